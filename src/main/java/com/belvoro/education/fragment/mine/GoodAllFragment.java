/*
 * Shows the user's goods-exchange records of type 0 in a RecyclerView with pull-to-refresh and
 * load-more, ten rows a page. onCreateView binds the views, resets page and mList, requests page
 * 1, and sets up the header and footer views, the layout manager and an adapter given mList.
 * Refresh empties the list and reloads page 1, while load-more moves page forward and appends the
 * next page. A tapped row opens GoodsConversionDetailsActivity with that row's orderId. initDate's
 * callback stops both spinners, appends rows on code 0 and toggles the empty image, opens
 * MyDialogBack on code 3, and toasts other messages.
 */
package com.belvoro.education.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.mine.GoodsConversionDetailsActivity;
import com.belvoro.education.adapter.mine.GoodsConversionAdapter;
import com.belvoro.education.bean.mine.GoodsConversionBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodAllFragment extends Fragment {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    Unbinder binder;
    @BindView(R.id.mine_no_order)
    ImageView mineNoOrder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout_* attributes on the layout's root element are not
        // applied.
        View view =  inflater.inflate(R.layout.fragment_mine_action,null,false);
        binder = ButterKnife.bind(this, view);
        // The first page goes out before the adapter is attached below. Results only land in mList
        // once the response is handled. A view made again starts from page 1 on an empty list.
        page = 1;
        mList.clear();
        initDate(1);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setHeaderView(sinaRefreshView);
        refresh.setBottomView(loadingView);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mList is handed to the adapter, and the callback later appends to mList and then
        // notifies it.
        mAdapter = new GoodsConversionAdapter(mList);
        recycleview.setAdapter(mAdapter);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Page and list are reset and the adapter is notified before the request, so old
                // rows vanish while page 1 loads.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page moves forward before the request. If page 2 fails, onError sets it back to
                // 1, and the next load-more asks for page 2 again.
                page++;
                initDate(page);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mList directly. The orderId is joined to "" so it goes into the
                // Intent as a String extra.
                startActivity(new Intent(getActivity(), GoodsConversionDetailsActivity.class).putExtra("orderId", "" + mList.get(position).getOrderId()));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    /**
     * Created in onCreateView; the callback relies on that having happened before any response.
     */
    GoodsConversionAdapter mAdapter;
    /**
     * Accumulates every loaded page. It is cleared on refresh and when the view is made again.
     */
    List<GoodsConversionBean.DataBean> mList = new ArrayList<>();
    /**
     * Number of the last page requested.
     */
    private int page = 1;

    /**
     * 0全部
     */

    private void initDate(int page) {
        // This page parameter hides the field. The callback uses the parameter, so a rollback sets
        // the field to one below the page that failed.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The exchange type is always "0" in this fragment.
        map.put("type", 0 + "");
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils.post()
                .url(MyUrl.goodsExchange)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both spinners stop on error too. The null check covers a response that
                        // arrives after unbinding. A failed load-more gives its page back.
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        // A failed first page leaves page at 1, since there is nothing to roll
                        // back.
                        if (page > 1) {
                            GoodAllFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (getView() == null) {
                            return;
                        }
                        System.out.println("兑换:" + response);
                        // Both spinners are stopped whatever the result, so a failed parse or an
                        // error code still ends the loading state.
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        try {
                            Gson gson = new Gson();
                            GoodsConversionBean bean = gson.fromJson(response, GoodsConversionBean.class);
                            if (bean.getResultCode() == 0) {
                                // Rows are appended. For example, two pages of 10 rows leave 20
                                // items in mList.
                                mList.addAll(bean.getData());
                                mAdapter.notifyDataSetChanged();
                                // The empty image follows the total in mList, not this page. An
                                // empty page 3 after 20 rows keeps the image hidden.
                                if (mList.size() == 0) {
                                    mineNoOrder.setVisibility(View.VISIBLE);
                                } else mineNoOrder.setVisibility(View.GONE);
                            }else if(bean.getResultCode()==3){
                                new MyDialogBack(getActivity()).showDialog();
                            } else {
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
