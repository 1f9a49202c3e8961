/*
 * Recharges the account by an entered amount. Text typed into `rechargeEt` is mirrored into
 * `rechargeTv`. Tapping one of two rows sets `payType` and swaps the selection icons on
 * `rechargeWeixin` and `rechargeAlipay`. Tapping confirm stores the amount in `money` and calls
 * `payWXment` or `payZFBment` according to `payType`. Each method posts the same parameters to its
 * own `MyUrl` endpoint, then on result code 0 passes the reply data to `PayZhiFuMoney` and closes
 * the screen.
 */
package com.belvoro.education.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.bean.WenXinPayBean;
import com.belvoro.education.bean.ZhiFuBaoBean;
import com.belvoro.education.utils.MyDialogBack;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.PayZhiFuMoney;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class IntegralRechargeActivity extends BaseActivity {


    @BindView(R.id.recharge_et)
    EditText rechargeEt;
    @BindView(R.id.recharge_tv)
    TextView rechargeTv;
    @BindView(R.id.recharge_weixin)
    TextView rechargeWeixin;
    @BindView(R.id.integral_recharge)
    RelativeLayout integralRecharge;
    @BindView(R.id.recharge_alipay)
    TextView rechargeAlipay;
    @BindView(R.id.integral_examples_of)
    RelativeLayout integralExamplesOf;
    @BindView(R.id.recharge_ok)
    TextView rechargeOk;
    @BindView(R.id.activity_integral_recharge)
    LinearLayout activityIntegralRecharge;
    /**
     * Created in `onCreate` and used by both payment callbacks to start the payment from the
     * server's reply.
     */
    PayZhiFuMoney pay;
    int payType = -1;//支付类型， 0为微信，1为支付宝
    /**
     * Set on confirm just before either payment method runs, and read by both as the `playMoney`
     * parameter.
     */
    String money = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Built before any click can reach the callbacks that use it.
        pay = new PayZhiFuMoney(this);
        rechargeListener();

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_integral_recharge;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "充值";
    }

    /**
     * All three views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.integral_recharge, R.id.integral_examples_of, R.id.recharge_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The `integral_recharge` row selects type 0 and highlights `rechargeWeixin`.
            case R.id.integral_recharge:
                rechargeWeixin.setBackgroundResource(R.mipmap.icon_sel_xuanze);
                rechargeAlipay.setBackgroundResource(R.mipmap.icon_nor_xuanze);
                payType = 0;
                break;
            // The `integral_examples_of` row selects type 1 and highlights `rechargeAlipay`.
            case R.id.integral_examples_of:
                rechargeWeixin.setBackgroundResource(R.mipmap.icon_nor_xuanze);
                rechargeAlipay.setBackgroundResource(R.mipmap.icon_sel_xuanze);
                payType = 1;
                break;
            case R.id.recharge_ok:
                // Only emptiness is checked here; any non-empty text, numeric or not, is sent as
                // typed.
                if (TextUtils.isEmpty(rechargeEt.getText().toString())) {
                    Toast.makeText(mContext, "请输入充值金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount is stored before the payment-type check, so `money` is updated even
                // when that check then stops the request.
                money = rechargeEt.getText().toString();
                if (payType == -1){
                    Toast.makeText(mContext, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }else if (payType == 0){
                    payWXment();
                }else if (payType == 1){
                    payZFBment();
                }
                break;
        }
    }

    /**
     * Keeps `rechargeTv` equal to the field's full current text after every edit.
     */
    private void rechargeListener() {
        rechargeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // `s` is the whole current text, not just the changed part, so a plain copy keeps
                // the two views in step.
                rechargeTv.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Uses the same parameters as `payWXment`: type "1" with an empty `orderId` and `Month`.
     */
    private void payZFBment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("playMoney", money);
        map.put("type", "1");
        map.put("orderId", "");
        map.put("Month", "");
        OkHttpUtils
                .post()
                .url(MyUrl.PayZFBment)
                .params(map)
                .tag(IntegralRechargeActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(IntegralRechargeActivity.this, "服务器异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("responsepay:", response);
                        // A reply containing "<html>" is treated as a server error page and is
                        // never handed to Gson.
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(IntegralRechargeActivity.this, "服务器异常");
                        } else {
                            ZhiFuBaoBean bean = new Gson().fromJson(response, ZhiFuBaoBean.class);
                            if (bean.getResultCode() == 0) {
                                // The screen closes right after the payment is started with the
                                // reply data.
                                pay.payV2(bean.getData());
                                finish();
                            } else if (bean.getResultCode() == 3) {
                                // Result code 3 opens `MyDialogBack`; other non-zero codes show
                                // nothing.
                                new MyDialogBack(IntegralRechargeActivity.this).showDialog();

                            }
                        }

                    }
                });
    }
    /**
     * Differs from `payZFBment` in its endpoint, its reply type and the payment call. It also does
     * not log the reply, and takes no action on code 3.
     */
    private void payWXment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        map.put("playMoney", money);
        map.put("type", "1");
        map.put("orderId", "");
        map.put("Month", "");
        OkHttpUtils
                .post()
                .url(MyUrl.PayWXment)
                .params(map)
                .tag(IntegralRechargeActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(IntegralRechargeActivity.this, "服务器异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(IntegralRechargeActivity.this, "服务器异常");
                        } else {
                            WenXinPayBean bean = new Gson().fromJson(response, WenXinPayBean.class);
                            if (bean.getResultCode() == 0) {
                                WenXinPayBean.DataBean json = bean.getData();
                                // Passes only the reply's data part to `weChatPay`, then closes
                                // the screen.
                                pay.weChatPay(json);
                                finish();
                            } else if (bean.getResultCode() == 3) {

                            }
                        }

                    }
                });
    }
}
