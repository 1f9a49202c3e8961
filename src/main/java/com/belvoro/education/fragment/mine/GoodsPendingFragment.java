/*
 * Lists goods exchange records in pages from MyUrl.goodsExchange, sending type "1", with
 * pull-to-refresh and load-more on a TwinklingRefreshLayout. onCreateView binds the views, sends
 * the first request and registers the refresh handlers, which reset or advance the shared page
 * field and call initDate. initDate posts the stored user ids with that page, appends each
 * successful page to mList, which backs GoodsConversionAdapter, and sets the empty image from the
 * list's total size. A failed load-more steps the page field back so the same page is asked for
 * next time. A row tap opens GoodsConversionDetailsActivity with that row's order id.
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

/**
 * Describe : 待定
 *
 */
public class GoodsPendingFragment extends Fragment {
    Unbinder binder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.mine_no_order)
    ImageView mineNoOrder;
    /**
     * Kept by the fragment instance across view re-creation; rows are only appended to it or it is
     * cleared whole.
     */
    List<GoodsConversionBean.DataBean> mList = new ArrayList<>();
    GoodsConversionAdapter mAdapter;
    /**
     * Next page to request. onLoadMore increments it (a failed one gives it back) and onRefresh
     * and a new view set it back to 1.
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
        // Sent before mAdapter exists; the response callback uses mAdapter, so this relies on that
        // callback running only after onCreateView has finished.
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
                // The list is emptied and redrawn before the request, so old rows vanish even if
                // it fails; a successful reply refills it from page 1.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the call: with pages 1 and 2 shown it asks for page 3, and a
                // failure brings the field back to 2.
                ++page;
                initDate(page);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Sends the order id as a String extra named "orderId", with position taken as an
                // index into mList.
                startActivity(new Intent(getActivity(), GoodsConversionDetailsActivity.class).putExtra("orderId",""+mList.get(position).getOrderId()));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are released, so late callbacks guard on getView() or on
        // refresh being non-null.
        binder.unbind();
    }

    /**
     * Requests one page of 10 rows and stops both the refresh and load-more indicators whatever
     * the result. The parameter hides the page field, so the callbacks see the page that was asked
     * for and set the field through GoodsPendingFragment.this.
     */
    private void initDate(int page) {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type","1");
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
                // Only a load-more request has a page above 1: a failed page 4 puts the field at
                // 3, so the next load-more tries page 4 again; a failed page 1 leaves the field at
                // 1.
                if (page > 1) {
                    GoodsPendingFragment.this.page = page - 1;
                }
            }

            @Override
            public void onResponse(String response) {
                // No view means the fragment's view was destroyed while the request ran, so
                // nothing is updated.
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
                    // Result code 0 appends the rows, code 3 opens MyDialogBack's dialog, and any
                    // other code toasts the response's msg without touching the list.
                    if (userData.getResultCode() == 0){
                        mList.addAll(userData.getData());
                        mAdapter.notifyDataSetChanged();
                        // Uses the size of the whole list: an empty page 2 after a full page 1
                        // leaves the size at 10 and the image hidden.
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
