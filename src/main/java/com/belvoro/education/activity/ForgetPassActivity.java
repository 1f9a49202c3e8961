/*
 * Lets a user reset a password using a phone verification code. The get-code view checks the phone
 * number, then posts it with type "2" to MyUrl.getCode. The submit view checks the phone, the code
 * and the two password fields in a fixed order, then posts them to MyUrl.register. A reply with
 * resultCode 0 closes the screen, and any other reply shows the server's msg and leaves the form
 * as it is. The layout and title come from the BaseActivity overrides at the end, and the views
 * and clicks are wired by ButterKnife.bind in onCreate.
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
import com.belvoro.education.bean.ForgetPassBean;
import com.belvoro.education.bean.GetCodeBean;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.TimeCount;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

/**
 * 忘记密码
 */

public class ForgetPassActivity extends BaseActivity {
    @BindView(R.id.forgetpsw_phoneNumber)
    EditText forgetpsw_phoneNumber; //电话
    @BindView(R.id.forgetpsw_code)
    EditText forgetpsw_code;        //验证码
    @BindView(R.id.forgetpsw_getcode)
    TextView forgetpsw_getcode;     //获取验证码
    @BindView(R.id.forgetpsw_password)
    EditText forgetpsw_password;    //输入密码
    /**
     * Second password entry; submit goes ahead only when it equals forgetpsw_password exactly,
     * including case and length.
     */
    @BindView(R.id.forgetpsw_password_sec)
    EditText forgetpsw_password_sec;

    @BindView(R.id.forgetpsw_submit)
    TextView forgetpsw_submit;      //提交

    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the annotated fields and hooks up OnClick; it runs after
        // super.onCreate because each view is looked up as required, and the lookup fails if the
        // layout is not yet in place.
        ButterKnife.bind(this);

    }

    /**
     * One handler serves both buttons, chosen by view id; each failed check shows a Toast and
     * returns, so no request is sent until every check for that button passes.
     */
    @OnClick({R.id.forgetpsw_getcode, R.id.forgetpsw_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw_getcode:        //获取验证码
                // The phone is read fresh on each click; an empty field and a number that
                // UtilBox.isMobileNO rejects get different messages.
                String phone = forgetpsw_phoneNumber.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //电话号码格式错误
                if (!UtilBox.isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确格式的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode(phone);
                break;
            case R.id.forgetpsw_submit:         //提交
                // Submit checks the phone again instead of trusting an earlier get-code click,
                // because the field can be edited after a code was sent.
                String phoneNumber = forgetpsw_phoneNumber.getText().toString();
                String forgetCode = forgetpsw_code.getText().toString();
                String newPass = forgetpsw_password.getText().toString();
                String newPass_sec = forgetpsw_password_sec.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //电话号码格式错误
                if (!UtilBox.isMobileNO(phoneNumber)) {
                    Toast.makeText(this, "请输入正确格式的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(forgetCode)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(newPass)){
                    Toast.makeText(this,"请输入密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The bounds are inclusive and apply to the raw text: 6 and 20 characters pass,
                // "abc12" (5 characters) fails, and so does a 21-character entry. The
                // UtilBox.isLetterDigit check below shows the same message, so the user cannot
                // tell which rule failed.
                if(newPass.length()<6 || newPass.length()>20){
                    Toast.makeText(this,"请输入6~20位数字和字母组合",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!UtilBox.isLetterDigit(newPass)){
                    Toast.makeText(this,"请输入6~20位数字和字母组合",Toast.LENGTH_SHORT).show();
                    return;
                }
                // This check runs last, so the mismatch message appears only once the first
                // password is already valid; an empty second field also fails here.
                if(!newPass.equals(newPass_sec)){
                    Toast.makeText(this,"两次输入的密码不一致",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the first password is sent; newPass_sec was needed only for the comparison
                // above.
                goSubmit(phoneNumber, forgetCode, newPass);
                break;
        }
    }

    /**获取验证码
     * type  2
      */
    private void getCode(String phone) {
        // Form fields telPhone and type "2" go to MyUrl.getCode; this request names the phone
        // telPhone, while goSubmit names it phoneNumber.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("telPhone",phone);
        hashMap.put("type","2");

        OkHttpUtils
                .post()
                .url(MyUrl.getCode)
                .params(hashMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Log.e("shiresponse", response);
                        // The whole reply is parsed as GetCodeBean; resultCode 0 counts as
                        // success, any other value as failure, and both show the server's msg.
                        GetCodeBean getCodeBean = gson.fromJson(response, GetCodeBean.class);
                        if (getCodeBean.getResultCode() == 0) {
                            // Only on success is a TimeCount built with 60000, 1000 and the
                            // get-code view, then started; a failed request leaves the view
                            // untouched, so the user can try again at once.
                            TimeCount timeCount = new TimeCount(60000, 1000, forgetpsw_getcode);
                            timeCount.start();
                            Toast.makeText(ForgetPassActivity.this, getCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ForgetPassActivity.this, getCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**提交新密码  type  2
     * */
    private void goSubmit(String phoneNumber, String forgetCode, String newPass) {
        // Submit posts phoneNumber, validateCode, passWord and type "2" as form fields to
        // MyUrl.register.
        HashMap<String,String>  hashMap = new HashMap<>();
        hashMap.put("phoneNumber",phoneNumber);
        hashMap.put("validateCode",forgetCode);
        hashMap.put("passWord",newPass);
        hashMap.put("type","2");

        OkHttpUtils
                .post()
                .url(MyUrl.register)
                .params(hashMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Log.e("shiresponse", response);
                        ForgetPassBean forgetPassBean = gson.fromJson(response, ForgetPassBean.class);
                        // On resultCode 0 the server's msg is shown and finish() closes the
                        // screen, going back to whatever opened it, such as LoginActivity; any
                        // other code keeps the form filled for another try.
                        if (forgetPassBean.getResultCode()==0){
                            Toast.makeText(ForgetPassActivity.this,forgetPassBean.getMsg(),Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(ForgetPassActivity.this,forgetPassBean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * These three overrides of BaseActivity give this screen's layout resource, turn the title bar
     * on and set its text.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_forget_pass;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "忘记密码";
    }
}
