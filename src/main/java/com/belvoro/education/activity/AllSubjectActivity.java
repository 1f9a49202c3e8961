/*
 * Loads the full subject list once, when the screen is created, and shows it in a four-column
 * grid. Tapping a subject returns its id, as a string in the "subjectId" extra, with result code
 * 22 to the activity that started this one, and closes the screen. The request's response fills
 * subjectList in place, the list the adapter was created with.
 */
package com.belvoro.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.adapter.AllSubjectAdapter;
import com.belvoro.education.bean.AllSubjectBean;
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
 * 所有学科
 */

public class AllSubjectActivity extends BaseActivity {
    @BindView(R.id.allSubjectRv)
    RecyclerView mAllSubjectRv;
    private AllSubjectAdapter mHomeClassifyAdapter;
    private List<String> classifyList = new ArrayList<>();
    /**
     * Shared with the adapter, which receives this instance, so onResponse changes it in place and
     * then only notifies the adapter.
     */
    private List<AllSubjectBean.DataBean.SubjectListBean> subjectList = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_all_subject;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "所有学科";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The request is sent before the adapter exists; this works only because the response
        // comes back asynchronously, after initView has run.
        initData();
        initView();

    }


    private void initView() {
        GridLayoutManager classifyGridLayoutManager=new GridLayoutManager(mContext,4);
        mAllSubjectRv.setLayoutManager(classifyGridLayoutManager);
        mHomeClassifyAdapter=new AllSubjectAdapter(subjectList,mContext);
        mAllSubjectRv.setAdapter(mHomeClassifyAdapter);
        mHomeClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The caller receives 22 as the result code; the id is an int turned into a string
                // by concatenating it with "".
                setResult(22,new Intent().putExtra("subjectId",""+subjectList.get(position).getSubjectId()));
                finish();

            }
        });
    }
    private void initData() {
        HashMap<String,String> map=new HashMap<>();
        map.put("onlyId",SharedPreferenceUtil.getStringData("onlyId"));
        OkHttpUtils.post().url(MyUrl.AllSubjectList).params(map).build().execute(new StringCallback() {
            // A failed request leaves the grid empty, with no message and no retry.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("dddddddddd", ":"+response);
                Gson gson=new Gson();
                Log.e("shiresponse", response);
                AllSubjectBean loginBean=gson.fromJson(response, AllSubjectBean.class);
                // Only result code 0 fills the list. It is appended without clearing, which is
                // enough because the request runs once per created screen.
                if (loginBean.getResultCode()==0){
                    subjectList.addAll(loginBean.getData().getSubjectList());
                    mHomeClassifyAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
