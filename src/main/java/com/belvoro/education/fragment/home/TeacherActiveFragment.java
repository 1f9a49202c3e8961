/*
 * Lists a teacher's activities in a vertical list, ten per page, for the teacherId taken from the
 * host activity's intent. initView builds the list and adapter and sends the first request. Pull
 * to refresh clears the list and restarts at page 1, and load more asks for the next page. Each
 * answer with ResultCode 0 appends its activities and redraws the list, and other codes show the
 * server's message. The response callback returns at once when the fragment has no view, so
 * nothing is touched after onDestroyView.
 */
package com.belvoro.education.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belvoro.education.activity.home.ActionDetailsActivity;
import com.belvoro.education.adapter.home.TeacherActiveAdapter;
import com.belvoro.education.bean.TeacherActiveFragmentBean;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherActiveFragment extends Fragment {

    Context context;
    @BindView(R.id.rv_teacherActive)
    RecyclerView rvTeacherActive;
    @BindView(R.id.refresh_teacherActive)
    TwinklingRefreshLayout refreshTeacherActive;
    Unbinder unbinder;

    TeacherActiveAdapter teacherActiveAdapter;
    /**
     * Backing list given to the adapter in initView; answers append to it and refresh clears it.
     */
    List<TeacherActiveFragmentBean.DataBean.ActivityListBean>list;
    private String teacherId="";
    
    /**
     * Next page to request; load more increments it first, and a failed request gives it back.
     */
    int page=1;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_active, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getStringExtra gives null when the extra is absent, which replaces the empty default;
        // any exception here is printed and teacherId keeps its value.
        try {
            Intent intent=getActivity().getIntent();
            teacherId= intent.getStringExtra("teacherId");
        }catch (Exception e){
            e.printStackTrace();
        }
        // teacherId must be set before initView runs, because initView sends the first request.
        initView();
        initClick();
        return view;
    }

    private void initView(){
        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        LoadingView loadingView=new LoadingView(context);
        refreshTeacherActive.setHeaderView(sinaRefreshView);
        refreshTeacherActive.setBottomView(loadingView);

        list=new ArrayList<>();
        rvTeacherActive.setLayoutManager(new LinearLayoutManager(context));
        teacherActiveAdapter = new TeacherActiveAdapter(context,list);
        rvTeacherActive.setAdapter(teacherActiveAdapter);
        // The first request goes out here with whatever value page holds, which is 1 for a newly
        // created fragment.
        initData(page);
    }

    private void initClick(){
        teacherActiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Concatenation turns the activity id into a string before it is sent as
                // activityId.
                startActivity(new Intent(getActivity(),ActionDetailsActivity.class).putExtra("activityId",""+list.get(position).getActivitylId()));
            }
        });
        refreshTeacherActive.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing before the request empties the list at once, so the new page 1 is
                // appended to an empty list.
                list.clear();
                teacherActiveAdapter.notifyDataSetChanged();
                page = 1;
                initData(page);
            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                page++;
                initData(page);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Posts teacherId, the page and a page size of 10; the parameter page is the page requested,
     * while onError adjusts the field.
     */
    private void initData(int page){
        HashMap<String,String>map=new HashMap<>();
        map.put("teacherId",teacherId);
        map.put("page",page+"");
        map.put("pageSize","10");
        OkHttpUtils.post().url(MyUrl.teacherAction)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (refreshTeacherActive != null) {
                    refreshTeacherActive.finishRefreshing();
                    refreshTeacherActive.finishLoadmore();
                }
                // A failed load more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    TeacherActiveFragment.this.page--;
                }
            }

            @Override
            public void onResponse(String response) {
                // After onDestroyView getView returns null, so the answer is dropped without
                // stopping the indicators or changing the list.
                if (getView() == null) {
                    return;
                }
                if (refreshTeacherActive != null) {
                    refreshTeacherActive.finishRefreshing();
                    refreshTeacherActive.finishLoadmore();
                }
                // A body that is not valid JSON for the bean is caught and printed, and the list
                // stays unchanged; the indicators were already stopped above.
                try {
                    Gson gson = new Gson();
                    TeacherActiveFragmentBean bean = gson.fromJson(response, TeacherActiveFragmentBean.class);
                    if (bean.getResultCode()==0){
                        // Appends without clearing, so an empty page leaves the list as it was.
                        list.addAll(bean.getData().getActivityList());
                        teacherActiveAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(getActivity(),bean.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
