/*
 * Checks a password-change form and posts it to the server. A tap on the save view reaches OnClick
 * through the generated binding, and OnClick calls judgeContent. judgeContent reads the three
 * input fields and either shows one toast for the first rule that fails or passes the old and new
 * password to saveDone. saveDone adds the stored userId and onlyId, posts the four values, and
 * acts on the reply's result code: 0 closes the screen, 3 opens MyDialogBack, and anything else
 * shows the server message.
 */
package com.belvoro.education.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.bean.LoginBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:修改密码
 */
public class ModifyPassWordActivity extends BaseActivity {
    //原密码、新密码、再次确认密码输入框
    @BindView(R.id.modify_oldpass)
    EditText modify_oldpass;
    @BindView(R.id.modify_newpass)
    EditText modify_newpass;
    @BindView(R.id.modify_newpass_sec)
    EditText modify_newpass_sec;
    //保存
    @BindView(R.id.modify_save)
    TextView modify_save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        // Runs after super.onCreate because binding searches the window's views and throws if a
        // bound id is not found there.
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_modify_pass_word;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "修改密码";
    }

    @OnClick(R.id.modify_save)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.modify_save://保存
                judgeContent();
                break;
        }
    }

    /**
     * 判断密码输入是否正确
     */
    private void judgeContent() {
        // Rules are checked in order and only the first failure is shown. The old password is only
        // tested for being empty, so a single space passes. The new one must be 6 to 20
        // characters: "abc12" (5 characters) or any 21-character string fails here, before the
        // character check.
        String oldPassword = modify_oldpass.getText().toString();
        String newPassword = modify_newpass.getText().toString();
        String newPasswordSec = modify_newpass_sec.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {//原密码不能为空
            Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (newPassword.length() < 6 || newPassword.length() > 20) {//密码为6-20位字母和数字组合
            Toast.makeText(this, "密码为6-20位字母和数字组合", Toast.LENGTH_SHORT).show();
        } else if (!UtilBox.isLetterDigit(newPassword)) {//密码为6-20位字母和数字组合
            Toast.makeText(this, "密码为6-20位字母和数字组合", Toast.LENGTH_SHORT).show();
        } else if (!newPasswordSec.equals(newPassword)) {//两次输入密码不一致，请重新设置
            Toast.makeText(this, "两次输入密码不一致，请重新设置", Toast.LENGTH_SHORT).show();
        } else {
            saveDone(oldPassword, newPassword);
        }
    }

    /**
     * @param oldPassword：原密码
     * @param newPassword：新密码
     *                           向后台发送请求，修改密码
     */
    private void saveDone(String oldPassword, String newPassword) {
        // userId and onlyId are read from SharedPreferenceUtil at send time, so they carry
        // whatever values were last stored under those keys.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("originalPassword", oldPassword);
        map.put("newPassword", newPassword);
        OkHttpUtils
                .post()
                .url(MyUrl.changePassword)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Log.e("shiresponse", response);
                        LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                        // Result code 0 is success: the server's message is shown and finish()
                        // closes this screen. Code 3 gets MyDialogBack instead of a toast.
                        if (loginBean.getResultCode() == 0) {
                            Toast.makeText(ModifyPassWordActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }else if (loginBean.getResultCode() == 3) {
                            new MyDialogBack(ModifyPassWordActivity.this).showDialog();
                        }else {
                            Toast.makeText(ModifyPassWordActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
