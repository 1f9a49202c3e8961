/*
 * Shows one school's home page: a picture banner, the school's logo, name and location, and a list
 * of its courses. onCreate reads the school id from the launching Intent and calls
 * mySchoolDetailHttp with an empty search string. The search button calls the same method again
 * with the typed text. On a successful response the parsed result goes into schoolBean, and
 * initDate then rebuilds the banner, the course list and the header views from it. Tapping a
 * course opens SubjectDetailActivity, passing the course id and an isContrast flag that depends on
 * which part of the row was tapped.
 */
package com.belvoro.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.adapter.home.SchoolDetailsAdapter;
import com.belvoro.education.bean.home.MySchoolBean;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.HomeBannerHolder;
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

public class MySchoolActivity extends BaseActivity {

    @BindView(R.id.mySchoolSearchEt)
    EditText mMySchoolSearchEt;
    @BindView(R.id.mySchoolSearchTv)
    TextView mMySchoolSearchTv;
    @BindView(R.id.banner_my_school)
    ConvenientBanner mBannerMySchool;
    @BindView(R.id.schoolIcon)
    ImageView mSchoolIcon;
    @BindView(R.id.schoolName)
    TextView mSchoolName;
    @BindView(R.id.schoolPositionProvince)
    TextView mSchoolPositionProvince;
    @BindView(R.id.schoolPositionCity)
    TextView mSchoolPositionCity;
    @BindView(R.id.schoolPositionCounty)
    TextView mSchoolPositionCounty;
    @BindView(R.id.allCourseRv)
    RecyclerView mAllCourseRv;

    /**
     * Full image URLs for the banner, built by adding each relative image path from the response
     * to the site root. The list is cleared and refilled on every successful load.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Copy of the response's course entries. The adapter and the item-click listener both index
     * into this list by position, so it must match what the adapter shows.
     */
    private List<MySchoolBean.DataBean.CourseListBean> courseList = new ArrayList<>();

    private SchoolDetailsAdapter adapter;
    /**
     * Last parsed server response. onResponse sets it before it calls initDate, which reads only
     * from this field.
     */
    MySchoolBean schoolBean;
    /**
     * Read from the "schoolId" Intent extra in onCreate and sent with every request.
     */
    String schoolId = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_my_school;
    }

    @Override
    public boolean showTitle() {
        // The title bar is turned off, so setTitleText has nothing to supply and returns null.
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. This must happen before the first request, because the
        // response handler writes to these views.
        ButterKnife.bind(this);

        schoolId = getIntent().getStringExtra("schoolId");
        // An empty search string asks for the whole school page without filtering.
        mySchoolDetailHttp("");
    }

    @OnClick({R.id.back, R.id.mySchoolSearchTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mySchoolSearchTv:
                // Blank input only shows a toast asking for search text, and no request is sent.
                if (TextUtils.isEmpty(mMySchoolSearchEt.getText().toString())) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the soft keyboard before the new results load.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mMySchoolSearchEt.getWindowToken(), 0);
                    mySchoolDetailHttp(mMySchoolSearchEt.getText().toString());
                }
                break;
        }
    }

    //学校主页接口
    public void mySchoolDetailHttp(String content) {
        // Loading dialog; both onError and onResponse dismiss it.
        UtilBox.showDialog(this, "加载中");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("searchStr", content);
        // Page 1 with 1000 rows fetches the whole list in one request, and this screen never asks
        // for a later page.
        map.put("page", "1");
        map.put("rows", "1000");
        map.put("schoolId", schoolId);
        UtilBox.Log("学校主页入参" + map);
        // Tagging the request with this activity lets OkHttpUtils find or cancel it by that tag.
        OkHttpUtils.post().url("https://www.edu-portal.example/homePage/mySchoolDetail").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                Log.e("cai", "学校主页---：" + e);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                UtilBox.Log("学校主页" + response);
                Log.e("cai", "学校主页：" + response);
                schoolBean = new Gson().fromJson(response, MySchoolBean.class);
                // Result code 0 means success and a reload. Code 3 opens MyDialogBack. Any other
                // code shows the server's msg as a toast.
                if (schoolBean.getResultCode() == 0) {
                    // Clears the search box once results arrive, so the old query does not stay in
                    // the field.
                    mMySchoolSearchEt.setText(null);
                    initDate();
                } else if (schoolBean.getResultCode() == 3){
                    new MyDialogBack(MySchoolActivity.this).showDialog();
                } else {
                    Toast.makeText(mContext, schoolBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //加载数据
    public void initDate() {
        // Clearing first stops a later load, such as a search, from adding to the banners already
        // there.
        bannerList.clear();
        for (int i = 0; i < schoolBean.getData().getImageList().size(); i++) {
            bannerList.add("http://www.edu-portal.example/" + schoolBean.getData().getImageList().get(i).getImgaeUrl());
        }
        // Runs only after bannerList is filled, because initBanner hands that list to the banner.
        initBanner();
        courseList.clear();
        for (int i = 0; i < schoolBean.getData().getCourseList().size(); i++) {
            courseList.add(schoolBean.getData().getCourseList().get(i));
        }
        // Each load sets a new layout manager and a new adapter over the refilled courseList.
        mAllCourseRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SchoolDetailsAdapter(this,courseList);
        mAllCourseRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()){
                    case R.id.item_course_ll:
                        // A tap on the row opens the course with isContrast "0". The course id is
                        // turned into a string by joining it with "".
                        startActivity(new Intent(MySchoolActivity.this,SubjectDetailActivity.class)
                                .putExtra("classId",""+courseList.get(position).getCourseId())
                                .putExtra("isContrast","0"));
                        break;
                    case R.id.allPlayBtn :
                        // A play tap is refused with a toast when isPlay is 0, meaning only star
                        // members and teachers may watch the full video. Any other value opens the
                        // course with isContrast "1".
                        if (courseList.get(position).getIsPlay()==0){
                            Toast.makeText(MySchoolActivity.this,"只有星级会员和教师可查看大视频",Toast.LENGTH_SHORT).show();
                        }else{
                            startActivity(new Intent(MySchoolActivity.this,SubjectDetailActivity.class)
                                    .putExtra("classId",""+courseList.get(position).getCourseId())
                                    .putExtra("isContrast","1"));
                        }
                        break;
                }
            }
        });

        // The logo path is added to the same site root as the banner images.
        GlideUtil.ShowImage(mContext, "http://www.edu-portal.example/" + schoolBean.getData().getSchooleLogo(), mSchoolIcon);
        mSchoolName.setText(schoolBean.getData().getSchoolNmae());
        mSchoolPositionProvince.setText(schoolBean.getData().getSchoolProvince());
        mSchoolPositionCity.setText(schoolBean.getData().getSchoolCity());
        mSchoolPositionCounty.setText(schoolBean.getData().getSchoolDistrict());
    }

    private void initBanner() {
        // HomeBannerHolder draws each URL in bannerList. The pages turn on their own every 3000 ms
        // and show centered gray and white dot indicators. Taps on a banner do nothing.
        mBannerMySchool.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new HomeBannerHolder();
                    }
                },
                bannerList)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white})
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });

    }
}
