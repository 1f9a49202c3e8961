/*
 * Login screen that checks only that the phone and password fields are filled, then posts them to
 * MyUrl.login. On resultCode 0 it saves the phone and the returned user data through
 * SharedPreferenceUtil, hides the keyboard, posts an EventBus event and closes itself. Two links
 * open ForgetPassActivity and RegistActivity on top of this screen without closing it. Views and
 * clicks are wired by ButterKnife.bind in onCreate.
 */
package com.belvoro.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.bean.LoginBean;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**登录
 *
 */

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_phoneNumber)
    EditText login_phoneNumber;
    @BindView(R.id.login_pass)
    EditText login_pass;
    @BindView(R.id.login_forgetpass)
    TextView login_forgetpass;      //忘记密码
    @BindView(R.id.creat_newuser)
    TextView creat_newuser;         //创建
    @BindView(R.id.login_done)
    TextView login_done;            //登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Three views are routed by id; the two navigation cases start a new screen and leave this one
     * open, so pressing back returns here.
     */
    @OnClick({R.id.login_done, R.id.creat_newuser, R.id.login_forgetpass})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.login_forgetpass://忘记密码
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
            case R.id.login_done: //登录
                // Only emptiness is checked here; the phone format is not tested, unlike in
                // ForgetPassActivity.
                String phone = login_phoneNumber.getText().toString();
                String pass = login_pass.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                goLogin(phone,pass);
                break;
            case R.id.creat_newuser: //创建新用户
                startActivity(new Intent(this, RegistActivity.class));
                break;
        }
    }

    /**
     * phone and pass are used inside the callback, which runs after this method has returned, so
     * they must stay effectively final.
     */
    private void goLogin(String phone,String pass) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("phoneNumber",phone);
        hashMap.put("passWord",pass);

        OkHttpUtils
                .post()
                .url(MyUrl.login)
                .params(hashMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network or HTTP failure is passed to UtilBox.TER together with this
                        // activity.
                        UtilBox.TER(LoginActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Log.e("shiresponse", response);
                        // The reply is parsed as LoginBean; getData() is read for userId, onlyId
                        // and userIdentity only on the success branch.
                        LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                        if (loginBean.getResultCode() == 0) {
                            // The values are saved before the event is posted and before finish(),
                            // so anything reacting to either can already read them; isAnotherLogin
                            // is set back to false on each successful login.
                            SharedPreferenceUtil.SaveData("phoneNumber", phone);
                            SharedPreferenceUtil.SaveData("userId", loginBean.getData().getUserId());
                            SharedPreferenceUtil.SaveData("onlyId", loginBean.getData().getOnlyId());
                            SharedPreferenceUtil.SaveData("userIdentity",loginBean.getData().getUserIdentity());
                            SharedPreferenceUtil.SaveData("isAnotherLogin",false);
                            Toast.makeText(LoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                            //隐藏键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            // An EventBusUtils("", "4") event goes to the default bus for any
                            // subscribers elsewhere, and it is posted before this screen closes.
                            EventBus.getDefault().post(new EventBusUtils("", "4"));
                            finish();
                        } else {
                            // On any non-zero resultCode the server's msg is shown, and the
                            // entered values stay for another try.
                            Toast.makeText(LoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "登录";
    }
}
