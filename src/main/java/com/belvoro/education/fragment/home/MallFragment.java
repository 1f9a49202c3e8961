/*
 * Shows a two-column grid of goods, loaded page by page from the shopping endpoint and filtered by
 * a type, a class id and a search string. initData posts one page and appends its goods to
 * mbeanlist, which is the list the adapter draws. Pull to refresh, setClassid and a newly created
 * view clear that list and start again at page 1, while load more asks for the next page. Both
 * network callbacks stop the refresh and load-more indicators and check refreshMall for null,
 * because they can run after onDestroyView has unbound the views. Since type is read on each
 * request, setType must run before the view is created if the first request is to carry a type.
 */
package com.belvoro.education.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.home.GoodsDetailsActivity;
import com.belvoro.education.adapter.home.MallGoodsAdapter;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallFragment extends Fragment {

    /**
     * Set in onAttach and used to build the refresh views, the layout manager, the adapter and the
     * detail intent.
     */
    Context context;
    @BindView(R.id.rv_mall_goods)
    RecyclerView rvMallGoods;
    @BindView(R.id.refresh_mall)
    TwinklingRefreshLayout refreshMall;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets both bound views
     * back to null.
     */
    Unbinder unbinder;
    MallGoodsAdapter mallGoodsAdapter;
    /**
     * Backing list shared with the adapter, which receives it once in initView, so every change
     * here needs a notify call before the grid redraws.
     */
    private List<Memberdetails> mbeanlist;
    /**
     * Starts at 1. A new view, refresh and setClassid reset it to 1, and load more increments it
     * before requesting (a failed request gives it back).
     */
    int page=1;
    /**
     * Class filter sent as classId; it stays empty until setClassid sets it.
     */
    String classid="";
    /**
     * Search text sent as searechStr; when it is non-empty, a page 1 answer also clears the list
     * before appending.
     */
    String searechStr="";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall, container, false);
        // Binding must come before initView, which uses rvMallGoods and refreshMall straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // A view made again (its tab back from off screen) starts its empty list at page 1.
        page=1;
        initData(page);
        initClick();
        return view;
    }

    private void initView(){
        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        LoadingView loadingView=new LoadingView(context);
        refreshMall.setHeaderView(sinaRefreshView);
        refreshMall.setBottomView(loadingView);
        // A new list is made for each created view, so goods from an earlier view are dropped.
        mbeanlist=new ArrayList<>();
        rvMallGoods.setLayoutManager(new GridLayoutManager(context,2));
        mallGoodsAdapter=new MallGoodsAdapter(context,mbeanlist);
        rvMallGoods.setAdapter(mallGoodsAdapter);
    }
    private void initClick(){
        mallGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes mbeanlist directly, which works because the adapter was
                // built over that same list; the goods name and id go to the detail screen as
                // extras.
                startActivity(new Intent(context, GoodsDetailsActivity.class)
                       .putExtra("name",mbeanlist.get(position).goodsName)
                       .putExtra("id",mbeanlist.get(position).goodsId));
            }
        });
        refreshMall.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing and notifying before the request empties the grid at once, not when the
                // answer arrives.
                mbeanlist.clear();
                mallGoodsAdapter.notifyDataSetChanged();
                page = 1;
                initData(page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request, and onError gives it back on failure: for
                // example, page 2 becomes 3, the request fails, and page returns to 2.
                page++;
                initData(page);
            }
        });

    }
    /**
     * The parameter page shadows the field, so the callbacks test the page that was requested,
     * while onError changes the field through MallFragment.this.
     */
    private void initData(final int page){
        Map<String,String>map=new HashMap<>();
        // onlyId is read from shared preferences on every call, so a change there applies to the
        // next page requested.
        String onlyid =SharedPreferenceUtil.getStringData("onlyId");
        map.put("type",type);
        map.put("onlyId",onlyid);
        map.put("classId",classid);
        map.put("searechStr",searechStr);
        map.put("page",String.valueOf(page));
        // Asks the server for 20 goods per page.
        map.put("rows","20");
        OkHttpUtils
                .post()
                .url(MyUrl.SHOPPING)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (refreshMall != null) {
                            refreshMall.finishRefreshing();
                            refreshMall.finishLoadmore();
                        }
                        // A failed load more gives its page back, so the next one asks for it again.
                        if (page > 1) {
                            MallFragment.this.page--;
                        }
                    }
                    @Override
                    public void onResponse(String response) {
                        Log.e("ddddd", "ddd:"+response);
                        // refreshMall becomes null after unbind, and this callback can
                        // arrive after onDestroyView. The indicators stop before parsing, so an
                        // error page or a refused answer stops them too.
                        if (refreshMall != null) {
                            refreshMall.finishRefreshing();
                            refreshMall.finishLoadmore();
                        }
                        // An HTML body means the server sent a page instead of JSON, so it is not
                        // parsed and the list stays as it was.
                        if (response.contains("<html>")){
                            ToastUtils.showToast(getActivity(),"服务器异常");
                        }else {
                            RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                            // ResultCode 0 is the only success; any other code shows the server's
                            // Msg and leaves the list unchanged.
                            if (mBean.ResultCode==0){
                                if (!TextUtils.isEmpty(searechStr)){
                                    // While a search is active, a page 1 answer clears the list
                                    // again, so goods appended by an earlier answer after the last
                                    // clear do not mix with the search results.
                                    if (page==1){
                                        mbeanlist.clear();
                                    }
                                }
                                mbeanlist.addAll(mBean.Data.goodsList);
                                // Empty list overall empties the grid and gives "no goods"; an empty page after page 1
                                // with items already shown gives "no more"; any other result
                                // redraws the grid. For example, page 3 returning 0 items while 40
                                // are shown gives "no more".
                                if (mbeanlist.size()==0){
                                    mallGoodsAdapter.notifyDataSetChanged();
                                    ToastUtils.showToast(getActivity(),"暂无商品");
                                }else if (mbeanlist.size()!=0&&mBean.Data.goodsList.size()==0&&page!=1){
                                    ToastUtils.showToast(getActivity(),"没有更多商品显示");
                                }else {
                                    mallGoodsAdapter.notifyDataSetChanged();
                                }
                            }else {
                                ToastUtils.showToast(getActivity(),mBean.Msg);
                            }
                        }
                    }
                });
    }


    String type;
    /**
     * Stores the type sent with every later request; it does not reload, so the new type takes
     * effect on the next refresh or page.
     */
    public void setType(String mtype){
        type=mtype;
    }
    public String getType(){
        return type;
    }

    /**
     * Sets both filters and reloads from page 1. It uses the list and adapter made in initView, so
     * the view must already have been created.
     */
    public void setClassid(String mid,String text) {
        this.classid = mid;
        this.searechStr=text;
        mbeanlist.clear();
        mallGoodsAdapter.notifyDataSetChanged();
        page=1;
        initData(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; callbacks still in flight then find refreshMall null and
        // skip the indicators.
        unbinder.unbind();
    }
}
