/*
 * Shows a paged, filterable list of schools and opens a school's detail screen when a row is
 * tapped. Every query goes through initData, which posts the current search text, region ids and
 * page number and then replaces or extends schoolList, the list the adapter displays. The IME
 * search action, the region picker and the pull-to-refresh and load-more gestures all write the
 * shared fields searchContent, ProvinceId, CityId, DistrictId and page before calling it, so later
 * pages repeat the last filter. gaincity loads the province, city and district tree once at start,
 * and initJsonData flattens it into three parallel lists for the picker.
 */
package com.belvoro.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.adapter.AllSchoolAdapter;
import com.belvoro.education.bean.AllSchoolBean;
import com.belvoro.education.bean.GaincityBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 所有院校
 */

public class AllSchoolActivity extends BaseActivity {


    @BindView(R.id.allSchoolRv)
    RecyclerView allSchoolRv;
    @BindView(R.id.all_school_SearchTv)
    TextView all_school_SearchTv;
    @BindView(R.id.all_school_backimg)
    ImageView all_school_backimg;
    @BindView(R.id.et_search_content)
    EditText et_search_content;
    private AllSchoolAdapter allSchoolAdapter;
    @BindView(R.id.AllSchool_refresh)
    TwinklingRefreshLayout AllSchool_refresh;
    /**
     * Three parallel lists for the picker: options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) holds the districts of city c in that province, so one index
     * triple from the picker addresses all three.
     */
    private ArrayList<GaincityBean.DataBean.ProvinceListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    /**
     * The current filter and page, shared by search, picker, refresh and load-more, so each
     * request repeats the last chosen filter.
     */
    String ProvinceId = "";
    String CityId = "";
    String DistrictId = "";
    String searchContent = "";
    int page = 1;
    /**
     * Owned by the adapter and changed only in place (cleared or appended), so the adapter always
     * holds this same list instance.
     */
    private List<AllSchoolBean.DataBean.SchoolListBean> schoolList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initData's callbacks use allSchoolAdapter and
        // AllSchool_refresh. The first request is sent with no filters before the views are set
        // up, and its answer arrives asynchronously.
        ButterKnife.bind(this);
        initData("", "", "", "");
        initView();
        // The region tree is requested once, so the picker only works after this response has been
        // parsed.
        gaincity();
    }

    private void initView() {
        // A span count of 1 makes the grid a plain single-column list.
        GridLayoutManager classifyGridLayoutManager = new GridLayoutManager(mContext, 1);
        allSchoolRv.setLayoutManager(classifyGridLayoutManager);
        allSchoolAdapter = new AllSchoolAdapter(schoolList, mContext);
        allSchoolRv.setAdapter(allSchoolAdapter);
        allSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes schoolList, the same list the adapter shows. The id is
                // turned into a string by concatenating it with "".
                startActivity(new Intent(AllSchoolActivity.this, MySchoolActivity.class).putExtra("schoolId", "" + schoolList.get(position).getSchoolId()));
            }
        });
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes only the search key. Any other editor action returns
                // false and keeps its default behaviour.
                boolean isSoso = false;
                // Searching sends empty region ids and clears the picked region, so a later
                // refresh or load-more asks for the same search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = et_search_content.getText().toString();
                    ProvinceId = CityId = DistrictId = "";
                    page = 1;
                    initData(searchContent, "", "", "");
                    isSoso = true;
                }
                return isSoso;
            }
        });

        SinaRefreshView headerView = new SinaRefreshView(this);
        AllSchool_refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        AllSchool_refresh.setBottomView(bottomView);
        AllSchool_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
                                                   @Override
                                                   public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                                                       // Resetting to page 1 makes the response replace the
                                                       // list instead of appending to it.
                                                       page = 1;
                                                       initData(searchContent, ProvinceId, CityId, DistrictId);
                                                       // This only redraws the current rows; the new rows
                                                       // arrive later, in onResponse.
                                                       allSchoolAdapter.notifyDataSetChanged();
                                                   }

                                                   @Override
                                                   public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                                                       // The page is advanced before the request; onError
                                                       // lowers it again if the request fails.
                                                       page++;
                                                       initData(searchContent, ProvinceId, CityId, DistrictId);
                                                       allSchoolAdapter.notifyDataSetChanged();
                                                   }

                                               }
        );
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_all_school;
    }

    @Override
    public boolean showTitle() {
        // No title bar from the base activity, so setTitleText's null is not shown.
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    @OnClick({R.id.all_school_backimg, R.id.all_school_SearchTv})
    public void onClick(View view) {
        // Both bound views share this handler: the back image closes the screen, and the search
        // text view opens the region picker instead of searching.
        switch (view.getId()) {
            case R.id.all_school_backimg:
                finish();

                break;
            case R.id.all_school_SearchTv:
                openCtityPicker();
                break;
        }
    }

    /**
     * Sends one request for the page held in the field page, 10 rows per page. Because the
     * callback reads page when the response arrives, a page-1 response clears the list, while for
     * example page 3 appends rows 21 to 30 to what is already shown.
     */
    private void initData(final String seaechStr, String provinceId, String cityId, String districtId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("seaechStr", seaechStr);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("districtId", districtId);
        map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils.post().url(MyUrl.allSchoolList).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                // Unbinding nulls the bound fields, so a response that arrives after the screen is
                // gone must not touch the layout.
                if (AllSchool_refresh != null) {
                    AllSchool_refresh.finishLoadmore();
                    AllSchool_refresh.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                // The keyboard is hidden when results arrive, which also closes it after an IME
                // search.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                Gson gson = new Gson();
                Log.e("shiresponse", response);
                AllSchoolBean loginBean = gson.fromJson(response, AllSchoolBean.class);
                // Result code 0 updates the list, and 3 shows MyDialogBack's dialog. For any other
                // code the list and the refresh indicators are left as they are.
                if (loginBean.getResultCode() == 0) {
                    // Example: the refresh callback sets page to 1, so the old rows are dropped. A
                    // load-more on page 2 keeps the first 10 rows and adds the new ones after
                    // them.
                    if (page == 1) {
                        schoolList.clear();
                    }
                    schoolList.addAll(loginBean.getData().getSchoolList());
                    allSchoolAdapter.notifyDataSetChanged();

                    if (AllSchool_refresh != null) {
                        AllSchool_refresh.finishLoadmore();
                        AllSchool_refresh.finishRefreshing();
                    }
                } else if (loginBean.getResultCode() == 3) {
                    new MyDialogBack(AllSchoolActivity.this).showDialog();
                }


            }
        });
    }

    private void openCtityPicker() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // options1Items is empty until gaincity has succeeded, so until then a toast replaces the
        // picker.
        if (options1Items.size() == 0) {
            Toast.makeText(AllSchoolActivity.this, "网络状态不佳,请稍后", Toast.LENGTH_SHORT)
                    .show();
        } else {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(AllSchoolActivity.this, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    String tx = options1Items.get(options1).getProvince()
                            + options2Items.get(options1).get(option2).getCity()
                            + options3Items.get(options1).get(option2).get(options3).getDistrict();

                    // Converts the int ids to strings for the request; the empty placeholder of a
                    // city without districts sends no district. The picked region is sent
                    // with an empty search string, and searchContent is cleared so that a later
                    // refresh or load-more asks for the same region.
                    ProvinceId = "" + options1Items.get(options1).getProvinceId();
                    // getCityId returns an int, so the concatenation is needed to make a string.
                    CityId = "" + options2Items.get(options1).get(option2).getCityId();
                    DistrictId = options3Items.get(options1).get(option2).get(options3).getDistrict() == null
                            ? "" : "" + options3Items.get(options1).get(option2).get(options3).getDistrictId();
                    searchContent = "";
                    page = 1;
                    initData("", ProvinceId, CityId, DistrictId);
                }
            })
                    .setSubCalSize(15)//确定取消按钮大小
                    .setSubmitColor(ContextCompat.getColor(this, R.color.textColor33))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(this, R.color.textColor33))//取消按钮文字颜色
                    .build();
            // The three lists are passed together; the picker's column indices rely on their
            // alignment, which initJsonData builds.
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Fetches the region tree once, without retrying. If the request fails, the JSON cannot be
     * parsed or the result code is not 0, the picker lists stay empty and openCtityPicker keeps
     * showing its toast.
     */
    private void gaincity() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post().url(MyUrl.getAddressList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                GaincityBean bean;
                // Malformed JSON ends the method with a toast, so initJsonData never sees a
                // partial bean.
                try {
                    bean = gson.fromJson(response, GaincityBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtils.showToast(AllSchoolActivity.this, "服务器异常");
                    return;
                }
                if (bean.getResultCode() == 0) {
                    Log.e("shiresponse", "gaincity" + response);
                    initJsonData(bean);
                }


            }
        });
    }

    /**
     * Flattens the server's nested province, city and district tree into the three parallel picker
     * lists. For each province it builds one city list and, for each of those cities, one district
     * list, so the indices of options2Items and options3Items follow options1Items. Province beans
     * are added as received, but city and district entries are new beans holding only an id and a
     * name.
     */
    private void initJsonData(GaincityBean bean) {//解析数据

        options1Items.addAll(bean.getData().getProvinceList());
        for (int i = 0; i < options1Items.size(); i++) {

            ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean> CityList = new ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean>();  //该省的城市列表（第二级）
            ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>>();//该省的所有地区列表（第三极）

            // City index c is used both for CityList and for Province_AreaList, which keeps a city
            // and its districts at the same position.
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                GaincityBean.DataBean.ProvinceListBean.CityListBean cityListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean();
                String CityName = options1Items.get(i).getCityList().get(c).getCity();
                int CityId = options1Items.get(i).getCityList().get(c).getCityId();
                cityListBean.setCityId(CityId);
                cityListBean.setCity(CityName);
                CityList.add(cityListBean);

                ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>();//该城市的所有地区列表
                // A city with a null or empty district list gets one bare placeholder, so the
                // third column always has an entry to pick and options3Items.get(p).get(c).get(0)
                // always exists.
                if (options1Items.get(i).getCityList().get(c).getDistrictList() == null || options1Items.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                    //添加地区为空的占位符
                    GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();

                    City_AreaList.add(countyListBean);
                } else {
                    for (int d = 0; d < options1Items.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                        //该城市的所有地区数据


                        String AreaName = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrict();
                        int AreaId = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrictId();
                        GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new GaincityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                        countyListBean.setDistrictId(AreaId);
                        countyListBean.setDistrict(AreaName);

                        City_AreaList.add(countyListBean);
                    }
                }
                // Added once per city, after that city's CityList entry, so both lists grow in
                // step.
                Province_AreaList.add(City_AreaList);
            }

            // Added once per province, in the same order as options1Items, which keeps the outer
            // indices of all three lists equal.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }


    }
}
