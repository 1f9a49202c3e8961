/*
 * Shows the user's points balance and a paged history list with pull-to-refresh and load-more.
 * onCreate binds the views, registers with EventBus, builds the adapter over a shared list,
 * installs the refresh listeners and loads page 1. initDate posts userId, onlyId, page and a page
 * size of 10. A successful reply sets the balance, appends the rows to list and switches between
 * the list and the empty image. Refresh and onRestart clear list and reset page to 1 before
 * reloading, while load-more raises page and appends.
 */
package com.belvoro.education.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.mine.IntegralAdapter;
import com.belvoro.education.bean.mine.IntegralAccountBean;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralAccountActivity extends BaseActivity {

    @BindView(R.id.integral_recharge)RelativeLayout integralRecharge;
    @BindView(R.id.integral_examples_of)RelativeLayout integralExamplesOf;
    @BindView(R.id.integral_list)RecyclerView integralList;
    @BindView(R.id.integral_member)TextView integralMember;
    @BindView(R.id.integral_back)ImageView integralBack;//返回
    @BindView(R.id.refresh_course)TwinklingRefreshLayout refreshCourse;
    @BindView(R.id.item_course_nullData)ImageView itemCourseNullData;
    @BindView(R.id.activity_integral_account)LinearLayout activityIntegralAccount;

    /**
     * Backing list shared by reference with integralAdapter; every change to it is followed by
     * notifyDataSetChanged.
     */
    List<IntegralAccountBean.DataBean.RowsBean> list;
    IntegralAccountBean integralAccountBean;//积分账户
    IntegralAdapter integralAdapter;
    /**
     * One-based page number sent with each request; load-more raises it and refresh resets it to
     * 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onEvent can only be called while the activity is
        // registered.
        EventBus.getDefault().register(this);
        // initView must run before initDate, so that list and the adapter exist when the reply
        // appends rows.
        initView();
        initClick();
        initDate();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        list=new ArrayList<>();
        integralList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list instance, so later addAll and clear calls on list are
        // what it displays.
        integralAdapter=new IntegralAdapter(this,list);
        integralList.setAdapter(integralAdapter);

    }

    /**
     * 接口回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusUtils callBack){
        if (callBack.getType().equals("5")){
            //转赠后回到本页时由onRestart刷新积分账号
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_integral_account;
    }

    @Override
    public boolean showTitle() {
        return false;
    }



    @Override
    public String setTitleText() {
        return null;
    }

    public void initDate() {
        Log.d("cai","积分账号");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));//用户Id
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));//设备唯一标识
        map.put("page", page+"");//第几页
        // Page size is fixed at 10 rows per request.
        map.put("rows", "10");//一页条数
        UtilBox.Log("积分账号入参"+map);

        OkHttpUtils
                .post()
                .url("https://www.edu-app.example/MyCenter/integralAccount")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Stops whichever spinner is running; the null check covers a callback
                        // that arrives after the views have been unbound.
                        if (refreshCourse!=null){
                            refreshCourse.finishLoadmore();
                            refreshCourse.finishRefreshing();
                        }
                        // Undoes the load-more increment so a retry asks for the same page, for
                        // example a failure on page 2 returns page to 1. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        UtilBox.TER(IntegralAccountActivity.this);
                        Log.d("cai","积分账号出错："+e);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (refreshCourse!=null){
                            refreshCourse.finishLoadmore();
                            refreshCourse.finishRefreshing();
                        }
                        UtilBox.Log("积分账号"+response);
                        Log.d("cai","积分账号:"+response);
                        // Each reply replaces this field, so integralAccountBean holds only the
                        // most recent page.
                        integralAccountBean = new Gson().fromJson(response, IntegralAccountBean.class);
                        if (integralAccountBean.getResultCode() == 0) {
                            integralMember.setText(integralAccountBean.getData().getIntegralBalance()+"");//加载值
                            // Rows are appended rather than replaced; the refresh paths clear list
                            // first so page 1 is not shown twice.
                            list.addAll(integralAccountBean.getData().getRows());
                            integralAdapter.notifyDataSetChanged();
                            // The empty check looks at the whole accumulated list. An empty later
                            // page keeps the list visible, while an empty first page shows the
                            // placeholder.
                            if(list.size()==0){
                                itemCourseNullData.setVisibility(View.VISIBLE);
                                integralList.setVisibility(View.GONE);
                                // Hiding the refresh layout as well leaves only the placeholder
                                // image on screen.
                                refreshCourse.setVisibility(View.GONE);
                            }else {
                                itemCourseNullData.setVisibility(View.GONE);
                                integralList.setVisibility(View.VISIBLE);
                                refreshCourse.setVisibility(View.VISIBLE);
                            }
                        } else if (integralAccountBean.getResultCode() == 3) {
                            // Code 3 opens a MyDialogBack dialog; any other non-zero code is
                            // dropped without a message.
                            new MyDialogBack(IntegralAccountActivity.this).showDialog();
                        }
                    }
                });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        page=1;
        list.clear();
        integralAdapter.notifyDataSetChanged();
        initDate();
    }

    private void initClick() {
        refreshCourse.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                list.clear();
                integralAdapter.notifyDataSetChanged();
                page=1;
                initDate();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised first so that initDate sends the new number; onError rolls it
                // back if the request fails.
                page++;
                initDate();
            }
        });
    }

    /**
     * All three views reach this method through the click listeners set in the binding; recharge
     * and examples open new screens, and back finishes this one.
     */
    @OnClick({R.id.integral_recharge, R.id.integral_examples_of, R.id.integral_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_recharge:
                startActivity(new Intent(this,IntegralRechargeActivity.class));
                break;//积分充值
            case R.id.integral_examples_of:
                startActivity(new Intent(this,IntegralExamplesoOfActivity.class));
                break;//积分范例
            case R.id.integral_back:
                finish();
                break;//返回
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further events are delivered during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
