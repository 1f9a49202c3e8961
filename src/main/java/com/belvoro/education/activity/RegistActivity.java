/*
 * Collects a phone number, a verification code, an optional referee code and a password typed
 * twice, checks them on the device, and posts them to the server. Tapping regist_getcode checks
 * the phone number and calls getcode, which posts it to MyUrl.getCode and, when the result code is
 * 0, starts a one-minute TimeCount on that same view. Tapping regist_goregist runs the full check
 * chain and passes phone, code and password to goRegist, which also reads the referee field itself
 * and closes the screen on success. The isAgreen flag, toggled by the agreement row, must be true
 * before any registration request is sent.
 */
package com.belvoro.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.bean.GetCodeBean;
import com.belvoro.education.bean.RegistBean;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.TimeCount;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.regist_phoneNumber)
    EditText regist_phoneNumber;
    @BindView(R.id.regist_code)
    EditText regist_code;
    @BindView(R.id.regist_getcode)
    TextView regist_getcode;
    @BindView(R.id.regist_referee_code)
    EditText regist_referee_code;
    @BindView(R.id.regist_password)
    EditText regist_password;
    @BindView(R.id.regist_password_sec)
    EditText regist_password_sec;
    @BindView(R.id.regist_checkbox)
    TextView regist_checkbox;
    @BindView(R.id.regist_user_deal)
    TextView regist_user_deal;
    @BindView(R.id.regist_goregist)
    TextView regist_goregist;
    @BindView(R.id.ll_regist_agreen)
    LinearLayout ll_regist_agreen;
    @BindView(R.id.regist_agreenimg)
    ImageView regist_agreenimg;
    String getCode = "";//验证码
    /**
     * Starts true, so the agreement counts as accepted until the user taps the row; the first tap
     * turns it off.
     */
    boolean isAgreen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler; until this runs all view
        // fields are null, so it must come before any view is touched.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the four clickable views, and the switch dispatches on the view id.
     */
    @OnClick({R.id.regist_getcode, R.id.regist_user_deal, R.id.regist_goregist, R.id.ll_regist_agreen})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.regist_getcode:
                // The empty check runs before UtilBox.isMobileNO so a blank field gets its own
                // message instead of the format message.
                if (TextUtils.isEmpty(regist_phoneNumber.getText().toString())) {
                    Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(regist_phoneNumber.getText().toString())) {
                    Toast.makeText(this, "请输入正确格式的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    getcode(regist_phoneNumber.getText().toString());
                }

                break;
            case R.id.ll_regist_agreen:
                // The flag is flipped first and the image is then chosen from it, so the graphic
                // always matches the flag: check_sel when agreed, btn_check_nor when not.
                isAgreen = !isAgreen;
                if (isAgreen) {
                    regist_agreenimg.setBackgroundResource(R.mipmap.check_sel);
                } else {
                    regist_agreenimg.setBackgroundResource(R.mipmap.btn_check_nor);
                }
                break;
            case R.id.regist_user_deal:
                startActivity(new Intent(RegistActivity.this, UserDealActivity.class));

                break;
            case R.id.regist_goregist:
                String phone = regist_phoneNumber.getText().toString();
                String code = regist_code.getText().toString();
                String referriecode = regist_referee_code.getText().toString();
                String pass = regist_password.getText().toString();
                String pass_sec = regist_password_sec.getText().toString();

                // Checks run in a fixed order and stop at the first failure, showing exactly one
                // toast; goRegist runs only when all pass. Example: a 5-character password fails
                // the length test before UtilBox.isLetterDigit is reached, and so does a
                // 21-character one, since lengths 6 to 20 inclusive pass.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确格式的手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pass)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (pass.length() < 6 || pass.length() > 20) {
                    Toast.makeText(this, "请输入6~20位数字和字母组合", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isLetterDigit(pass)) {
                    Toast.makeText(this, "请输入6~20位数字和字母组合", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pass_sec)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!pass.equals(pass_sec)) {
                    Toast.makeText(this, "两次输入密码不一致，请重新设置", Toast.LENGTH_SHORT).show();
                } else if (!isAgreen) {
                    Toast.makeText(this, "请同意用户注册协议", Toast.LENGTH_SHORT).show();
                } else {
                    goRegist(phone, code, pass);
                }
                break;
        }
    }

    private void getcode(String phone) {
        // The dialog is dismissed in both onError and onResponse, so it closes whether the request
        // fails or returns.
        UtilBox.showDialog(this, "获取验证码,请稍候");

        Map<String, String> map = new HashMap<>();
        map.put("telPhone", phone);
        map.put("type", "1");
        OkHttpUtils.post().url(MyUrl.getCode).params(map).tag(this).build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("shiresponse", "getcode" + response);
                        UtilBox.dismissDialog();
                        Gson gson = new Gson();
                        // The reply is parsed with Gson; resultCode 0 means success, and in both
                        // branches the server's msg is shown to the user.
                        GetCodeBean bean = gson.fromJson(response, GetCodeBean.class);
                        if (bean.getResultCode() == 0) {
                            // TimeCount gets a 60000 ms total and a 1000 ms step, so it runs for
                            // one minute in one-second ticks on the regist_getcode view.
                            TimeCount time = new TimeCount(60000, 1000, regist_getcode);//构造CountDownTimer对象
                            time.start();
                            Toast.makeText(RegistActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RegistActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Posts phone, code, password, the type value "1" and the referee field's text to
     * MyUrl.register; an empty referee field is sent as an empty invitationCode. A resultCode of 0
     * shows the server message and finishes the activity; any other code shows the message and
     * leaves the form open for correction.
     */
    private void goRegist(String phone, String code, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("validateCode", code);
        map.put("passWord", password);
        map.put("type", "1");
        map.put("invitationCode", regist_referee_code.getText().toString());
        OkHttpUtils.post().url(MyUrl.register).params(map).build().
                execute(new StringCallback() {
                    // The error callback is empty, so a failed request leaves the form as it was
                    // with no message.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Log.e("shiresponse", response);
                        RegistBean loginBean = gson.fromJson(response, RegistBean.class);
                        if (loginBean.getResultCode() == 0) {
                            Toast.makeText(RegistActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(RegistActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * These three overrides answer BaseActivity with the layout id, a true flag and the title
     * string.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_regist;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "注册";
    }
}
