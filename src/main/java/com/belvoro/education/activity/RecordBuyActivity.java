/*
 * Shows the user's purchase records in a single-column list. onCreate binds views, then initview
 * creates the list and adapter, and then initData posts one request for up to 200 records. The
 * response is parsed into the same RecordBuyBean type used for browsing history, but this screen
 * reads Data.memberList from it. When that list is empty the placeholder image is made visible.
 * This code never hides it, so its starting visibility comes from the layout.
 */
package com.belvoro.education.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.belvoro.education.R;
import com.belvoro.education.adapter.RecordBuyAdapter;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 购买记录
 */

public class RecordBuyActivity extends BaseActivity {


    @BindView(R.id.record_rv)
    RecyclerView mRecordRv;
    @BindView(R.id.record_iv)
    ImageView mRecordIv;
    /**
     * The adapter reads this same instance. Records are appended to it in place, then
     * notifyDataSetChanged is called.
     */
    private ArrayList<Memberdetails> mbeanlist;
    private RecordBuyAdapter madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        initData();
    }

    private void initview() {
        mbeanlist = new ArrayList<>();
        madapter = new RecordBuyAdapter(this, mbeanlist);
        mRecordRv.setLayoutManager(new LinearLayoutManager(this));
        mRecordRv.setHasFixedSize(true);
        mRecordRv.setAdapter(madapter);
    }
    private void initData() {
        Map<String, String> map = new HashMap<>();
        String userid = SharedPreferenceUtil.getStringData("userId");
        String onlyid = SharedPreferenceUtil.getStringData("onlyId");
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("page", "1");
        map.put("rows", "200");
        // The URL comes from MyUrl.RecordBuy; the user identifiers and paging match the
        // browsing-history request.
        OkHttpUtils.post().url(MyUrl.RecordBuy).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError (Request request, Exception e){

            }

            @Override
            public void onResponse (String response){
                Log.e("ddddd", ":" + response);
                // An HTML body is taken to be a server error page, so a toast is shown and no JSON
                // parsing is tried.
                if(response.contains("<html>")){
                    ToastUtils.showToast(RecordBuyActivity.this, "服务器异常");
                }else {
                    RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                    // Any result code other than 0 leaves the screen unchanged.
                    if (mBean.ResultCode == 0) {
                        if (mBean.Data.memberList.size()!=0){
                            mbeanlist.addAll(mBean.Data.memberList);
                            madapter.notifyDataSetChanged();
                        }else {
                            mRecordIv.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recordbuy;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "购买记录";
    }

}
