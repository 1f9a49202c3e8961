/*
 * Shows a paged, searchable list of classroom entries and a right-side drawer of filters (region,
 * school, subject, grade) that narrow it. Each filter choice only sets one of the string fields
 * such as ProvinceId, schoolid, subjectid or gradeid, and initDate reads them all to build each
 * list request. Page 1 replaces homelist and any later page adds to it; homelist is the list the
 * ClassRoomAdapter shows. Region, subject and grade options are loaded once when the view is
 * created, and the school options are loaded each time the school row is tapped, using the chosen
 * region ids. Sticky EventBus messages can set classidstr and trigger a reload from page 1.
 */
package com.belvoro.education.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.adapter.home.ClassRoomAdapter;
import com.belvoro.education.adapter.home.ClassRoomGradeAdapter;
import com.belvoro.education.adapter.home.ClassRoomSubjectAdapter;
import com.belvoro.education.bean.GaincityBean;
import com.belvoro.education.bean.GetGradeBean;
import com.belvoro.education.bean.GetSubjectBean;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.bean.mine.ClassroomBean;
import com.belvoro.education.popupwindow.PickerViewUtil;
import com.belvoro.education.utils.DialogLogin;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.OnSelectListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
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

public class ClassRoomFragment extends Fragment {

    @BindView(R.id.classroom_back)
    ImageView classroomBack;
    @BindView(R.id.classroom_et)
    EditText classroomEt;
    @BindView(R.id.classroom_screening)
    TextView classroomScreening;
    @BindView(R.id.classroom_list)
    RecyclerView classroomList;
    @BindView(R.id.activity_classroom)
    LinearLayout activityClassroom;
    @BindView(R.id.main_mine_lv)
    LinearLayout mainMineLv;
    @BindView(R.id.classroom_drawer)
    DrawerLayout classroomDrawer;
    @BindView(R.id.district_0)
    TextView district0;
    @BindView(R.id.district_1)
    TextView district1;
    @BindView(R.id.district_2)
    TextView district2;
    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.grade_rv)
    RecyclerView gradeRv;
    @BindView(R.id.drawers_no)
    TextView drawersNo;
    @BindView(R.id.drawers_ok)
    TextView drawersOk;
    @BindView(R.id.adminter_refresh)
    TwinklingRefreshLayout adminterRefresh;
    @BindView(R.id.subject_district)
    LinearLayout subjectDistrict;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.subject_school)
    LinearLayout subjectSchool;

    Unbinder unbinder;
    DialogLogin dialogLogin;
    ClassRoomAdapter adapter;
    ClassroomBean bean;
    Activity mActivity;

    /**
     * Province level of the three-column region picker, with the added "all" province at index 0.
     * options2Items and options3Items are built in step with it by initJsonData, so the same index
     * means the same province in all three lists.
     */
    private ArrayList<GaincityBean.DataBean.ProvinceListBean> options1Items = new ArrayList<>();

    /**
     * Cities per province: options2Items.get(i) holds the cities of options1Items.get(i), with
     * only name and id copied.
     */
    private ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean>> options2Items = new ArrayList<>();

    /**
     * Districts per city: options3Items.get(i).get(c) holds the districts of city c in province i,
     * and is never empty.
     */
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>>>
            options3Items = new ArrayList<>();
    /**
     * Schools from the last successful school query. It is cleared and refilled on each one, and
     * the school picker's position indexes it directly.
     */
    private ArrayList<Memberdetails> mbeanlist = new ArrayList<>();
    /**
     * School names in the same order as mbeanlist, so picker position n names school
     * mbeanlist.get(n).
     */
    private List<String> mlist = new ArrayList<>();

    /**
     * Created in onCreateView before any picker is opened; selectSchool checks it for null before
     * using it.
     */
    private PickerViewUtil mtimeview;

    private List<GetSubjectBean.DataBean> getSubjectBeanlist = new ArrayList<>();
    GetSubjectBean getSubjectBean;
    ClassRoomSubjectAdapter subjectAdapter;
    private List<GetGradeBean.DataBean> getGradBeanList = new ArrayList<>();
    GetGradeBean getGradeBean;
    ClassRoomGradeAdapter gradeAdapter;

    /**
     * Filter values sent by initDate. An empty string means that filter is not set; choosing an
     * "all" entry in the region picker blanks the matching id.
     */
    String ProvinceId = "";
    String CityId = "";
    String DistrictId = "";
    String Province = "";
    String City = "";
    String District = "";
    String schoolid = "";
    String subjectid = "";
    String gradeid = "";
    String teacherId = "";

    /**
     * The same list object is passed to ClassRoomAdapter in init, so it is changed in place
     * (clear/add) and followed by notifyDataSetChanged instead of being replaced.
     */
    List<ClassroomBean.DataBean> homelist = new ArrayList<>();

    /**
     * The page number starts at 1. It goes back to 1 on refresh and when filters are applied, and
     * rises by one on each load-more; a failed load-more gives it back.
     */
    int page = 1;
    /**
     * Class id from the last sticky EventBusUtils message; it is passed along on the initial load,
     * refresh, load-more and when filters are applied.
     */
    String classidstr = "";
    String classitype = "";

    @Subscribe
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_classroom, null);
        // Views are bound before any of them is touched below; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // A "classId" argument becomes the starting subject filter, so the first list request is
        // already narrowed to that subject.
        Bundle bundle = getArguments();
        if (bundle != null) {
            subjectid = bundle.getString("classId");
        }
        mtimeview = new PickerViewUtil(getActivity());
        // 联动选择地区
        mtimeview.gaincity();


        gradeRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        subjectRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        subjectRv.setHasFixedSize(false);
        gradeRv.setHasFixedSize(false);
        // Registering delivers any sticky EventBusUtils message to getbus right away, so
        // classidstr may already be set by the time the first list load below runs.
        EventBus.getDefault().register(this);

        classroomEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!classroomEt.getText().toString().trim().equals("")) {
                        // 影藏键盘
                        UtilBox.hintKeyboard(getActivity());
                        // A search starts again at page 1, which makes the callback clear the
                        // current list first. The text is sent untrimmed.
                        page = 1;
                        initDate(classroomEt.getText().toString(), "", page);
                    } else {
                        Toast.makeText(getActivity(), "请输入搜索的内容", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        // Order: refresh handlers, then the list adapter, then the first page, then the subject,
        // grade and region option lists, which load in parallel and fill the drawer as their
        // responses arrive.
        upDate();
        init();
        initDate("", classidstr, page);
        selectSubjectHttp();
        getGradeListHttp();
        gaincity();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MainActivity) getActivity();
    }

    private void gaincity() {
        Map<String, String> map = new HashMap<>();
        // The region list request carries no real parameters; the same single empty pair is used
        // by the subject and grade requests.
        map.put("", "");
        OkHttpUtils.post().url(MyUrl.getAddressList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                GaincityBean bean;
                try {
                    bean = new Gson().fromJson(response, GaincityBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtils.showToast(getActivity(), "服务器异常");
                    return;
                }
                // Only a ResultCode of 0 builds the picker data; other codes and network errors
                // leave options1Items empty, so openCtityPicker shows its "try later" toast.
                if (bean.getResultCode() == 0) {
                    Log.e("shiresponse", "gaincity" + response);
                    // A one-entry province/city/district tree whose ids 10000, 10001 and 10002
                    // mark "all" at each level; openCtityPicker recognises these ids and blanks
                    // the filter.
                    String strAll = "{\n" +
                            "    \"ResultCode\": 0,\n" +
                            "    \"Msg\": \"获取成功\",\n" +
                            "    \"Data\": {\"provinceList\": [{\n" +
                            "        \"province\": \"全部\",\n" +
                            "        \"provinceId\": 10000,\n" +
                            "        \"cityList\": [{\n" +
                            "            \"city\": \"全部\",\n" +
                            "            \"cityId\": 10001,\n" +
                            "            \"districtList\": [{\n" +
                            "                \"district\": \"全部\",\n" +
                            "                \"districtId\": 10002\n" +
                            "            }]\n" +
                            "        }]\n" +
                            "    }]},\n" +
                            "    \"Total\": 0\n" +
                            "}";
                    GaincityBean bean1 = new Gson().fromJson(strAll, GaincityBean.class);
                    // Inserted at index 0 so the first row of every picker column is "all", for
                    // example picking 0,0,0 clears all three region filters.
                    bean.getData().getProvinceList().add(0, bean1.getData().getProvinceList().get(0));
                    initJsonData(bean);
                }
            }
        });
    }

    /**
     * Turns the parsed province tree into the three parallel lists that
     * OptionsPickerView.setPicker expects, one province entry per loop pass.
     */
    private void initJsonData(GaincityBean bean) {
        // Appends to the existing lists rather than replacing them.
        options1Items.addAll(bean.getData().getProvinceList());

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For each city a fresh bean is made with only the name and id, and its districts are
            // collected into a list of their own.
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                GaincityBean.DataBean.ProvinceListBean.CityListBean cityListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean();
                String CityName = options1Items.get(i).getCityList().get(c).getCity();
                int CityId = options1Items.get(i).getCityList().get(c).getCityId();
                cityListBean.setCityId(CityId);
                cityListBean.setCity(CityName);
                CityList.add(cityListBean);//添加城市

                //地区
                ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // A city with no districts gets one blank placeholder district, so the third column
                // always has an index 0 to select. It has the "all" id, so no district is sent.
                if (options1Items.get(i).getCityList().get(c).getDistrictList() == null
                        || options1Items.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                    //添加地区
                    GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                    countyListBean.setDistrictId(10002);
                    countyListBean.setDistrict("");
                    City_AreaList.add(countyListBean);
                } else {
                    for (int d = 0; d < options1Items.get(i).getCityList().get(c).getDistrictList().size(); d++) {//该城市对应地区所有数据
                        String AreaName = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrict();
                        int AreaId = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrictId();
                        GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                        countyListBean.setDistrictId(AreaId);
                        countyListBean.setDistrict(AreaName);
                        City_AreaList.add(countyListBean);
                    }
                }


                // Adding one district list per city keeps options3Items.get(i).get(c) in step with
                // options2Items.get(i).get(c).
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Sets up the main list; gradeAdapter is only created later by initGrade, which sets it on
     * gradeRv again once the grade response arrives.
     */
    public void init() {
        adapter = new ClassRoomAdapter(getActivity(), homelist);
        classroomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        classroomList.setAdapter(adapter);
        gradeRv.setAdapter(gradeAdapter);
    }

    /**
     * Pull-down reloads page 1 and pull-up asks for the next page, both using the current search
     * text and all current filters.
     */
    public void upDate() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());

        // 绑定刷新头
        adminterRefresh.setHeaderView(sinaRefreshView);
        adminterRefresh.setBottomView(loadingView);
        adminterRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Drops the last parsed response; initDate sets it again when the new page 1
                // arrives.
                bean = null;
                initDate(classroomEt.getText().toString(), classidstr, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, initDate's error
                // callback lowers it again.
                page = page + 1;
                initDate(classroomEt.getText().toString(), classidstr, page);
            }
        });
    }

    /**
     * Region choices only set the filter fields and labels; the list is reloaded when the drawer's
     * confirm button is tapped.
     */
    private void openCtityPicker() {
        // Empty means the region response has not arrived or was not usable.
        if (options1Items.size() == 0) {
            Toast.makeText(getActivity(), "网络状态不佳,请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getProvince()
                        + options2Items.get(options1).get(option2).getCity()
                        + options3Items.get(options1).get(option2).get(options3).getDistrict();

                // The ids are turned into strings so they can go straight into the request maps;
                // each is blanked just below if it is the matching "all" id.
                ProvinceId = options1Items.get(options1).getProvinceId() + "";
                Province = options1Items.get(options1).getProvince() + "";
                CityId = options2Items.get(options1).get(option2).getCityId() + "";
                City = options2Items.get(options1).get(option2).getCity() + "";
                DistrictId = options3Items.get(options1).get(option2).get(options3).getDistrictId() + "";
                District = options3Items.get(options1).get(option2).get(options3).getDistrict() + "";

                //选择全部时需要去掉不必要的
                if (options1Items.get(options1).getProvinceId() == 10000) {
                    ProvinceId = "";
                }
                if (options2Items.get(options1).get(option2).getCityId() == 10001) {
                    CityId = "";
                }
                // A city with no districts also lands here through its blank placeholder, which
                // uses the same id, so no district is sent.
                if (options3Items.get(options1).get(option2).get(options3).getDistrictId() == 10002) {
                    DistrictId = "";
                }

                district0.setText(Province);
                district1.setText(City);
                district2.setText(District);
                // A school belongs to a region, so changing the region clears the chosen school,
                // and the next school query uses the new region ids.
                schoolTv.setText("");
                schoolid = "";
            }

        }).setSubCalSize(15).setSubmitColor(ContextCompat.getColor(getActivity(), R.color.textColor33)).
                setCancelColor(ContextCompat.getColor(getActivity(), R.color.textColor33)).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 查询地区学校
     */
    private void selectSchool() {
        // The school query uses the current region ids, so with all of them blank it is not
        // limited by region.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("provinceId", ProvinceId);
        map.put("cityId", CityId);
        map.put("districtId", DistrictId);
        OkHttpUtils
                .post()
                .url(MyUrl.GetSchool)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("ddddd", ":" + response);
                        // An HTML page instead of JSON is shown as a server error and nothing is
                        // parsed.
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(getActivity(), "服务器异常");
                            return;
                        }
                        RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                        if (mBean.ResultCode == 0) {
                            mbeanlist.clear();
                            mbeanlist.addAll(mBean.Data.schoolList);


                            // With no schools the picker is not shown, but mbeanlist has still
                            // been cleared.
                            if (mbeanlist.size() == 0) {
                                Toast.makeText(getActivity(), "暂无学校选择", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (mtimeview != null) {
                                // Rebuilt from mbeanlist each time so the names and the school
                                // beans share positions.
                                mlist.clear();
                                for (Memberdetails memberdetails : mbeanlist) {
                                    mlist.add(memberdetails.schoolName);
                                }
                                mtimeview.setGrade(mlist, new OnSelectListener() {
                                    @Override
                                    public void onPosition(int position) {
                                        // The school id is turned into a string for the request
                                        // map; the list is not reloaded until filters are applied.
                                        schoolTv.setText(mbeanlist.get(position).schoolName);
                                        schoolid = mbeanlist.get(position).schoolId + "";
                                    }

                                    @Override
                                    public void onPosition(String text, String prid, String cityid, String districtId) {
                                    }
                                });
                            }
                        }
                    }
                });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 按筛选条件加载微课堂列表
     *
     * @param content 搜索标题
     */
    public void initDate(String content, String classId, int page) {
        // Every filter is sent on every request, with blank strings for the ones not set, together
        // with the page number and a fixed page size of 10.
        Map<String, String> map = new HashMap<>();
        map.put("grade", gradeid);
        map.put("subject", subjectid);
        map.put("school", schoolid);
        map.put("province", ProvinceId);
        map.put("city", CityId);
        map.put("down", DistrictId);
        map.put("title", content);
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        Log.e("getbus", subjectid + " initDate" + "subjectid " + content);
        // The callback reads the page parameter, which holds the page this call asked for, not the
        // field as it may be later.
        OkHttpUtils.post().url("https://www.classroom.example/class/gradeAndClassList").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("cai", "积分账号:" + e + "");
                if (adminterRefresh != null) {
                    adminterRefresh.finishRefreshing();
                    adminterRefresh.finishLoadmore();
                }
                // Gives back the page a failed load-more took: if page 3 was asked for and failed,
                // the field goes back to 2, so the next pull-up asks for 3 again. A failed page 1
                // leaves it at 1.
                if (page > 1) {
                    ClassRoomFragment.this.page = page - 1;
                }
            }

            @Override
            public void onResponse(String response) {
                Log.d("cai", "微课堂:" + response + "userId : " + SharedPreferenceUtil.getStringData("userId"));
                JSONObject jsonObject = JSONObject.parseObject(response);
                // ResultCode 3 only stores the isAnotherLogin flag; the list is left as it was,
                // and the refresh indicators are still stopped below.
                if (jsonObject.getInteger("ResultCode") == 3) {
                    SharedPreferenceUtil.SaveData("isAnotherLogin", true);
                } else if (jsonObject.getInteger("ResultCode") == 0) {
                    bean = new Gson().fromJson(response, ClassroomBean.class);
                    // Page 1 replaces the list and later pages are appended, for example page 2
                    // with 10 rows makes a 20-row list.
                    if (page == 1) {
                        homelist.clear();
                    }
                    for (int i = 0; i < bean.getData().size(); i++) {
                        homelist.add(bean.getData().get(i));
                    }
                    // The toast shows only when the whole list is empty, not when a later page
                    // brings no rows.
                    if (homelist.size() == 0) {
                        Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                }
                // Both indicators are stopped whichever action started the request, and on any
                // result code.
                if (adminterRefresh != null) {
                    adminterRefresh.finishRefreshing();
                    adminterRefresh.finishLoadmore();
                }
            }
        });
    }


    public void selectSubjectHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post().url("https://www.classroom.example/class/getSubject").params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // The response can arrive after the view is gone, and then nothing is changed.
                if (getView() == null) {
                    return;
                }
                Log.d("cai", "学科：" + response);
                getSubjectBean = new Gson().fromJson(response, GetSubjectBean.class);
                if (getSubjectBean.getResultCode() == 0) {
                    // A synthetic "all" subject with id 0, marked selected, is placed first, so
                    // choosing it sends subject "0".
                    String beanstr = "{\"ResultCode\":0,\"Msg\":\"获取成功\",\"Data\":[{\"subjectId\":0,\"name\":\"全部\"}],\"Total\":0}";
                    GetSubjectBean bean = new Gson().fromJson(beanstr, GetSubjectBean.class);
                    bean.getData().get(0).setB(true);
                    // Server subjects follow the "all" entry, so list position 0 is always "all"
                    // after a successful response.
                    getSubjectBeanlist.add(0, bean.getData().get(0));
                    for (int i = 0; i < getSubjectBean.getData().size(); i++) {
                        getSubjectBeanlist.add(getSubjectBean.getData().get(i));
                    }
                    initSubject();
                } else {
                    Toast.makeText(getActivity(), getSubjectBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Unlike subjects, no "all" entry is added; the first grade from the server starts as
     * selected.
     */
    public void getGradeListHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        final String ChooseGradeUrl = "https://www.classroom.example/class/GetGradeList";
        OkHttpUtils.post().url(ChooseGradeUrl).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // Same guard as the subject request: a response that comes after the view is
                // destroyed is ignored.
                if (getView() == null) {
                    return;
                }
                Log.d("cai", "年级：" + response);
                getGradeBean = new Gson().fromJson(response, GetGradeBean.class);
                if (getGradeBean.getResultCode() == 0) {
                    // This step needs the server to return at least one grade.
                    getGradeBean.getData().get(0).setB(true);
                    for (int i = 0; i < getGradeBean.getData().size(); i++) {
                        getGradBeanList.add(getGradeBean.getData().get(i));
                    }

                    initGrade();
                } else {

                    Toast.makeText(getActivity(), getGradeBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs after the subject list is filled, creating the adapter at that point.
     */
    public void initSubject() {
        subjectAdapter = new ClassRoomSubjectAdapter(getActivity(), getSubjectBeanlist);
        subjectRv.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Single choice: every flag is cleared before the tapped item is set, so the
                // adapter shows exactly one selected subject.
                for (int i = 0; i < getSubjectBeanlist.size(); i++) {
                    getSubjectBeanlist.get(i).setB(false);
                }
                getSubjectBeanlist.get(position).setB(true);
                // Only the filter field changes here; the list request uses it once the drawer's
                // confirm button is tapped.
                subjectid = getSubjectBeanlist.get(position).getSubjectId() + "";
                subjectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs after the grade list is filled, creating the adapter and attaching it to gradeRv.
     */
    public void initGrade() {
        gradeAdapter = new ClassRoomGradeAdapter(getActivity(), getGradBeanList);
        gradeRv.setAdapter(gradeAdapter);
        gradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Same single-choice handling as subjects: clear all, then mark the tapped grade.
                for (int i = 0; i < getGradBeanList.size(); i++) {
                    getGradBeanList.get(i).setB(false);
                }
                getGradBeanList.get(position).setB(true);
                // gradeid stays blank until a grade is tapped, even though the first grade is
                // shown as selected.
                gradeid = getGradBeanList.get(position).getId() + "";
                gradeAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.classroom_screening, R.id.district_0, R.id.subject_district, R.id.subject_school, R.id.drawers_no, R.id.drawers_ok})
    public void onViewClicked(View view) {
        // district_0 is listed in @OnClick but has no case below, so a tap on it does nothing.
        switch (view.getId()) {

            case R.id.classroom_screening:
                classroomDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.subject_district:
                openCtityPicker();
                break;
            case R.id.subject_school:
                selectSchool();
                break;
            // Closing the drawer without confirming keeps any region, school, subject or grade
            // already chosen; they are used on the next refresh or confirm.
            case R.id.drawers_no:
                classroomDrawer.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.drawers_ok:
                // 新的筛选条件从第一页开始加载
                page = 1;
                // The drawer closes after the request is sent, so the list reloads with every
                // filter chosen in the drawer.
                initDate(classroomEt.getText().toString(), classidstr, page);
                classroomDrawer.closeDrawer(Gravity.RIGHT);
                break;
        }
    }


    // 接收粘性事件，类型为 "233" 时重新加载第一页
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void getbus(EventBusUtils message) {
        // The class id is stored for every message, so later refreshes and load-mores use it even
        // when no reload happens here.
        classidstr = message.getClassId();
        classitype = message.getType();
        Log.e("getbus", "getbus1" + classidstr + "  " + classitype);
        if (classitype.equals("233")){
            // This reload starts again at page 1, so a later load-more asks for page 2.
            page = 1;
            initDate(classroomEt.getText().toString(), "", 1);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView, so no sticky events reach the
        // fragment without its views, and a new view registers again.
        EventBus.getDefault().unregister(this);
        // Releases the ButterKnife bindings made in onCreateView; a callback that arrives after
        // this is guarded only by the getView and adminterRefresh null checks.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
