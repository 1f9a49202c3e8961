/*
 * Shows one activity's details, fetched from the server by the activityId passed in the launching
 * intent, and lets a logged-in user sign up for it. onCreate binds the views and then calls
 * initDate, whose response fills the views and sets isParticipation and teacherId. onViewClicked
 * reads those two fields. A sign-up tap is refused when logged out or already signed up, and
 * otherwise a confirm dialog's listener calls activityApply. A tap on the teacher row opens the
 * teacher's detail screen. Both requests post the same userId, activityId and onlyId parameters,
 * with the two ids read from shared preferences.
 */
package com.belvoro.education.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.bean.ActionDetailsBean;
import com.belvoro.education.popupwindow.ActionAialog;
import com.belvoro.education.popupwindow.Dialog;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.WidgetLimitUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.HashMap;

public class ActionDetailsActivity extends BaseActivity {

    @BindView(R.id.action_iv_jump)
    ImageView actionIvJump;
    @BindView(R.id.cation_sing_up)
    TextView cationSingUp;
    @BindView(R.id.activity_action_details)
    RelativeLayout activityActionDetails;
    @BindView(R.id.action_details_iv_background)
    ImageView actionDetailsIvBackground;
    @BindView(R.id.action_text_name)
    TextView actionTextName;
    @BindView(R.id.action_text_jifen)
    TextView actionTextJifen;
    @BindView(R.id.action_text_sendTime)
    TextView actionTextSendTime;
    @BindView(R.id.action_text_startTime)
    TextView actionTextStartTime;
    @BindView(R.id.action_text_partContext)
    TextView actionTextPartContext;
    @BindView(R.id.action_text_linkman)
    TextView actionTextLinkman;
    @BindView(R.id.action_t_pic)
    ImageView actionTPic;
    @BindView(R.id.action_text_name2)
    TextView actionTextName2;
    @BindView(R.id.action_text_school)
    TextView actionTextSchool;
    @BindView(R.id.action_text_address)
    TextView actionTextAddress;
    @BindView(R.id.action_ll_teacher)
    LinearLayout actionLlTeacher;
    @BindView(R.id.action_web)
    WebView actionWeb;

    /**
     * Stays empty only if reading the extra throws. getStringExtra returns null when the extra is
     * absent, and that null is then sent as the activityId parameter.
     */
    private String activityId = "";
    /**
     * A value of 1 means signed up, and any other value counts as not signed up. It is 0 until
     * initDate's response arrives, and activityApply sets it to 1 on success.
     */
    private int isParticipation = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so the layout's views can be found, and before
        // initDate because the response callback writes into the bound fields.
        ButterKnife.bind(this);
        try {
            activityId = getIntent().getStringExtra("activityId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_action_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return getString(R.string.actionDetails);
    }

    /**
     * One handler serves both views and branches on the clicked view's id.
     */
    @OnClick({R.id.cation_sing_up, R.id.action_ll_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cation_sing_up:
                // A null or empty userId, or an empty onlyId, counts as logged out, and then no
                // request is sent.
                if (SharedPreferenceUtil.getStringData("userId") == null || "".equals
                        (SharedPreferenceUtil
                                .getStringData
                                        ("userId")) || "".equals(SharedPreferenceUtil.getStringData("onlyId"))) {
                    //如果未登录
                    Toast.makeText(ActionDetailsActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    //如果已登录
                    if (isParticipation == 1) {
                        // isParticipation comes from the details response or from a successful
                        // apply, so a repeat tap is refused locally without another request.
                        Toast.makeText(ActionDetailsActivity.this, "已报名成功，请不要重复报名", Toast.LENGTH_SHORT).show();
                    } else {
                        // The sign-up request is sent only from the dialog's click listener, so
                        // signing up needs a confirming tap in the dialog first.
                        new ActionAialog(ActionDetailsActivity.this, "确定", "活动参与后，积分不予退回,\n确认提交?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                activityApply();
                            }
                        });
                    }
                }
                break;
            case R.id.action_ll_teacher:
                // teacherId is 0 until the details response sets it, so a tap before then passes
                // "0". The id is always sent as a string extra.
                startActivity(new Intent(ActionDetailsActivity.this, TeacherDetailsActivity.class).putExtra("teacherId", "" + teacherId));
                System.out.println("teacherId:"+teacherId);
                break;
        }
    }
    /**
     * Set from the details response and read only by the teacher row click.
     */
    private int teacherId = 0;
    private void initDate() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("activityId", activityId);
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        // The call is asynchronous: onCreate returns before the views are filled, and a failed
        // request leaves them unfilled with no message.
        OkHttpUtils.post().url(MyUrl.activityDetail).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ActionDetailsBean actionDetailsBean = gson.fromJson(response, ActionDetailsBean.class);
                    // Result code 0 fills the page, 3 shows MyDialogBack, and any other code shows
                    // the server's msg. An empty body parses to null and changes nothing.
                    if (actionDetailsBean == null) {
                        return;
                    }
                    if (actionDetailsBean.getResultCode() == 0) {
                        // Image paths in the response are relative and are appended to a fixed
                        // server prefix. The teacher portrait below uses the same prefix but is
                        // drawn as a circle.
                        GlideUtil.ShowImage(ActionDetailsActivity.this, "http://www.edu-server.example/" + actionDetailsBean.getData().getActivityMainImage(), actionDetailsIvBackground);
                        actionTextName.setText(actionDetailsBean.getData().getActivityName());
                        // The points value always shows one decimal place and at least one integer
                        // digit: 5 gives "5.0", 12.36 gives "12.4" and 0 gives "0.0".
                        actionTextJifen.setText(new DecimalFormat("##0.0").format(actionDetailsBean.getData().getActivityIntegral()));
                        // The participant count and headcount follow the release time after two
                        // spaces. For example, 3 participants of 20 show as "3/20" followed by the
                        // unit.
                        actionTextSendTime.setText("发布时间:" + actionDetailsBean.getData().getReleaseTime() + "  " +
                                actionDetailsBean.getData().getParticipant() + "/" + actionDetailsBean.getData().getHeadcount() + "人");
                        actionTextStartTime.setText("开始时间:" + actionDetailsBean.getData().getStartTime());
                        actionTextPartContext.setText("参与内容:" + actionDetailsBean.getData().getActivityContent());
                        actionTextLinkman.setText("联系人:" + actionDetailsBean.getData().getActivitylinkman());
                        GlideUtil.ShowCircleImg(ActionDetailsActivity.this, "http://www.edu-server.example/" + actionDetailsBean.getData().getTeacherHeadImage(), actionTPic);
                        actionTextName2.setText(actionDetailsBean.getData().getTeacherName());
                        actionTextSchool.setText(actionDetailsBean.getData().getTeacherSChool());
                        // Province, city and district are joined with no separator between them.
                        actionTextAddress.setText(actionDetailsBean.getData().getProvince() + actionDetailsBean.getData().getCity() + actionDetailsBean.getData().getDistrict());
                        WidgetLimitUtils.showInfo(actionWeb, actionDetailsBean.getData().getActivityDetailWeb());
                        // Later clicks rely on these two fields, so they change only when the
                        // result code is 0.
                        isParticipation = actionDetailsBean.getData().getIsParticipation();
                        teacherId = actionDetailsBean.getData().getTeacherId();
                        if (isParticipation == 1) {
                            cationSingUp.setText("已报名");
                        } else {
                            cationSingUp.setText("报名");
                        }
                    } else if (actionDetailsBean.getResultCode() == 3) {
                        new MyDialogBack(ActionDetailsActivity.this).showDialog();
                    } else {
                        Toast.makeText(ActionDetailsActivity.this, actionDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the sign-up request with the same three parameters as initDate. On success the local
     * state is updated without reloading the details, so the participant count shown stays as it
     * was loaded.
     */
    private void activityApply() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("activityId", activityId);
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        OkHttpUtils.post().url(MyUrl.activityApply).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ActionDetailsBean actionDetailsBean = gson.fromJson(response, ActionDetailsBean.class);
                    // On success the label and isParticipation switch to signed up and the
                    // server's msg is shown. Code 3 shows nothing here, unlike in initDate, nor
                    // does an empty body.
                    if (actionDetailsBean == null) {
                        return;
                    }
                    if (actionDetailsBean.getResultCode() == 0) {
                        isParticipation = 1;
                        cationSingUp.setText("已报名");
                        Toast.makeText(ActionDetailsActivity.this, actionDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else if (actionDetailsBean.getResultCode() != 3) {
                        Toast.makeText(ActionDetailsActivity.this, actionDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
