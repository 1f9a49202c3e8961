/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list and sends the tapped one
 * back over EventBus before closing. onCreate binds the views. initView then reads the stored user
 * ids and builds the list and adapter, initData posts those ids to the address-list endpoint, and
 * initClick attaches the tap and refresh handlers. mbeanlist is shared by the adapter, the tap
 * handler and the response callback, so it is changed in place and the adapter is notified. The
 * list is fetched again each time the activity restarts, such as after returning from the address
 * manager that moretextListener opens.
 */
package com.belvoro.education.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.AddressManagerActivity;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.home.ChoiceAddressAdapter;
import com.belvoro.education.bean.Eventpass;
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

import org.greenrobot.eventbus.EventBus;

public class ChoiceAddressActivity extends BaseActivity {


    @BindView(R.id.rv_chiceAddress)
    RecyclerView rvChiceAddress;
    @BindView(R.id.refresh_choiceAddress)
    TwinklingRefreshLayout refreshChoiceAddress;
    @BindView(R.id.activity_choice_address)
    RelativeLayout activityChoiceAddress;
    Context context;
    ChoiceAddressAdapter choiceAddressAdapter;
    /**
     * Created once in initView and handed to the adapter; it is only cleared and refilled, never
     * reassigned, so the adapter always sees the current rows.
     */
    private List<Memberdetails> mbeanlist;
    int page = 1;
    private String userid;
    private String onlyid;
    @BindView(R.id.chiceAddress_iv)
    ImageView mChiceAddressIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.bind(this);
        setMoreText("管理");
        // Order matters: initData sends the ids read in initView and fills the adapter built
        // there, and initClick attaches to that same adapter.
        initView();
        initData();
        initClick();
    }


    private void initView() {
        userid = SharedPreferenceUtil.getStringData("userId");
        onlyid = SharedPreferenceUtil.getStringData("onlyId");
        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        LoadingView loadingView = new LoadingView(context);
        refreshChoiceAddress.setHeaderView(sinaRefreshView);
        refreshChoiceAddress.setBottomView(loadingView);
        mbeanlist = new ArrayList<>();
        rvChiceAddress.setLayoutManager(new LinearLayoutManager(context));
        choiceAddressAdapter = new ChoiceAddressAdapter(context, mbeanlist);
        rvChiceAddress.setAdapter(choiceAddressAdapter);
    }

    private void initClick() {
        choiceAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mbeanlist, the list the adapter shows, so the tapped row and
                // the copied address stay in step; each field is copied into a fresh event.
                Eventpass eventpass=new Eventpass();
                eventpass.name=mbeanlist.get(position).name;
                eventpass.phone=mbeanlist.get(position).telphone;
                eventpass.province=mbeanlist.get(position).province;
                eventpass.city=mbeanlist.get(position).city;
                eventpass.district=mbeanlist.get(position).district;
                eventpass.adressDetail=mbeanlist.get(position).adressDetail;
                eventpass.adressDetailId=mbeanlist.get(position).adressDetailId;
                // The event is posted before finish so any subscriber receives the chosen address
                // as this screen closes.
                EventBus.getDefault().post(eventpass);
                finish();
            }
        });
        refreshChoiceAddress.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Old rows are removed and the adapter notified before the request, so a failed
                // reload leaves the list empty.
                mbeanlist.clear();
                choiceAddressAdapter.notifyDataSetChanged();
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The addresses come in one list: there is no more to load.
                refreshLayout.finishLoadmore();
            }

        });
    }

    private void initData() {
        final Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        // Tagged with the activity, so the request can be cancelled by that tag.
        OkHttpUtils.post().url(MyUrl.SELECTADDLIST).params(map).tag(this).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                // On a network error only the refresh animation is stopped; the list keeps
                // whatever it held.
                ToastUtils.showToast(ChoiceAddressActivity.this, "服务器异常");
                if (refreshChoiceAddress != null) {
                    refreshChoiceAddress.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.e("ddddd", "ddd:" + response);
                // An HTML body, such as a server error page, is treated as a failure and never
                // parsed as JSON.
                if (response.contains("<html>")) {
                    ToastUtils.showToast(ChoiceAddressActivity.this, "服务器异常");
                } else {
                    RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                    // Only a zero ResultCode updates the list; an empty body parses to null.
                    if (mBean != null && mBean.ResultCode == 0) {
                        mbeanlist.clear();
                        // An empty address list shows the placeholder image instead of rows; a
                        // non-empty one hides it and fills the list.
                        if (mBean.Data.addressLsit.size() == 0) {
                            mChiceAddressIv.setVisibility(View.VISIBLE);
                        } else {
                            mChiceAddressIv.setVisibility(View.GONE);
                            mbeanlist.addAll(mBean.Data.addressLsit);
                        }
                        // Notified in both branches, because the list was cleared either way.
                        choiceAddressAdapter.notifyDataSetChanged();
                    }

                }
                // Every answer ends the gesture; guards against a response that arrives after the
                // views were unbound.
                if (refreshChoiceAddress != null) {
                    refreshChoiceAddress.finishLoadmore();
                    refreshChoiceAddress.finishRefreshing();
                }

            }


        });
    }

    @Override
    public void moretextListener() {
        // When the user comes back from the manager, onRestart reloads, so edits made there appear
        // here.
        startActivity(new Intent(this, AddressManagerActivity.class));
    }

    @Override
    public int setBaseView() {

        return R.layout.activity_choice_address;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "选择收货地址";
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads without clearing first; a successful reply replaces the rows, and a failed one
        // leaves the old rows in place.
        initData();
    }
}
