/*
 * Shows the teacher membership tiers and marks the teacher's current tier. onCreate binds the
 * @BindView fields, then initDate() posts the stored userId and onlyId to the server. The JSON
 * reply is parsed into MemberCenterTeacherBean. Its result code and teacher grade decide which of
 * the three head images gets the selected icon, or whether a dialog or toast is shown instead.
 * Binding has to come before the request, because the callback writes to bound fields.
 */
package com.belvoro.education.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.bean.MemberCenterTeacherBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

//会员中心界面--老师
public class MemberCenterTeacherActivity extends BaseActivity {

    /**
     * Of all the bound fields, only the three head images (this one, Head2 and Head3) are changed
     * in code. The rest show whatever the layout gives them.
     */
    @BindView(R.id.member_center_teacher_Head)
    ImageView memberCenterTeacherHead;
    @BindView(R.id.member_center_teacher_level)
    TextView memberCenterTeacherLevel;
    @BindView(R.id.member_center_teacher_Manner1)
    ImageView memberCenterTeacherManner1;
    @BindView(R.id.iv_myapprsise_teacher_Manner21)
    ImageView ivMyapprsiseTeacherManner21;
    @BindView(R.id.iv_myapprsise_teacher_Manner22)
    ImageView ivMyapprsiseTeacherManner22;
    @BindView(R.id.member_center_teacher_purchasing)
    TextView memberCenterTeacherPurchasing;
    @BindView(R.id.member_center_teacher_content11)
    TextView memberCenterTeacherContent11;
    @BindView(R.id.member_center_teacher_content12)
    TextView memberCenterTeacherContent12;
    @BindView(R.id.member_center_teacher_Head2)
    ImageView memberCenterTeacherHead2;
    @BindView(R.id.member_center_teacher_level2)
    TextView memberCenterTeacherLevel2;
    @BindView(R.id.iv_myapprsise_teacher_Manner31)
    ImageView ivMyapprsiseTeacherManner31;
    @BindView(R.id.iv_myapprsise_teacher_Manner32)
    ImageView ivMyapprsiseTeacherManner32;
    @BindView(R.id.iv_myapprsise_teacher_Manner33)
    ImageView ivMyapprsiseTeacherManner33;
    @BindView(R.id.member_center_teacher_purchasing2)
    TextView memberCenterTeacherPurchasing2;
    @BindView(R.id.member_center_teacher_content21)
    TextView memberCenterTeacherContent21;
    @BindView(R.id.member_center_teacher_content22)
    TextView memberCenterTeacherContent22;

    @BindView(R.id.activity_member_center_teacher)
    RelativeLayout activityMemberCenterTeacher;
    @BindView(R.id.member_center_teacher_Head3)
    ImageView memberCenterTeacherHead3;
    @BindView(R.id.member_center_teacher_level3)
    TextView memberCenterTeacherLevel3;
    @BindView(R.id.member_center_teacher_purchasing3)
    TextView memberCenterTeacherPurchasing3;
    @BindView(R.id.member_center_teacher_content31)
    TextView memberCenterTeacherContent31;
    @BindView(R.id.member_center_teacher_content32)
    TextView memberCenterTeacherContent32;
    @BindView(R.id.member_center_teacher_content33)
    TextView memberCenterTeacherContent33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initDate(). If the callback ran first, the head fields would still be
        // null when it set their backgrounds.
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    public int setBaseView() {
        // The ids in every @BindView annotation must exist in this layout, or the bind call above
        // fails.
        return R.layout.activity_member_center_teacher;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "会员中心";
    }

    /**
     * Builds the form parameters from two values saved in shared preferences and posts them. Its
     * only result is the UI change made in the callback.
     */
    public void initDate() {
        Log.d("cai", "会员中心---老师");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        OkHttpUtils.post()
                .url("https://www.school.example/myCenter/teacherType")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.d("cai", "会员老师--：" + e);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("cai", "会员老师:" + response);
                        Gson gson = new Gson();
                        MemberCenterTeacherBean memberCenterTeacherBean = gson.fromJson(response, MemberCenterTeacherBean.class);
                        // A result code of 0 with non-null data selects by teacher grade. For
                        // example, grade 2 gives Head2 the selected icon and the other two the
                        // normal one. Grades other than 1, 2 or 3, or null data, leave the images
                        // unchanged.
                        if (memberCenterTeacherBean.getResultCode() == 0) {
                            if (memberCenterTeacherBean.getData() != null) {
                                if (memberCenterTeacherBean.getData().getTeacherGrade() == 1) {
                                    memberCenterTeacherHead.setBackgroundResource(R.mipmap.icon_sel_jiaoshi);
                                    memberCenterTeacherHead2.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                                    memberCenterTeacherHead3.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                                } else if (memberCenterTeacherBean.getData().getTeacherGrade() == 2) {
                                    memberCenterTeacherHead.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                                    memberCenterTeacherHead2.setBackgroundResource(R.mipmap.icon_sel_jiaoshi);
                                    memberCenterTeacherHead3.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                                } else if (memberCenterTeacherBean.getData().getTeacherGrade() == 3) {
                                    memberCenterTeacherHead.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                                    memberCenterTeacherHead2.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                                    memberCenterTeacherHead3.setBackgroundResource(R.mipmap.icon_sel_jiaoshi);
                                }
                            }
                        } else if (memberCenterTeacherBean.getResultCode() == 3) {
                            // Result code 3 shows a MyDialogBack dialog in place of any tier
                            // update.
                            new MyDialogBack(MemberCenterTeacherActivity.this).showDialog();
                        } else if (memberCenterTeacherBean.getResultCode() == 1) {
                            // Result code 1 is shown the same way as grade 1: the first head is
                            // selected and the other two are normal.
                            memberCenterTeacherHead.setBackgroundResource(R.mipmap.icon_sel_jiaoshi);
                            memberCenterTeacherHead2.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                            memberCenterTeacherHead3.setBackgroundResource(R.mipmap.icon_nor_jiaoshi);
                        } else {
                            // Any other result code shows the server's msg text as a short toast,
                            // using the mContext inherited from BaseActivity.
                            Toast.makeText(mContext, memberCenterTeacherBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }
}
