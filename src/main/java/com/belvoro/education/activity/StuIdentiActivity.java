/*
 * Collects a student's identity details in a form and posts them to the server for review.
 * Address, school, grade and class are picked in a dependent chain: the address picker sets the
 * province, city and district ids that the school request needs; the chosen school id feeds the
 * grade request; and the grade id feeds the class request. Each pick clears every later field and
 * id, so stale choices are not combined. The school, grade and class lookups share mbeanlist and
 * mlist, and the selection listener reads whichever list was loaded last. An EventBus
 * subscription, registered in onCreate and removed in onDestroy, can also close the screen.
 */
package com.belvoro.education.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvoro.education.R;
import com.belvoro.education.bean.Eventstr;
import com.belvoro.education.bean.Memberdetails;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.popupwindow.FillInSex;
import com.belvoro.education.popupwindow.PickerViewUtil;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.OnSelectListener;
import com.belvoro.education.utils.OnTimeListener;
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

//学生身份认证
public class StuIdentiActivity extends BaseActivity {


    @BindView(R.id.stu_name)
    EditText mStuName;
    /**
     * Tapping this field, or the birth, address, school, grade or class field, goes through
     * onViewClicked to a picker or popup.
     */
    @BindView(R.id.stu_sex)
    EditText mStuSex;
    @BindView(R.id.stu_birth)
    EditText mStuBirth;
    @BindView(R.id.stu_add)
    EditText mStuAdd;
    @BindView(R.id.stu_school)
    EditText mStuSchool;
    @BindView(R.id.stu_grade)
    EditText mStuGrade;
    @BindView(R.id.stu_class)
    EditText mStuClass;
    @BindView(R.id.stu_num)
    EditText mStuNum;
    @BindView(R.id.stu_commit)
    TextView mStuCommit;
    /**
     * Shown while a grade or class list is loading, and hidden again by either callback of
     * selectGrade.
     */
    @BindView(R.id.pbar)
    ProgressBar mPbar;
    /**
     * Helper behind the birth-date, address and list pickers. It is created in initview, before
     * any click handler can use it.
     */
    private PickerViewUtil mtimeview;
    /**
     * These three ids are set only by the address pick in setAdd. They are sent to the school
     * lookup and with the final submission, and stay null until an address is picked.
     */
    private String ProvinceId;
    private String CityId;
    private String DistrictId;
    /**
     * Holds the last list fetched by selectSchool or selectGrade. mlist holds the matching display
     * names in the same order, so one picker position indexes both lists.
     */
    private List<Memberdetails> mbeanlist;
    private List<String> mlist;
    /**
     * Starts empty and is reset to empty whenever the address or school changes. During a class
     * lookup it is sent as the grade filter.
     */
    private String gradeId = "";
    private String schoolid;
    private String classesId;
    /**
     * Kept in a field so the popup's own click listener can dismiss it.
     */
    private FillInSex mpop;
    /**
     * userid and onlyid are read once from shared preferences in initview and are sent with every
     * request.
     */
    private String userid;
    private String onlyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onss receives Eventstr posts only
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Binding must come before initview and setDate, because their callbacks write to the
        // bound fields.
        ButterKnife.bind(this);
        initview();
        // Must follow initview, because it calls into mtimeview, which initview creates.
        setDate();
    }

    private void initview() {
        mbeanlist = new ArrayList<>();
        mlist = new ArrayList<>();
        userid = SharedPreferenceUtil.getStringData("userId");
        onlyid = SharedPreferenceUtil.getStringData("onlyId");

        mtimeview = new PickerViewUtil(this);
        mtimeview.gaincity();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_stuidenti;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "学生认证";
    }

    @OnClick({R.id.stu_sex, R.id.stu_birth, R.id.stu_add, R.id.stu_school, R.id.stu_grade, R.id.stu_class, R.id.stu_commit})
    public void onViewClicked(View view) {
        // Any options picker still on screen is dismissed and its reference dropped before the new
        // tap is handled, so an old picker does not stay open over the new action.
        if (mtimeview.getPvOptions() != null && mtimeview.getPvOptions().isShowing()) {
            mtimeview.getPvOptions().dismiss();
            mtimeview.setPvOptions(null);
        }
        switch (view.getId()) {
            case R.id.stu_sex:
                setSex();
                break;
            case R.id.stu_birth:
                hideim();
                // If mtime is null, a tap on the birth field does nothing.
                if (mtimeview.mtime != null) {
                    mtimeview.mtime.show();
                }
                break;
            case R.id.stu_add:
                hideim();
                setAdd();
                break;
            case R.id.stu_school:
                // Each step is gated on the previous field's text: school needs an address, grade
                // needs a school, and class needs a grade. The check reads the text, not the ids.
                if (TextUtils.isEmpty(mStuAdd.getText().toString().trim())) {
                    Toast.makeText(this, "请先选择省市地区", Toast.LENGTH_SHORT).show();
                } else {
                    selectSchool();
                }
                break;
            case R.id.stu_grade:
                if (TextUtils.isEmpty(mStuSchool.getText().toString().trim())) {
                    Toast.makeText(this, "请先选择学校", Toast.LENGTH_SHORT).show();
                } else {
                    mPbar.setVisibility(View.VISIBLE);
                    // The field stays unclickable until selectGrade's onError or onResponse
                    // re-enables it, so a second tap cannot start another request while one is
                    // out.
                    mStuGrade.setClickable(false);
                    selectGrade(0);
                }
                break;
            case R.id.stu_class:
                if (TextUtils.isEmpty(mStuGrade.getText().toString().trim())) {
                    mes("请先选择年级");
                } else {
                    mPbar.setVisibility(View.VISIBLE);
                    mStuClass.setClickable(false);
                    // Type 1 asks the same endpoint for classes, filtered by the current gradeId.
                    selectGrade(1);
                }
                break;
            case R.id.stu_commit:

                commitdata();
                break;
        }
    }

    /**
     * Checks the fields in form order and shows a toast only for the first empty one. Nothing is
     * sent unless all of them have text.
     */
    private void commitdata() {
        String name = mStuName.getText().toString().trim();
        String sex = mStuSex.getText().toString().trim();
        String birthday = mStuBirth.getText().toString().trim();
        String studentNumber = mStuNum.getText().toString().trim();
        String madd = mStuAdd.getText().toString().trim();
        String mschool = mStuSchool.getText().toString().trim();
        String mgrad = mStuGrade.getText().toString().trim();
        String mclass = mStuClass.getText().toString().trim();
        String mnum = mStuNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mes("姓名不能为空");
        } else if (TextUtils.isEmpty(sex)) {
            mes("性别不能为空");
        } else if (TextUtils.isEmpty(birthday)) {
            mes("生日不能为空");
        } else if (TextUtils.isEmpty(madd)) {
            mes("地址不能为空");
        } else if (TextUtils.isEmpty(mschool)) {
            mes("学校不能为空");
        } else if (TextUtils.isEmpty(mgrad)) {
            mes("年级不能为空");
        } else if (TextUtils.isEmpty(mclass)) {
            mes("班级不能为空");
        } else if (TextUtils.isEmpty(mnum)) {
            mes("学号不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userid);
            map.put("onlyId", onlyid);
            map.put("name", name);
            // Any text other than 男 is sent as 1, and the sex popup only ever writes 男 or 女.
            // Example: 男 becomes 0 and 女 becomes 1.
            map.put("sex", sex.equals("男") ? "0" : "1");
            map.put("birthday", birthday);
            // Because each earlier pick resets the later ids, these ids belong to the current
            // address, school, grade and class choices.
            map.put("provinceId", ProvinceId);
            map.put("cityId", CityId);
            map.put("districtId", DistrictId);
            map.put("schoolId", schoolid);
            map.put("gradeId", gradeId);
            map.put("classesId", classesId);
            map.put("studentNumber", studentNumber);

            // Submit is disabled and greyed out while the request is out, so repeated taps
            // cannot post the form twice.
            mStuCommit.setClickable(false);
            mStuCommit.setBackground(getResources().getDrawable(R.drawable.noclick));


            Log.e("ddd", "dddd:" + birthday);
            OkHttpUtils.post()
                    .url(MyUrl.StuCommit)
                    .params(map)
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // On failure, submit is re-enabled and its normal background restored,
                            // so the filled form can be sent again.
                            mStuCommit.setClickable(true);
                            mStuCommit.setBackground(getResources().getDrawable(R.drawable.btn_yuanjiao));
                            UtilBox.TER(StuIdentiActivity.this);
                        }

                        @Override
                        public void onResponse(String response) {
                            Log.e("ddd", "dddd" + response);
                            mStuCommit.setClickable(true);
                            mStuCommit.setBackground(getResources().getDrawable(R.drawable.btn_yuanjiao));
                            // A body containing <html> is treated as a server error page and is
                            // not parsed as JSON.
                            if (response.contains("<html>")) {
                                ToastUtils.showToast(StuIdentiActivity.this, "服务器异常");
                            } else {
                                RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                                // ResultCode 0 is success. Only then does the activity close. Any
                                // other code shows the server's message and leaves the form as it is.
                                if (mBean.ResultCode == 0) {
                                    ToastUtils.showToast(StuIdentiActivity.this, "提交成功，请耐心等待审核结果");
                                    finish();
                                } else {
                                    ToastUtils.showToast(StuIdentiActivity.this, mBean.Msg);
                                }
                            }
                        }
                    });

        }

    }

    //0年级 1班级
    private void selectGrade(final int type) {
        // Serves both grade lookups (type 0) and class lookups (type 1). Both post to GetGrad, and
        // both result lists are read from Data.gradeList.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("schoolId", schoolid);
        if (type == 1) {
            map.put("gradeId", gradeId);
        }
        Log.e("dddd", ":" + userid);
        OkHttpUtils.post()
                .url(MyUrl.GetGrad)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both fields are re-enabled whichever type started the call, since only
                        // one of them was disabled.
                        mPbar.setVisibility(View.GONE);
                        mStuGrade.setClickable(true);
                        mStuClass.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response) {
                        mPbar.setVisibility(View.GONE);
                        mStuGrade.setClickable(true);
                        mStuClass.setClickable(true);
                        Log.e("ddddd", "ddd:" + response);
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(StuIdentiActivity.this, "服务器异常");
                        } else {
                            RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                            if (mBean.ResultCode == 0) {

                                // Replaces the shared list, so the positions the selection
                                // listener receives match this response.
                                mbeanlist.clear();
                                mbeanlist.addAll(mBean.Data.gradeList);
                                // An empty result only shows a toast, and the grade and class
                                // fields keep their current text.
                                if (mbeanlist.size() == 0) {
                                    ToastUtils.showToast(StuIdentiActivity.this, "暂无年级选择");
                                } else {
                                    if (mtimeview != null) {
                                        mlist.clear();

                                        for (Memberdetails memberdetails : mbeanlist) {
                                            mlist.add(memberdetails.gradeName);
                                        }


                                        mtimeview.setGrade(mlist, new OnSelectListener() {
                                            @Override
                                            public void onPosition(int posi) {
                                                // type is captured from the call, so the same
                                                // listener writes either the grade or the class.
                                                // Picking a grade clears the class and classesId,
                                                // since classes are fetched per grade. Class entries
                                                // are read from the same gradeName and gradeId
                                                // fields.
                                                if (type == 0) {
                                                    mStuGrade.setText(mbeanlist.get(posi).gradeName);
                                                    gradeId = mbeanlist.get(posi).gradeId;
                                                    mStuClass.setText("");
                                                    classesId = "";
                                                } else if (type == 1) {
                                                    mStuClass.setText(mbeanlist.get(posi).gradeName);
                                                    classesId = mbeanlist.get(posi).gradeId;
                                                }

                                            }

                                            // Address form of the listener, which list picks leave
                                            // empty.
                                            @Override
                                            public void onPosition(String str, String prid, String cityid, String districtId) {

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
     * Requests page 1 with up to 200 rows of schools for the chosen province, city and district.
     * No later pages are requested.
     */
    private void selectSchool() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("provinceId", ProvinceId);
        map.put("cityId", CityId);
        map.put("districtId", DistrictId);
        map.put("page", "1");
        map.put("rows", "200");
        OkHttpUtils.post()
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
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(StuIdentiActivity.this, "服务器异常");
                        } else {
                            RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                            if (mBean.ResultCode == 0) {

                                mbeanlist.clear();
                                mbeanlist.addAll(mBean.Data.schoolList);
                                if (mbeanlist.size() == 0) {
                                    ToastUtils.showToast(StuIdentiActivity.this, "暂无学校选择");
                                } else {
                                    if (mtimeview != null) {
                                        mlist.clear();

                                        for (Memberdetails memberdetails : mbeanlist) {
                                            mlist.add(memberdetails.schoolName);
                                        }


                                        // The same list picker is reused for school names. A pick
                                        // stores the school id and clears grade, class and their
                                        // ids.
                                        mtimeview.setGrade(mlist, new OnSelectListener() {
                                            @Override
                                            public void onPosition(int posi) {
                                                mStuSchool.setText(mbeanlist.get(posi).schoolName);
                                                schoolid = mbeanlist.get(posi).schoolId;
                                                mStuGrade.setText("");
                                                mStuClass.setText("");
                                                gradeId = "";
                                                classesId = "";
                                            }

                                            @Override
                                            public void onPosition(String str, String prid, String cityid, String districtId) {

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
     * The address picker returns display text plus province, city and district ids. A pick clears
     * school, grade, class and their ids, because the school lookup depends on the district.
     */
    private void setAdd() {
        if (mtimeview != null) {
            mtimeview.setAdd(new OnSelectListener() {
                @Override
                public void onPosition(int posi) {

                }

                @Override
                public void onPosition(String str, String prid, String cityid, String districtId) {
                    mStuAdd.setText(str);
                    ProvinceId = prid;
                    CityId = cityid;
                    DistrictId = districtId;

                    mStuSchool.setText("");
                    mStuGrade.setText("");
                    mStuClass.setText("");
                    schoolid = "";
                    gradeId = "";
                    classesId = "";
                }
            });

        }
    }

    private void setSex() {
        // The popup's listener writes 男 for the boy view and 女 for any other view it reports.
        mpop = new FillInSex(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tt;
                if (v.getId() == R.id.tv_pw_fillin_boy) {
                    tt = "男";
                } else {
                    tt = "女";
                }
                mStuSex.setText(tt);
                mpop.dismiss();
            }
        });

        // Shown centred over the activity's whole window.
        mpop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void setDate() {
        // Only registers the date callback here. The picker itself is shown from the stu_birth
        // click.
        mtimeview.setTime(new OnTimeListener() {
            @Override
            public void onback(String time) {
                mStuBirth.setText(time);
            }
        });
    }

    /**
     * Hides the soft keyboard before a picker opens. It is skipped when no view has focus or the
     * focused view has no window token.
     */
    private void hideim() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    private void mes(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes this screen when an Eventstr whose text equals 9000 is posted on the default bus.
     * Other strings are ignored.
     */
    @Subscribe
    public void onss(Eventstr str) {
        if (str.getStr().equals("9000")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no further event reaches the finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
