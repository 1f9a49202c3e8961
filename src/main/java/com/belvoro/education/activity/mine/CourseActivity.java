/*
 * Lists the user's course consumption records in a pull-to-refresh RecyclerView and loads them one
 * page at a time with an OkHttpUtils POST. CourseHttp sends the stored userId and onlyId values,
 * the current page and a page size of 10. A response with result code 0 is parsed into courseBean,
 * and initData appends its records to the list that CourseAdapter displays. Pulling down resets
 * page to 1 and clears the list before fetching. Pulling up increments page, and a failed request
 * steps it back. Result code 3 opens MyDialogBack, and any other code shows the server's message
 * in a toast.
 */
package com.belvoro.education.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.adapter.mine.CourseAdapter;
import com.belvoro.education.bean.CourseBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseActivity extends BaseActivity {

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.refresh_course)
    TwinklingRefreshLayout refreshCourse;
    @BindView(R.id.item_course_nullData)
    ImageView itemCourseNullData;
    @BindView(R.id.activity_course)
    RelativeLayout activityCourse;
    Context context;
    /**
     * Backing list shared with courseAdapter. It grows across pages until a pull-down refresh
     * clears it.
     */
    List<CourseBean.DataBean> list;
    CourseAdapter courseAdapter;
    /**
     * Page number sent with each request. It starts at 1 and is reset to 1 by a refresh.
     */
    int page = 1;
    CourseBean courseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.bind(this);
        // Starts loading page 1. The list and adapter that the response fills are created by
        // initView.
        CourseHttp();
        initView();
        initClick();
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        LoadingView loadingView = new LoadingView(context);
        refreshCourse.setHeaderView(sinaRefreshView);
        refreshCourse.setBottomView(loadingView);

        list = new ArrayList<>();
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CourseAdapter(context, list);
        rvCourse.setAdapter(courseAdapter);
    }


    /**
     * Appends every record from the latest courseBean to list, so it is called only after a
     * successful parse. It then waits 1000 ms before notifying the adapter and closing both the
     * refresh header and the load-more footer.
     */
    private void initData(int page) {
        for (int i = 0; i < courseBean.getData().size(); i++) {
            list.add(courseBean.getData().get(i));
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                courseAdapter.notifyDataSetChanged();
                refreshCourse.finishRefreshing();
                refreshCourse.finishLoadmore();
            }
        }, 1000);
    }

    private void initClick() {
        refreshCourse.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing and notifying before the request empties the screen at once, so records
                // from earlier pages are never mixed with the fresh page 1.
                list.clear();
                courseAdapter.notifyDataSetChanged();
                page = 1;
                CourseHttp();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page advances before the request is sent. onError undoes the step if the
                // request fails.
                page++;
                CourseHttp();
            }
        });
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    // Only taps on the item's row layout open SubjectDetailActivity. The row's
                    // class id is passed as the string extra "classId".
                    case R.id.item_llayout_course:
                        startActivity(new Intent(context, SubjectDetailActivity.class)
                                .putExtra("classId", "" + list.get(position).getClassId())
                        );

                        break;
                }
            }
        });
    }

    public void CourseHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", "" + page);
        map.put("rows", "10");
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        // The request is tagged with this activity, and its callback works on the activity's views
        // and list.
        OkHttpUtils.post()
                .url("https://www.school-api.example/MyCenter/courseConsumption")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both indicators are stopped here because the failure path never reaches
                        // initData, which normally stops them.
                        refreshCourse.finishRefreshing();
                        refreshCourse.finishLoadmore();
                        // Example: loading page 3 fails, so page goes back to 2 and the next
                        // pull-up asks for page 3 again. Page 1 is never lowered to 0.
                        if (page > 1) {
                            page--;
                        }
                        UtilBox.TER(CourseActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("cai", "课程消费：" + response);
                        courseBean = new Gson().fromJson(response, CourseBean.class);

                        if (courseBean.getResultCode() == 0) {
                            // The empty-state image appears only when the server returned no
                            // records and nothing is listed yet. An empty later page leaves the
                            // existing records visible.
                            if (courseBean.getData().size() == 0 && list.isEmpty()) {
                                itemCourseNullData.setVisibility(View.VISIBLE);
                                rvCourse.setVisibility(View.GONE);
                            } else {
                                itemCourseNullData.setVisibility(View.GONE);
                                rvCourse.setVisibility(View.VISIBLE);
                            }
                            // Runs even for an empty result, so the delayed step still stops the
                            // refresh and load-more animations.
                            initData(page);
                        } else if (courseBean.getResultCode() == 3) {
                            new MyDialogBack(CourseActivity.this).showDialog();
                        } else {
                            Toast.makeText(context, courseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_course;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "课程消费";
    }
}
