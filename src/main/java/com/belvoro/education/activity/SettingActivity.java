/*
 * Shows a settings menu whose rows and bottom button depend on the stored login state, and opens
 * the matching screen for each row. initView reads userId and userIdentity through
 * SharedPreferenceUtil: with no userId it hides the account rows and labels the button for login;
 * otherwise it shows them, with the address row only for identities "2" and "3". initView runs in
 * onCreate and again in onRestart, so coming back to this screen refreshes the rows. The bottom
 * button reads its own label to choose between confirming logout and opening LoginActivity.
 */
package com.belvoro.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.education.R;
import com.belvoro.education.popupwindow.ActionAialog;
import com.belvoro.education.popupwindow.Dialog;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_setting_modify_info)
    LinearLayout ll_setting_modify_info;
    @BindView(R.id.ll_setting_modify_password)
    LinearLayout ll_setting_modify_password;
    @BindView(R.id.ll_setting_address_manager)
    LinearLayout ll_setting_address_manager;
    @BindView(R.id.ll_setting_user_deals)
    LinearLayout ll_setting_user_deals;
    @BindView(R.id.ll_setting_aboutus)
    LinearLayout ll_setting_aboutus;
    @BindView(R.id.ll_setting_joinus)
    LinearLayout ll_setting_joinus;
    @BindView(R.id.setting_out)
    TextView setting_out;
    @BindView(R.id.setting_line)
    View setting_line;

    /**
     * Set by initView from the userIdentity preference and read only there.
     */
    String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Re-running initView on restart picks up login-state changes stored while this screen was
     * stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    private void initView() {
        userType = SharedPreferenceUtil.getStringData("userIdentity");

        // userId alone decides logged-in state; TextUtils.isEmpty treats both null and an empty
        // string as logged out.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
//            未登录
            ll_setting_modify_info.setVisibility(View.GONE);
            ll_setting_modify_password.setVisibility(View.GONE);
            ll_setting_address_manager.setVisibility(View.GONE);
            setting_line.setVisibility(View.GONE);
            setting_out.setText("登录");
        } else {
//            已登录
            if (userType.equals("1")) {
                ll_setting_modify_info.setVisibility(View.VISIBLE);
                ll_setting_modify_password.setVisibility(View.VISIBLE);
                ll_setting_address_manager.setVisibility(View.GONE);
            } else if (userType.equals("2")) {
                ll_setting_modify_info.setVisibility(View.VISIBLE);
                ll_setting_modify_password.setVisibility(View.VISIBLE);
                ll_setting_address_manager.setVisibility(View.VISIBLE);
            } else if (userType.equals("3")) {
                ll_setting_modify_info.setVisibility(View.VISIBLE);
                ll_setting_modify_password.setVisibility(View.VISIBLE);
                ll_setting_address_manager.setVisibility(View.VISIBLE);
            } else {
                ll_setting_modify_info.setVisibility(View.VISIBLE);
                ll_setting_modify_password.setVisibility(View.VISIBLE);
                ll_setting_address_manager.setVisibility(View.GONE);
            }
            setting_line.setVisibility(View.VISIBLE);
            // This label also carries state, since OnClick compares the button text against this
            // exact string to choose its branch.
            setting_out.setText("退出登录");
        }
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }


    @OnClick({R.id.ll_setting_modify_info, R.id.ll_setting_modify_password, R.id.ll_setting_address_manager,
            R.id.ll_setting_user_deals, R.id.ll_setting_aboutus, R.id.ll_setting_joinus, R.id.setting_out})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_modify_info:
                startActivity(new Intent(SettingActivity.this, ModifyUserInfoActivity.class));
                break;
            case R.id.ll_setting_modify_password:
                startActivity(new Intent(SettingActivity.this, ModifyPassWordActivity.class));
                break;
            case R.id.ll_setting_address_manager:
                startActivity(new Intent(SettingActivity.this, AddressManagerActivity.class));
                break;
            case R.id.ll_setting_user_deals:
                startActivity(new Intent(SettingActivity.this, UserDealActivity.class));
                break;
            case R.id.ll_setting_aboutus:
                startActivity(new Intent(SettingActivity.this, AboutUSActivity.class));
                break;
            case R.id.ll_setting_joinus:
                startActivity(new Intent(SettingActivity.this, JoinHandsActivity.class));
                break;
            case R.id.setting_out:
                // Example: a logged-out user sees "登录", the comparison fails, and the else branch
                // opens LoginActivity.
                if ("退出登录".equals(setting_out.getText().toString())) {
                    // The listener clears the same three keys initView reads by saving empty
                    // strings, so the next initView anywhere treats the user as logged out; it
                    // then posts an EventBusUtils with "" and "44" on the default bus for
                    // subscribers elsewhere before finishing.
                    new ActionAialog(this, "确定", "温馨提示,\n确定退出登录？", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            SharedPreferenceUtil.SaveData("userId", "");
                            SharedPreferenceUtil.SaveData("onlyId", "");
                            SharedPreferenceUtil.SaveData("userIdentity", "");
                            EventBus.getDefault().post(new EventBusUtils("", "44"));
                            finish();
                        }
                    });
                } else {
                    // Finishing here means the next visit creates the screen anew, and onCreate's
                    // initView then reflects whatever login happened.
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    finish();
                }

                break;
        }
    }
}
