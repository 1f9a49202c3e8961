/*
 * Shows the home screen. When the view is created it binds views and reads login values from
 * SharedPreferenceUtil. It then wires three RecyclerView adapters to lists owned by this fragment
 * and sends two OkHttp POST requests: one for the subject, school and recommended-course lists and
 * one for banner images. Responses are parsed with Gson. A result code of 0 refills the lists in
 * place and notifies the adapters, or rebuilds the image carousel. Taps on list items, the banner
 * and the header buttons either start other activities or post EventBusUtils events whose second
 * argument is "2".
 */
package com.belvoro.education.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.AllSchoolActivity;
import com.belvoro.education.activity.AllSubjectActivity;
import com.belvoro.education.activity.LoginActivity;
import com.belvoro.education.activity.MySchoolActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.activity.home.MallActivity;
import com.belvoro.education.adapter.HomeClassifyAdapter;
import com.belvoro.education.adapter.HomeCourseAdapter;
import com.belvoro.education.adapter.HomeSchoolAdapter;
import com.belvoro.education.bean.home.HomeBannerListBean;
import com.belvoro.education.bean.home.HomeListBean;
import com.belvoro.education.popupwindow.ActionAialog2;
import com.belvoro.education.popupwindow.Dialog;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.HomeBannerHolder;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页F
 */
public class HomeFragment extends Fragment {
    @BindView(R.id.homeSearch)
    LinearLayout homeSearch;//首页搜索Li01
    @BindView(R.id.banner_home)
    ConvenientBanner mBannerHome;//画廊
    @BindView(R.id.workShopIv)
    ImageView mWorkShopIv;//工坊
    @BindView(R.id.mySchoolIv)
    ImageView mMySchoolIv;//我的学校se
    @BindView(R.id.homeClassifyRv)
    RecyclerView mHomeClassifyRv;//分类课程列表-rv06
    @BindView(R.id.loadMoreClassifyTv)
    TextView mLoadMoreClassifyTv;//点击加载更多分类课程-tv07
    @BindView(R.id.home_all_school_rv)
    RecyclerView mHomeAllSchoolRv;//全部学校列表-rv08
    @BindView(R.id.loadMoreSchoolTv)
    TextView mLoadMoreSchoolTv;//点击加载更多全部学校-tv09
    @BindView(R.id.home_all_class_rv)
    RecyclerView mHomeAllClassRv;//全部课程列表-rv10
    @BindView(R.id.homeSearchTv)
    TextView mHomeSearchTv;//首页搜索tv01
    /**
     * initDate clears and refills these same list objects and then notifies the adapters, rather
     * than assigning new lists.
     */
    private List<HomeListBean.DataBean.SubjectListBean> classifyList = new ArrayList<HomeListBean.DataBean.SubjectListBean>();//分类课程集合
    private List<HomeListBean.DataBean.SchoolListBean> schoolList = new ArrayList<HomeListBean.DataBean.SchoolListBean>();//全部学校集合
    private List<HomeListBean.DataBean.RecommendListBean> courseList = new ArrayList<HomeListBean.DataBean.RecommendListBean>();//课程集合
    /**
     * bannerList holds full image URLs built from each entry's pictureUrl, and bannerDataList
     * holds the parsed entries in the same order. A carousel position therefore indexes both
     * lists.
     */
    private List<String> bannerList = new ArrayList<String>();//banner集合
    private List<HomeBannerListBean.DataBean.BannerListBean> bannerDataList = new ArrayList<HomeBannerListBean.DataBean.BannerListBean>();//数据
    private HomeClassifyAdapter mHomeClassifyAdapter;//分类课程数据适配器
    private HomeSchoolAdapter mHomeSchoolAdapter;//全部学校数据适配器
    private HomeCourseAdapter mHomeCourseAdapter;//课程数据适配器
    /**
     * Read in onCreateView and read again in onStart, so a login finished in another activity is
     * picked up when this fragment starts again.
     */
    private String userid, onlyid;//登入信息
    HomeListBean homeListBean;//首页列表数据
    HomeBannerListBean bannerListBean;//Banner图
    private Context mContext;
    /**
     * Set to the instance whose view was created most recently.
     */
    public static HomeFragment fragment;
    private String userIdentity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    Unbinder unbinder;
    FragmentManager fm;
    FragmentTransaction ft;

    /**
     * Login values are read before homeListHttp, which sends them. initViews creates the adapters
     * before either request is sent, because the response handlers notify those adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        fragment = HomeFragment.this;
        userid = SharedPreferenceUtil.getStringData("userId");
        onlyid = SharedPreferenceUtil.getStringData("onlyId");
        userIdentity = SharedPreferenceUtil.getStringData("userIdentity");
        fm = getFragmentManager();
        // With four columns, positions 0–3 fill the first row and 4–7 the second, so position 7,
        // handled in initViews, is the last cell of the second row.
        GridLayoutManager classifyGridLayoutManager = new GridLayoutManager(mContext,
                4);//分类课程GridView，一行四列
        // Nested scrolling is turned off for all three lists, so they do not take part in nested
        // scroll handling with an enclosing scrolling parent.
        mHomeClassifyRv.setNestedScrollingEnabled(false);
        mHomeAllSchoolRv.setNestedScrollingEnabled(false);
        mHomeAllClassRv.setNestedScrollingEnabled(false);
        mHomeClassifyRv.setLayoutManager(classifyGridLayoutManager);
        initViews();
        homeListHttp();
        bannerListHttp();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        userid = SharedPreferenceUtil.getStringData("userId");
        onlyid = SharedPreferenceUtil.getStringData("onlyId");
        userIdentity = SharedPreferenceUtil.getStringData("userIdentity");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every @BindView field. Code that runs after this point, such as a late HTTP
        // response, must not touch those views, which is why the banner handler checks getView
        // first.
        unbinder.unbind();
    }

    private void initViews() {
        mHomeClassifyAdapter = new HomeClassifyAdapter(classifyList, mContext);
        mHomeClassifyRv.setAdapter(mHomeClassifyAdapter);
        mHomeSchoolAdapter = new HomeSchoolAdapter(schoolList, mContext);
        mHomeAllSchoolRv.setAdapter(mHomeSchoolAdapter);
        mHomeCourseAdapter = new HomeCourseAdapter(courseList, mContext);
        mHomeAllClassRv.setAdapter(mHomeCourseAdapter);
        mHomeClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Position 7 opens AllSubjectActivity with request code 11, and the chosen subject
                // comes back through onActivityResult. Any other position posts a sticky event
                // carrying that subject's id, so a subscriber that registers later still receives
                // it.
                if (position == 7) {
                    Intent intent = new Intent(mContext, AllSubjectActivity.class);
                    startActivityForResult(intent, 11);
                } else {
                    EventBus.getDefault().postSticky(new EventBusUtils(classifyList.get(position).getSubjectId() + "", "2"));//传值订阅
                }
            }
        });
        mHomeSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The school id is turned into a String by concatenating it with "" before it goes
                // into the extra.
                startActivity(new Intent(mContext, MySchoolActivity.class)
                        .putExtra("schoolId", schoolList.get(position).getSchoolId() + ""));
            }
        });
        mHomeCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                startActivity(new Intent(mContext, SubjectDetailActivity.class)
                        .putExtra("classId", courseList.get(position).getVideoId() + ""));
            }
        });
    }

    /**
     * 设置数据适配器
     */
    public void initDate() {
        classifyList.clear();
        schoolList.clear();
        courseList.clear();
        classifyList.addAll(homeListBean.getData().getSubjectList());
        schoolList.addAll(homeListBean.getData().getSchoolList());
        courseList.addAll(homeListBean.getData().getRecommendList());
        mHomeClassifyAdapter.notifyDataSetChanged();
        mHomeSchoolAdapter.notifyDataSetChanged();
        mHomeCourseAdapter.notifyDataSetChanged();
    }


    /**
     * Banner图片
     */
    public void bannerListHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("onlyId", onlyid);
        OkHttpUtils.post().url("https://www.school-portal.example/homePage/BannerList").params(map)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // The response can arrive after onDestroyView has unbound the views. Returning
                // early keeps the carousel from being touched through a nulled field.
                if (getView() == null) {
                    return;
                }
                Log.e("轮播图", "轮播：" + response);
                bannerListBean = new Gson().fromJson(response, HomeBannerListBean.class);
                if (bannerListBean.getResultCode() == 0) {
                    bannerDataList.clear();
                    bannerList.clear();
                    bannerDataList.addAll(bannerListBean.getData().getBannerList());
                    // Each URL is the site root plus the entry's pictureUrl, added in list order.
                    // For example, the entry at index 2 yields bannerList index 2, matching
                    // bannerDataList index 2 for click handling.
                    for (int i = 0; i < bannerListBean.getData().getBannerList().size(); i++) {
                        bannerList.add("http://www.school-portal.example/" + bannerListBean.getData().getBannerList().get(i).getPictureUrl());
                    }
                    initBanner();
                } else {
                    // For a non-zero result code, the server's msg text is shown as a toast and
                    // the existing carousel is left unchanged.
                    Toast.makeText(mContext, bannerListBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 全部科目页面返回所选科目后发送订阅
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 22 is acted on. A non-empty subjectId is then posted as a plain event,
        // not the sticky post used for grid taps.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 22) {
            if (!TextUtils.isEmpty(data.getStringExtra("subjectId"))) {
                String subjectId = data.getStringExtra("subjectId");
                EventBus.getDefault().post(new EventBusUtils(subjectId, "2"));
            }

        }
    }

    /**
     * 首页列表
     */
    public void homeListHttp() {
        Map<String, String> map = new HashMap<>();
        // An empty or null userid is sent as "0".
        if (TextUtils.isEmpty(userid)) {
            map.put("userId", "0");
        } else {
            map.put("userId", userid);
        }
        if (TextUtils.isEmpty(userid)) {
            map.put("onlyId", "0");
        } else {
            map.put("onlyId", onlyid);
        }

        // Always requests the first page of 10 rows with an empty search string.
        map.put("searechStr", "");
        map.put("page", "1");
        map.put("rows", "10");
        OkHttpUtils.post().url("https://www.school-portal.example/homePage/HomeList").params(map)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "首页列表-----：" + e);
            }

            @Override
            public void onResponse(String response) {
                Log.e("cai", "首页列表：" + response);
                homeListBean = new Gson().fromJson(response, HomeListBean.class);
                // The two result-code checks are independent. Code 0 refills the lists, code 3
                // stores isAnotherLogin as true, and any other code changes nothing.
                if (homeListBean.getResultCode() == 0) {
                    initDate();
                }
                if (homeListBean.getResultCode() == 3) {
                    SharedPreferenceUtil.SaveData("isAnotherLogin", true);
                }

            }
        });
    }

    /**
     * Runs again on each successful banner response and sets the pages from the current
     * bannerList. startTurning(3000) advances the carousel every 3000 ms. The two drawables are
     * the indicator images for the other pages and the current page.
     */
    private void initBanner() {

        //设置轮播图片页面
        mBannerHome.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new HomeBannerHolder();
            }
        }, bannerList)
                //设置指示器是否可见
                .setPointViewVisible(true)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white})
                .startTurning(3000)
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap opens the entry's webPageUrl with ACTION_VIEW. Any exception, for
                        // example from a missing entry or from no activity being able to handle
                        // the URI, is caught and ignored, so the tap then does nothing.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(bannerDataList.get(position).getWebPageUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });

    }


    @OnClick({R.id.homeSearch, R.id.homeSearchTv, R.id.mySchoolIv, R.id.workShopIv, R.id.loadMoreClassifyTv, R.id.loadMoreSchoolTv})
    public void onClick(View view) {
        // homeSearch, homeSearchTv and loadMoreClassifyTv all post the same plain event with an
        // empty id and "2". The other three ids start activities after login and identity checks.
        switch (view.getId()) {
            case R.id.homeSearch://首页搜索Li01
                EventBus.getDefault().post(new EventBusUtils(
                        "", "2"));//传值订阅
                break;
            case R.id.homeSearchTv://首页搜索tv01
                EventBus.getDefault().post(new EventBusUtils(
                        "", "2"));//传值订阅
                break;
            case R.id.mySchoolIv://我的学校se
                // The user counts as logged out only when both userid and onlyid are empty; in
                // that case a toast is shown and LoginActivity is opened.
                if (TextUtils.isEmpty(userid) && TextUtils.isEmpty(onlyid)) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Identity "0" gets an information dialog. Otherwise the school id comes from
                    // the home-list response, so until that response has loaded, a toast asks the
                    // user to wait.
                    if (userIdentity.equals("0")) {
                        new ActionAialog2(getActivity(), "确定", "您不是教师用户\n无法查看此模块", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else if (homeListBean == null || homeListBean.getData() == null) {
                        Toast.makeText(getActivity(), "网络状态不佳,请稍后", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(mContext, MySchoolActivity.class)
                                .putExtra("schoolId", homeListBean.getData().getMySchoolId()));
                    }
                }
                break;
            case R.id.workShopIv://工坊
                if (TextUtils.isEmpty(userid) && TextUtils.isEmpty(onlyid)) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Only identities "3" and "2" may open MallActivity; every other identity gets
                    // the same dialog used for the school button.
                    if (userIdentity.equals("3")) {
                        startActivity(new Intent(mContext, MallActivity.class));
                    } else if (userIdentity.equals("2")) {
                        startActivity(new Intent(mContext, MallActivity.class));
                    } else {
                        new ActionAialog2(getActivity(), "确定", "您不是教师用户\n无法查看此模块", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }
                break;
            case R.id.loadMoreSchoolTv://点击加载更多全部学校-tv09
                startActivity(new Intent(mContext, AllSchoolActivity.class));
                break;
            case R.id.loadMoreClassifyTv://点击加载更多分类课程-tv07
                EventBus.getDefault().post(new EventBusUtils(
                        "", "2"));//传值订阅
                break;
        }
    }
}
