/*
 * Shows a searchable, paged list of activities fetched from the server, filtered by keyword,
 * region and school. onCreateView binds the views, requests page 1, and wires pull-to-refresh,
 * load-more, item clicks and the keyboard search action. All of these funnel into initDate, which
 * posts the current filters with the page and row count and appends the rows to mList, the list
 * the adapter displays. setAdd fills the region ids and selectSchool fills schoolid, but a change
 * only takes effect on the next request. The school picker opens only once a region label has
 * replaced its default text.
 */
package com.belvoro.education.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.education.R;
import com.belvoro.education.activity.home.ActionDetailsActivity;
import com.belvoro.education.adapter.ActionAdapter;
import com.belvoro.education.bean.ActionFragmentBean;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.popupwindow.PickerViewUtilAction;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnItemClickListener;
import com.belvoro.education.utils.OnSelectListener;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionFragment extends Fragment {

    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.action_edit)
    EditText actionEdit;
    @BindView(R.id.action_search)
    TextView actionSearch;
    @BindView(R.id.action_search_region_text)
    TextView actionSearchText;
    @BindView(R.id.action_search_school_text)
    TextView actionSchoolText;
    @BindView(R.id.action_search_region)
    LinearLayout actionSearchRegion;
    @BindView(R.id.action_search_school)
    LinearLayout actionSearchSchool;
    @BindView(R.id.action_recycleView)
    RecyclerView actionRecycleView;
    @BindView(R.id.action_refresh)
    TwinklingRefreshLayout actionRefresh;
    @BindView(R.id.no_placeholder)
    ImageView placeholder;
    /**
     * thisView is the inflated root returned from onCreateView. unbinder is the handle ButterKnife
     * returns; it is released in onDestroyView so the bound view fields are cleared.
     */
    View thisView;
    Unbinder unbinder;

    /**
     * This is the same list instance handed to ActionAdapter, so it must be changed in place with
     * clear and addAll, followed by notifyDataSetChanged. Assigning a new list would leave the
     * adapter showing the old one.
     */
    private List<ActionFragmentBean.DataBean> mList = new ArrayList<>();
    /**
     * The page starts at 1. A refresh or a new search resets it to 1 and clears mList; load-more
     * increments it, and a failed load-more gives it back.
     */
    private int page = 1;
    /**
     * Each filter id starts empty, meaning no filter. setAdd fills or clears the three region ids,
     * and the school picker sets schoolid. They are only read when a request is built.
     */
    private String ProvinceId = "";
    private String CityId = "";
    private String DistrictId = "";
    private String schoolid = "";

    ActionAdapter mAdapter;
    /**
     * The picker helper is created in onCreateView and serves both the region and the school
     * picker. setAdd and selectSchool both do nothing when it is null.
     */
    private PickerViewUtilAction mtimeview;
    private OptionsPickerView pvOptions;
    /**
     * mbeanlist and mlist are kept index-aligned: mlist holds the schoolName of each mbeanlist
     * entry in the same order. A picker position therefore picks the matching Memberdetails.
     */
    private ArrayList<Memberdetails> mbeanlist = new ArrayList<>();
    private List<String> mlist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisView = inflater.inflate(R.layout.fragment_three, null);
        unbinder = ButterKnife.bind(this, thisView);
        mtimeview = new PickerViewUtilAction(getActivity());
        mtimeview.gaincity();
        // The first load uses page 1 with every filter empty. The request is asynchronous, so its
        // callback runs after mAdapter is assigned below.
        initDate(1, "", "", "", "", "");

        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        //加载头部刷新视图
        actionRefresh.setHeaderView(sinaRefreshView);
        //加载底部刷新视图
        actionRefresh.setBottomView(loadingView);
        //设置布局管理器
        actionRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //绑定适配器
        mAdapter = new ActionAdapter(mList);
        actionRecycleView.setAdapter(mAdapter);
        //设置刷新监听
        actionRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            //下拉刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting and clearing before the request makes the new page 1 replace the old
                // rows rather than append to them.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page, actionEdit.getText().toString(), ProvinceId, CityId, DistrictId, schoolid);
            }

            //上拉加载回调
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced first and the new value is passed on. If the request fails,
                // onError rolls the page back so the same page is retried: for example, page 3
                // becomes 4, and an error sets it back to 3.
                page++;
                initDate(page, actionEdit.getText().toString(), ProvinceId, CityId, DistrictId, schoolid);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The id is sent as a string extra named activityId. position indexes mList, which
                // is the list the adapter displays.
                startActivity(new Intent(getActivity(),
                        ActionDetailsActivity.class).putExtra("activityId",
                        mList.get(position).getActivitylId() + ""));
            }
        });
        actionEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(actionEdit.getWindowToken(), 0);
                    // This is the same reset as pull-to-refresh: it starts over at page 1 with the
                    // current text and filters.
                    page = 1;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    initDate(page, actionEdit.getText().toString(), ProvinceId, CityId, DistrictId, schoolid);
                    return true;
                }
                return false;
            }
        });
        return thisView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A network reply that arrives afterwards sees null fields, which
        // is why initDate checks actionRefresh and getView.
        unbinder.unbind();
    }


    @OnClick({R.id.action_back, R.id.action_search, R.id.action_search_region, R.id.action_search_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_search:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(actionEdit.getWindowToken(), 0);
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page, actionEdit.getText().toString(), ProvinceId, CityId, DistrictId, schoolid);
                break;
            case R.id.action_search_region:
                setAdd();
                break;
            case R.id.action_search_school:
                // If the region label still shows its default text, no region has been chosen, so
                // the school list is not requested and a prompt is shown instead.
                if (actionSearchText.getText().toString().equals(getString(R.string.scerchRegion))) {
                    Toast.makeText(getActivity(), R.string.PleaseSelectTheAreaFirst, Toast.LENGTH_SHORT).show();
                } else {
                    selectSchool();
                }
                break;
        }
    }

    /**
     * Posts one page of the activity list with the given filters and ten rows per page. The page
     * parameter is final, so the callbacks know which page this request was for even if the page
     * field changes meanwhile.
     */
    private void initDate(final int page, String searechStr, String provinceId, String cityId, String districtId, String schoolId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("searechStr", searechStr);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("districtId", districtId);
        map.put("schoolId", schoolId);
        // userId and onlyId both come from stored preferences, and the page number is sent as
        // text.
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId")); map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils.post().url(MyUrl.activityList).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (actionRefresh != null) {
                    actionRefresh.finishRefreshing();
                    actionRefresh.finishLoadmore();
                }
                // The rollback only happens past page 1, so a failed first load leaves the page at
                // 1. The field is written through ActionFragment.this because the parameter
                // shadows it.
                if (page > 1) {
                    ActionFragment.this.page = page - 1;
                }
            }

            @Override
            public void onResponse(String response) {
                // If the view was destroyed before the reply arrived, the response is dropped
                // without touching the list.
                if (getView() == null) {
                    return;
                }
                if (actionRefresh != null) {
                    actionRefresh.finishRefreshing();
                    actionRefresh.finishLoadmore();
                }
                try {
                    Gson gson = new Gson();
                    ActionFragmentBean bean = gson.fromJson(response, ActionFragmentBean.class);
                    // A ResultCode of 0 appends the rows, then shows the placeholder only if mList
                    // is still empty, for example when page 1 returns no rows. A code of 3 stores
                    // the isAnotherLogin flag and leaves the list alone. Any other code shows the
                    // server's message.
                    if (bean.getResultCode() == 0) {
                        mList.addAll(bean.getData());
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            placeholder.setVisibility(View.VISIBLE);
                        } else {
                            placeholder.setVisibility(View.GONE);
                        }
                    } else if (bean.getResultCode() == 3) {
                        SharedPreferenceUtil.SaveData("isAnotherLogin", true);
                    } else {
                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged, and the list and placeholder stay as they
                    // were.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Requests the schools for the chosen region ids and, on success, opens a picker over them.
     * The request is tagged with this fragment.
     */
    private void selectSchool() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("provinceId", ProvinceId);
        map.put("cityId", CityId);
        map.put("districtId", DistrictId);
        OkHttpUtils.post().url(MyUrl.GetSchool)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("ddddd", ":" + response);
                        // A reply containing an html tag is treated as a server error page and is
                        // not parsed.
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(getActivity(), "服务器异常");
                        } else {
                            RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                            if (mBean.ResultCode == 0) {
                                mbeanlist.clear();
                                // A reset entry is always placed first, so a list of size 1 means
                                // the server returned no schools.
                                Memberdetails linBean = new Memberdetails();
                                linBean.schoolName = "重置";
                                mbeanlist.add(linBean);
                                mbeanlist.addAll(mBean.Data.schoolList);
                                if (mbeanlist.size() == 1) {
                                    Toast.makeText(getActivity(), "暂无学校选择", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (mtimeview != null) {
                                        mlist.clear();
                                        for (Memberdetails memberdetails : mbeanlist) {
                                            mlist.add(memberdetails.schoolName);
                                        }
                                        mtimeview.setGrade(mlist, new OnSelectListener() {
                                            @Override
                                            public void onPosition(int position) {
                                                // Choosing the reset entry clears schoolid and
                                                // restores the default label. Any other entry takes
                                                // the name and id of the school at the same
                                                // position.
                                                if ("重置".equals(mbeanlist.get(position).schoolName)) {//重置
                                                    schoolid = "";
                                                    actionSchoolText.setText("学校选择");
                                                } else {
                                                    actionSchoolText.setText(mbeanlist.get(position).schoolName);
                                                    schoolid = mbeanlist.get(position).schoolId;
                                                }
                                            }

                                            @Override
                                            public void onPosition(String text, String prid, String cityid, String districtId) {

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the region picker. The selection comes back through the four-argument onPosition, and
     * the int overload is left empty.
     */
    private void setAdd() {
        if (mtimeview != null) {
            mtimeview.setAdd(new OnSelectListener() {
                @Override
                public void onPosition(int position) {
                }

                @Override
                public void onPosition(String text, String prid, String cityid, String districtId) {
                    // The picker's reset choice arrives as this exact text. It clears both the
                    // region and the school filters, since schoolid was picked from the previous
                    // region's school list.
                    if ("重置重置重置".equals(text)) {
                        actionSearchText.setText("地区选择");
                        actionSchoolText.setText("学校选择");
                        ProvinceId = "";
                        CityId = "";
                        DistrictId = "";
                        schoolid = "";
                    } else {
                        // Picking a region leaves schoolid unchanged, and nothing reloads until
                        // the next search or refresh.
                        actionSearchText.setText(text);
                        ProvinceId = prid;
                        CityId = cityid;
                        DistrictId = districtId;
                    }
                }
            });
        }
    }
}
