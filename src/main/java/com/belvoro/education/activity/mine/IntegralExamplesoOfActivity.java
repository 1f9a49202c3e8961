/*
 * Transfers points from the signed-in user to another phone number. `onCreate` calls
 * `integralAccount`, which asks the server for the current balance. On result code 0 it stores the
 * balance in `IntegralPrice` and shows it as the amount field's hint. Tapping OK runs
 * `onViewClicked`, which checks the phone and amount against that stored balance, hides the
 * keyboard and calls `initDate` to post the transfer. Until the balance response arrives
 * `IntegralPrice` stays 0, so every positive amount is rejected as larger than the balance.
 */
package com.belvoro.education.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.bean.mine.IntegralAccountBean;
import com.belvoro.education.utils.EventBusUtils;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntegralExamplesoOfActivity extends BaseActivity {


    @BindView(R.id.exampleso_of_phone)
    EditText examplesoOfPhone;
    @BindView(R.id.exampleso_of_integral)
    EditText examplesoOfIntegral;
    @BindView(R.id.exampleso_of_ok)
    TextView examplesoOfOk;

    /**
     * Holds the parsed response of the latest transfer request and is replaced on each response.
     */
    IntegralAccountBean bean;
    /**
     * Upper limit for a transfer, set only by a code-0 balance response. With a balance of 50,
     * "60" is rejected and "50" passes this check.
     */
    double  IntegralPrice = 0;


    @Override
    public int setBaseView() {
        return R.layout.activity_integral_exampleso_of;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "转赠";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The balance is fetched as soon as the views are bound, so the hint and the limit are
        // ready before the first tap.
        integralAccount();

    }


    /**
     * Posts the transfer with both stored user ids plus the phone and amount strings exactly as
     * typed. It does no validation of its own and relies on `onViewClicked` having run its checks
     * first.
     */
    public void initDate(String phone, String donationIntegral) {
        Log.d("cai", "积分账号--转赠");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("phone", phone);
        map.put("donationIntegral", donationIntegral);

        // The request is tagged with this activity, so it can be looked up or cancelled by that
        // tag.
        OkHttpUtils
                .post()
                .url("https://edu-server.example/MyCenter/donation")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure is only logged, so the user sees no message and the
                        // screen stays open.
                        Log.d("cai", "积分账号2222:" + e);

                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("cai", "积分账号:" + response);
                        // The transfer reply is read with the same bean type as the balance query,
                        // but only its message and result code are used here.
                        bean = new Gson().fromJson(response, IntegralAccountBean.class);
                        // The server's message is shown whatever the result code is.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            // On success an `EventBusUtils` carrying "" and "5" is posted to the
                            // default bus before the screen closes, so subscribers elsewhere can
                            // react to the transfer.
                            EventBus.getDefault().post(new EventBusUtils("", "5"));

                            finish();

                        } else if (bean.getResultCode() == 3) {
                            // Result code 3 opens `MyDialogBack` and leaves the screen open. Any
                            // other non-zero code only shows the toast.
                            new MyDialogBack(IntegralExamplesoOfActivity.this).showDialog();
                        }

                    }
                });

    }

    @OnClick(R.id.exampleso_of_ok)
    public void onViewClicked() {
        // The checks below run in order, and the first one that fails shows a toast and returns
        // without sending anything.
        String Integral = examplesoOfIntegral.getText().toString();
        String tel = examplesoOfPhone.getText().toString();

        if (TextUtils.isEmpty(tel)) {
            Toast.makeText(mContext, "请输入转赠手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UtilBox.isMobileNO(tel)) {
            Toast.makeText(mContext, "请填写正确手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the entered number with the stored `phoneNumber`, so the user cannot transfer
        // to their own number.
        if (tel.equals(SharedPreferenceUtil.getStringData("phoneNumber"))) {
            Toast.makeText(mContext, "请填写对方手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(Integral)){
            Toast.makeText(mContext, "请输入转赠积分", Toast.LENGTH_SHORT).show();
            return;
        }
        // A value that does not parse, such as "abc", gets the same prompt as an empty field.
        try {
            Double.parseDouble(Integral);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, "请输入转赠积分", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a balance of 100, "150" stops here. "-5" and "0" pass this check and are caught by
        // the next one.
        if(Double.parseDouble(Integral) > IntegralPrice){
            Toast.makeText(mContext, "转赠积分大于您的总积分,请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        if(Double.parseDouble(Integral) <= 0){
            Toast.makeText(mContext, "转赠积分应大于0", Toast.LENGTH_SHORT).show();
            return;
        }

        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard by passing the decor view's window token, whichever field has
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // The raw field text is sent rather than the parsed number, so "10.50" reaches the server
        // as typed.
        initDate(examplesoOfPhone.getText().toString(), examplesoOfIntegral.getText().toString());
    }

    /**
     * Asks for the first page of ten account rows; only the balance is read from the reply.
     */
    public void integralAccount() {
        Log.d("cai", "积分账号");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("page", "1");
        map.put("rows", "10");


        OkHttpUtils
                .post()
                .url("https://edu-server.example/MyCenter/integralAccount")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.d("cai", "积分账号出错：" + e);

                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("cai", "积分账号:" + response);
                        IntegralAccountBean integralAccountBean = new Gson().fromJson(response, IntegralAccountBean.class);
                        if (integralAccountBean.getResultCode() == 0) {
                            // Only a code-0 reply changes the limit and the hint. A code-3 reply
                            // or a failure leaves both unchanged.
                            IntegralPrice = integralAccountBean.getData().getIntegralBalance();
                            examplesoOfIntegral.setHint("当前积分" + integralAccountBean.getData().getIntegralBalance());

                        } else if (integralAccountBean.getResultCode() == 3) {


                        }

                    }
                });
    }
}
