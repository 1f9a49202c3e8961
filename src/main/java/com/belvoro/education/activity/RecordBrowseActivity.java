/*
 * Shows the user's browsing history as a two-column grid of courses. onCreate binds views, then
 * initview sets up the list and adapter, then initData posts one request for up to 200 records
 * using the stored userId and onlyId. initview must run first, because the response callback adds
 * records to the list that initview creates. An empty result shows the placeholder image, and
 * tapping a record opens SubjectDetailActivity for that record's course.
 */
package com.belvoro.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.belvoro.education.R;
import com.belvoro.education.adapter.RecordBrowseAdapter;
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
import java.util.Map;

/**
 * 浏览记录
 */

public class RecordBrowseActivity extends BaseActivity {


    @BindView(R.id.recordb_rv)
    RecyclerView mRecordbRv;
    /**
     * Shared with the adapter. Results are appended to this same instance and the adapter is
     * notified, so the reference must not be replaced.
     */
    private ArrayList<Memberdetails> mbeanlist;
    /**
     * Gets the item-click listener set in initview.
     */
    private RecordBrowseAdapter madapter;
    /**
     * Placeholder image. It is shown when the result is empty and hidden when records arrive.
     */
    @BindView(R.id.recordb_iv)
    ImageView mRecordbIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        initData();
    }

    private void initview() {
        mbeanlist = new ArrayList<>();
        madapter = new RecordBrowseAdapter(this, mbeanlist);
        mRecordbRv.setLayoutManager(new GridLayoutManager(this,2));
        // Tells the RecyclerView that content changes will not change its own size.
        mRecordbRv.setHasFixedSize(true);
        mRecordbRv.setAdapter(madapter);
        madapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(RecordBrowseActivity.this,SubjectDetailActivity.class)
                        .putExtra("classId",mbeanlist.get(position).courseId));
            }
        });
    }
    private void initData() {
        Map<String, String> map = new HashMap<>();
        String userid = SharedPreferenceUtil.getStringData("userId");
        String onlyid = SharedPreferenceUtil.getStringData("onlyId");
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("page", "1");
        // Page 1 with 200 rows; this screen sends no later page.
        map.put("rows", "200");
        OkHttpUtils.post().url(MyUrl.RecordBrow).params(map).tag(this).build().execute(new StringCallback() {
                // Request failures are ignored, and the grid and placeholder stay as they were.
                @Override
                public void onError (Request request, Exception e){

                }

                @Override
                public void onResponse (String response){
                    Log.e("ddddd", ":" + response);
                    // An HTML body is treated as a server error page: a toast is shown and no JSON
                    // parsing is tried.
                    if(response.contains("<html>")){
                        ToastUtils.showToast(RecordBrowseActivity.this, "服务器异常");
                    }else {
                        RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                        // Only result code 0 is acted on. Any other code leaves the screen
                        // unchanged.
                        if (mBean.ResultCode == 0) {
                            // The size of dataList decides whether records are shown or the
                            // placeholder appears.
                            if (mBean.Data.dataList.size()!=0){
                                mRecordbIv.setVisibility(View.GONE);
                                mbeanlist.addAll(mBean.Data.dataList);
                                madapter.notifyDataSetChanged();
                            }else {
                                mRecordbIv.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }

            });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recordbrowse;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "浏览记录";
    }

}
