/*
 * Lists a teacher's classes ten per page for the teacherId from the host activity's intent,
 * optionally filtered by a title. initView sends the first request with an empty title. The
 * adapter reports searches in two ways, a time callback and a search-button click, and each sets
 * title, clears the list and restarts at page 1. Refresh and load more reuse the current title, so
 * they stay within the last search. initData is public and appends each successful page to list;
 * result code 3 opens a MyDialogBack dialog instead, and other codes show the server's message.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.adapter.home.TeacherCurriculumAdapter;
import com.belvoro.education.bean.TeacherCurriculumFragmentBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.OnTimeListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherCurriculumFragment extends Fragment {

    Context context;
    @BindView(R.id.rv_teacherCurriculum)
    RecyclerView rvTeacherCurriculum;
    @BindView(R.id.refresh_teacherCurriculum)
    TwinklingRefreshLayout refreshTeacherCurriculum;
    Unbinder unbinder;
    /**
     * Next page to request; searches and refresh reset it to 1, load more increments it, and a
     * failed request gives it back.
     */
    int page=1;

    TeacherCurriculumAdapter teacherCurriculumAdapter;
    /**
     * Backing list shared with the adapter; each new search or refresh clears it and notifies the
     * adapter before requesting.
     */
    List<TeacherCurriculumFragmentBean.DataBean> list;
    private String teacherId="";
    /**
     * Current title filter, empty when there is none; refresh and load more send it every time.
     */
    private String title="";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_curriculum, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A missing extra makes teacherId null; any exception here is printed and teacherId keeps
        // its value.
        try {
            Intent intent=getActivity().getIntent();
            teacherId= intent.getStringExtra("teacherId");
        }catch (Exception e){
            e.printStackTrace();
        }
        initView();
        initClick();
        return view;
    }

    private void initView(){
        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        LoadingView loadingView=new LoadingView(context);
        refreshTeacherCurriculum.setHeaderView(sinaRefreshView);
        refreshTeacherCurriculum.setBottomView(loadingView);
        list=new ArrayList<>();
        rvTeacherCurriculum.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives this fragment as well as the context and the list.
        teacherCurriculumAdapter = new TeacherCurriculumAdapter(context,list,this);
        rvTeacherCurriculum.setAdapter(teacherCurriculumAdapter);

        // The first page is requested with an empty title, so no title filter is sent. A view made
        // again starts its empty list at page 1 too.
        page=1;
        initData(page,title);

    }
    private void initClick(){
        teacherCurriculumAdapter.setOnTimeListenerListener(new OnTimeListener() {
            @Override
            public void onback(String time) {//点击搜索时 ，先清空list中的数据，然后网络请求
                list.clear();
                teacherCurriculumAdapter.notifyDataSetChanged();
                // The time value becomes the title filter, and the page restarts, so that refresh
                // and load more stay within this search.
                title=time;
                page=1;
                initData(1,time);


            }
        });

        teacherCurriculumAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // One listener serves three clickable views, told apart by the clicked view's id;
                // position indexes list.
                switch (view.getId()){
                    case R.id.item_tcacher://点击进入某个学科分类
                        getActivity().startActivity(new Intent(context, SubjectDetailActivity.class)
                      .putExtra("classId",""+list.get(position).getId())
                        .putExtra("isContrast","0"));
                        break;

                    case R.id.item_tv_teacherCurriculum_playAll://直接进入某个学科分类
                        // getIsPlay 0 shows a toast and opens nothing; any other value opens the
                        // subject with isContrast 1, while a row click always sends 0.
                        if (list.get(position).getIsPlay()==0){
                            Toast.makeText(context,"只有星级会员和教师可查看大视频",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            getActivity().startActivity(new Intent(context, SubjectDetailActivity.class)
                                    .putExtra("classId",""+list.get(position).getId())
                                    .putExtra("isContrast","1"));
                        }
                        break;

                    case R.id.llayout_teacherCurriculum_search://点击搜索按钮，按输入内容重新请求并收起键盘
                        // The EditText is looked up inside the clicked view, so it must be a child
                        // of the search layout; its text becomes the title, and empty text means
                        // no filter.
                        EditText et= (EditText) view.findViewById(R.id.item_edittext);
                        title=et.getText().toString();
                        list.clear();
                        teacherCurriculumAdapter.notifyDataSetChanged();
                        page=1;
                        initData(1,title);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                         imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                        break;
                }
            }
        });

        refreshTeacherCurriculum.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh keeps title, so it reloads the current search from page 1.
                list.clear();
                teacherCurriculumAdapter.notifyDataSetChanged();
                page = 1;
                initData(page,title);
            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initData(page,title);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * The parameter context is the title filter and shadows the Context field; page likewise
     * shadows the field, which only onError changes here.
     */
    public void initData(int page, final String context){
        HashMap<String,String> map=new HashMap<>();
        map.put("teacherId",teacherId);
        // onlyId and userId come from shared preferences on each call.
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Only a non-empty title is sent, so an empty search returns the unfiltered list.
        if (!"".equals(context)){
            map.put("title",context);
        }
        map.put("page",page+"");
        map.put("pageSize","10");
        OkHttpUtils.post().url("https://www.school.example/class/gradeAndClassList")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (refreshTeacherCurriculum != null) {
                    refreshTeacherCurriculum.finishRefreshing();
                    refreshTeacherCurriculum.finishLoadmore();
                }
                // A failed load more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    TeacherCurriculumFragment.this.page--;
                }
            }

            @Override
            public void onResponse(String response) {
                // The answer is dropped once the view is gone, before the indicators or the list
                // are touched.
                if (getView() == null) {
                    return;
                }
                if (refreshTeacherCurriculum != null) {
                    refreshTeacherCurriculum.finishRefreshing();
                    refreshTeacherCurriculum.finishLoadmore();
                }
                try {
                    Gson gson = new Gson();
                    TeacherCurriculumFragmentBean bean = gson.fromJson(response, TeacherCurriculumFragmentBean.class);
                    if (bean.getResultCode()==0){
                        // Appends without clearing, and the toast below fires only when the whole
                        // list is empty; for example, with 10 classes shown and an empty page 2,
                        // no toast appears.
                        list.addAll(bean.getData());
                        teacherCurriculumAdapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            Toast.makeText(getActivity(), "没有搜索到课程", Toast.LENGTH_SHORT).show();
                        }
                    }else if(bean.getResultCode() ==3){
                        MyDialogBack myDialogBack = new MyDialogBack(getActivity());
                        myDialogBack.showDialog();
                    }
                    else {
                        Toast.makeText(getActivity(),bean.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
