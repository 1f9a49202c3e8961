/*
 * Builds and shows three bottom pickers from the Android-PickerView library: a year-month-day date
 * picker, a one-column list picker and a linked province/city/county picker. The address picker
 * depends on shared state: gaincity fetches JSON, initJsonData turns it into three parallel nested
 * lists held in fields, and setAdd reads those lists, showing a toast instead while they are still
 * empty. Each picker uses a custom layout whose finish button calls returnData then dismiss, so
 * the selection listener fires, while its cancel button only dismisses. setTime builds the date
 * picker into the public mtime field without showing it, so the caller shows it.
 */
package com.belvoro.education.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.education.R;
import com.belvoro.education.bean.CityBean;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnSelectListener;
import com.belvoro.education.utils.OnTimeListener;
import com.belvoro.education.utils.ToastUtils;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 选择框工具类
 */
public class PickerViewUtilAction<T> {
    /**
     * 时间选择器
     */
    public TimePickerView mtime;
    /**
     * Used to build every picker and to show toasts, so it must be a context that can host
     * dialogs.
     */
    private Context context;
    /**
     * 年级选择框
     */
    OptionsPickerView pvOptions;
    /**
     * 地址 模板
     */
    private OptionsPickerView cityOptions;
    /**
     * Read only in initJsonData, so a change takes effect on the next parsed answer; when true the
     * reset province, city and county, each with id "-1", sit at index 0.
     */
    boolean withReset = true;//地址首项加"重置"，PickerViewUtil不加




    public PickerViewUtilAction(Context context) {
        this.context = context;
    }

    /**
     * 时间选择框
     */
    public void setTime(final OnTimeListener timeListener) {
        // The wheels open on today's date; the range set below only limits how far they scroll.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and the 11 below is December, giving a
        // range of 1950-01-01 to 2050-12-31.
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        // This listener runs only when returnData is called, which here happens from the finish
        // button.
        mtime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = UtilBox.getTime(date);
                if (timeListener != null) {
                    timeListener.onback(time);
                }
            }
        }).
                setDate(selectedDate).
                setRangDate(startDate, endDate).
                setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The layout must contain tv_finish and tv_cancel, or findViewById returns
                        // null and setting the listener throws.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must come before dismiss so the listener receives the
                                // wheel's current value; dismissing alone drops the selection.
                                mtime.returnData();
                                mtime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mtime.dismiss();
                            }
                        });
                    }
                }).
                setBgColor(Color.parseColor("#fafafa")).
                setTextColorCenter(Color.parseColor("#333333")).
                setLineSpacingMultiplier(2.0f).
                setType(new boolean[]{true, true, true, false, false, false}).
                setLabel("年", "月", "日", "", "", "").
                isCenterLabel(false).
                setDividerColor(Color.parseColor("#e0e0e0")).
                build();
    }

    /**
     * 年级选择框
     */
    public void setGrade(List<T> mlist, final OnSelectListener selectListener) {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                    // Only the first index is passed on because the picker has one column; it is a
                    // position into mlist, which the caller maps back to its item.
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (selectListener != null) {
                            selectListener.onPosition(options1);
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_city, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .isCenterLabel(false)
                .setBgColor(Color.parseColor("#fafafa"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.parseColor("#e0e0e0"))
                .build();

        // One list given to setPicker makes a single-column picker.
        pvOptions.setPicker(mlist);//添加数据源
        if (!pvOptions.isShowing()) {
            pvOptions.show(); //弹出条件选择器
        }
    }

    /**
     * Parallel lists: options2Items.get(p) holds the cities of province p and
     * options3Items.get(p).get(c) the counties of city c, so all three outer lists stay the same
     * size.
     */
    private ArrayList<CityBean.DataBean.ProvincelistBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean.DataBean.ProvincelistBean.CitylistBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean>>> options3Items = new ArrayList<ArrayList<ArrayList<CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean>>>();

    /**
     * 获取地址的接口
     */
    public void gaincity() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        // Tagging with this lets OkHttpUtils cancel the request by this object.
        OkHttpUtils.post()
                .url(MyUrl.GetCity)
                .params(params)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("ddddd", ":" + response);
                // An HTML page instead of JSON is treated as a server failure and leaves the lists
                // untouched.
                if (response.contains("<html>")) {
                    ToastUtils.showToast(context, "服务器异常");
                } else {
                    try {
                        // Malformed JSON raises JsonSyntaxException, which gives the same toast as
                        // the HTML case.
                        CityBean bean = new Gson().fromJson(response, CityBean.class);
                        // Only result code 0 rebuilds the lists; any other code keeps the previous
                        // data, or keeps them empty so setAdd still shows its toast.
                        if (bean.getResultCode() == 0) {
                            initJsonData(bean);
                        }
                    } catch (JsonSyntaxException e) {
                        ToastUtils.showToast(context, "服务器异常");
                    }
                }
            }
        });
    }

    /**
     * 设置地址parsejson
     */
    private void initJsonData(CityBean bean) {

        //首项为"重置"选项
        CityBean.DataBean.ProvincelistBean listBean = new CityBean.DataBean.ProvincelistBean();
        // The reset entry is one province holding one city holding one county, so every column
        // shows "重置" when it is chosen.
        List<CityBean.DataBean.ProvincelistBean.CitylistBean> listcityBean = new ArrayList<>();
        CityBean.DataBean.ProvincelistBean.CitylistBean cityBean = new CityBean.DataBean.ProvincelistBean.CitylistBean();
        List<CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean> listcountBean = new ArrayList<>();
        CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean countBean = new CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean();
        countBean.setCountyid("-1");
        countBean.setCountyname("重置");
        listcountBean.add(countBean);
        cityBean.setCityid("-1");
        cityBean.setCityname("重置");
        cityBean.setCountylist(listcountBean);
        listcityBean.add(cityBean);
        listBean.setProvinceid("-1");
        listBean.setProvincename("重置");
        listBean.setCitylist(listcityBean);
        // The lists are rebuilt on each answer. The reset entry must be added before the server
        // provinces so that it stays at index 0.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        if (withReset) options1Items.add(listBean);
        // Example: with withReset true and two server provinces, options1Items holds three entries
        // and the first server province is at index 1.
        options1Items.addAll(bean.getData().getProvincelist());
        for (int i = 0; i < options1Items.size(); i++) {
            // Fresh city beans copy only id and name; their counties are kept separately in
            // options3Items at the same indices.
            ArrayList<CityBean.DataBean.ProvincelistBean.CitylistBean> CityList = new ArrayList<>();
            ArrayList<ArrayList<CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表集合（第三级）

            // Each province, including the reset one, needs a non-null city list for this loop.
            for (int c = 0; c < options1Items.get(i).getCitylist().size(); c++) {//遍历该省的所有城市

                CityBean.DataBean.ProvincelistBean.CitylistBean cityListBean = new CityBean.DataBean.ProvincelistBean.CitylistBean();

                String CityName = options1Items.get(i).getCitylist().get(c).getCityname();
                String CityId = options1Items.get(i).getCitylist().get(c).getCityid();
                cityListBean.setCityid(CityId);
                cityListBean.setCityname(CityName);
                CityList.add(cityListBean);//添加城市

                ArrayList<CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean> City_AreaList = new ArrayList<>();

                // A city with a null or empty county list gets one county bean with an empty name
                // and no id. This keeps the third column non-empty, so the get(options3) lookup in
                // setAdd has an index 0.
                if (options1Items.get(i).getCitylist().get(c).getCountylist() == null ||
                        options1Items.get(i).getCitylist().get(c).getCountylist().size() == 0) {
                    CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean countyListBean = new CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean();
                    countyListBean.setCountyname("");
                    City_AreaList.add(countyListBean);
                } else {
                    for (int d = 0; d < options1Items.get(i).getCitylist().get(c).getCountylist().size(); d++) {

                        String AreaName = options1Items.get(i).getCitylist().get(c).getCountylist().get(d).getCountyname();
                        String AreaId = options1Items.get(i).getCitylist().get(c).getCountylist().get(d).getCountyid();

                        CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean countyListBean = new CityBean.DataBean.ProvincelistBean.CitylistBean.CountylistBean();
                        countyListBean.setCountyid(AreaId);
                        countyListBean.setCountyname(AreaName);

                        City_AreaList.add(countyListBean);//添加该城市所有地区数据
                    }
                }
                // Added in city order, so index c here matches index c in CityList.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // Added at index i, keeping both lists aligned with options1Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);

        }
    }

    /**
     * Builds a fresh picker on each call from the lists last filled by initJsonData.
     */
    public void setAdd(final OnSelectListener selectListener) {
        // Empty lists mean gaincity has not yet produced a parsed answer, so a toast is shown
        // instead of a picker.
        if (options1Items.size() == 0) {
            Toast.makeText(context, "网络状态不佳,请稍后", Toast.LENGTH_SHORT).show();
        } else {
            //条件选择器
            cityOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Names are joined with no separator; for example, choosing index 0 in
                            // every column gives "重置重置重置" with all three ids "-1", and a city with
                            // no counties adds an empty name and an unset county id.
                            String ArearesultStr = options1Items.get(options1).getProvincename() + options2Items.get(options1).get(option2).getCityname()
                                    + options3Items.get(options1).get(option2).get(options3).getCountyname();
                            String ProvinceId = options1Items.get(options1).getProvinceid();
                            String CityId = options2Items.get(options1).get(option2).getCityid();
                            String DistrictId = options3Items.get(options1).get(option2).get(options3).getCountyid();
                            if (selectListener != null) {
                                // Uses the four-argument onPosition, unlike the single index
                                // passed by setGrade.
                                selectListener.onPosition(ArearesultStr, ProvinceId, CityId, DistrictId);
                            }
                        }
                    })
                    .setLayoutRes(R.layout.pickerview_city, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cityOptions.returnData();
                                    cityOptions.dismiss();
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cityOptions.dismiss();
                                }
                            });
                        }
                    })
                    .isCenterLabel(false)
                    .setBgColor(Color.parseColor("#fafafa"))
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(Color.parseColor("#e0e0e0"))
                    .build();
            //三级选择器
            cityOptions.setPicker(options1Items, options2Items, options3Items);
            // Shown without an isShowing check because the picker was just built.
            cityOptions.show(); //弹出三级选择器
        }
    }
}
