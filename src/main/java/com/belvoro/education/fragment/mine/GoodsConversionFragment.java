/*
 * Shows a paged, pull-to-refresh list of goods exchange records requested from MyUrl.goodsExchange
 * with type "2". onCreateView binds the views, sends the first request and wires the refresh
 * layout, whose refresh and load-more handlers both go through initDate. initDate posts the user's
 * stored ids with a page number, appends each successful page to mList (the list the adapter was
 * built with) and shows or hides the empty image from the list's total size. The page field is
 * shared between the handlers and the request callbacks, which step it back when a load-more
 * fails. Tapping a row opens the detail screen with that row's order id.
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

public class GoodsConversionFragment extends Fragment {
    Unbinder binder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.mine_no_order)
    ImageView mineNoOrder;
    /**
     * Belongs to the fragment instance, so it outlasts a destroyed view; pages are only ever
     * appended to it or it is cleared whole.
     */
    List<GoodsConversionBean.DataBean> mList = new ArrayList<>();
    GoodsConversionAdapter mAdapter;
    /**
     * Page number of the next request. It starts at 1; onRefresh and a new view reset it, and a
     * failed load-more gives it back.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_action,null,false);
        binder = ButterKnife.bind(this,view);
        // A view made again starts from page 1 on an empty list.
        page = 1;
        mList.clear();
        // The request is sent before mAdapter is assigned, yet its response callback uses
        // mAdapter, so this order relies on the callback running after onCreateView has returned.
        initDate(1);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setHeaderView(sinaRefreshView);
        refresh.setBottomView(loadingView);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GoodsConversionAdapter(mList);
        recycleview.setAdapter(mAdapter);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clearing and redrawing before the request removes stale rows even if the request
                // then fails; a successful response appends page 1 to the empty list.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advances before requesting, so with two pages shown the request asks for page 3;
                // if it fails, onError sets page back to 2.
                ++page;
                initDate(page);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The order id goes as a String extra under "orderId"; position is used directly
                // as an index into mList.
                startActivity(new Intent(getActivity(), GoodsConversionDetailsActivity.class).putExtra("orderId",""+mList.get(position).getOrderId()));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, so callbacks that arrive later must check getView() or refresh
        // before touching them.
        binder.unbind();
    }
    /**
     * Posts a request for one page of 10 rows and stops both refresh indicators in either outcome.
     * The parameter shadows the page field, so the callbacks read the requested page and write the
     * field through the outer instance.
     */
    private void initDate(int page) {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type","2");
        map.put("onlyId",SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page",page+"");
        map.put("rows","10");
        OkHttpUtils.post().url(MyUrl.goodsExchange).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                // Only a load-more asks for a page above 1: a failed request for page 3 sets the
                // field to 2, so the next load-more asks for page 3 again; a failed page 1 leaves
                // it at 1.
                if (page > 1) {
                    GoodsConversionFragment.this.page = page - 1;
                }
            }

            @Override
            public void onResponse(String response) {
                // A null view means onDestroyView has run and the bound views are gone, so the
                // response is dropped.
                if (getView() == null){
                    return;
                }
                System.out.println("兑换:"+ response);
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                try {
                    Gson gson = new Gson();
                    GoodsConversionBean userData = gson.fromJson(response,GoodsConversionBean.class);
                    // Code 0 appends the page; code 3 shows MyDialogBack's dialog; any other code
                    // shows the response's msg in a toast and leaves the list as it was.
                    if (userData.getResultCode() == 0){
                        mList.addAll(userData.getData());
                        mAdapter.notifyDataSetChanged();
                        // Tests the whole list, not this page: if page 1 gave 10 rows and page 2
                        // comes back empty, the size is 10 and the image stays hidden.
                        if (mList.size() == 0){
                            mineNoOrder.setVisibility(View.VISIBLE);
                        }else {
                            mineNoOrder.setVisibility(View.GONE);
                        }
                    }else if (userData.getResultCode() == 3){
                        new MyDialogBack(getActivity()).showDialog();
                    }else {
                        Toast.makeText(getActivity(),userData.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }
        });
    }
}
