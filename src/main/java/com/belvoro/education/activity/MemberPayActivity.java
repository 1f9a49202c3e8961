/*
 * Sells a membership tier. The tier (1 to 3) and a num flag come from the launching intent;
 * initview sets the title and explanation texts for the tier, and initData asks the server for
 * prices and fills in the months and the amount to pay. Both payment requests send the amount and
 * months from money and month, so paying depends on initData's response having arrived. Tapping
 * one of two options sets type and swaps the tick images, and the pay button then posts an order
 * through payZFBment or payWXment and passes the server's data to PayZhiFuMoney.
 */
package com.belvoro.education.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.education.R;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.bean.WenXinPayBean;
import com.belvoro.education.bean.ZhiFuBaoBean;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.PayZhiFuMoney;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MemberPayActivity extends BaseActivity {
    /**
     * Payment option: 0 selects payZFBment, and 1, the default, selects payWXment.
     */
    private int type = 1;
    /**
     * Tier from the intent's "type" extra; 0 when the extra is absent.
     */
    private int membertype;
    /**
     * From the "num" extra; for tier 2 it chooses between a 12-month term (0) and a term counted
     * up to month 6 (1).
     */
    private int num;

    @BindView(R.id.pay_zhi_selcet)
    ImageView mPayZhiSelcet;
    @BindView(R.id.pay_zhi)
    RelativeLayout mPayZhi;
    @BindView(R.id.pay_weixin_selcet)
    ImageView mPayWeixinSelcet;
    @BindView(R.id.pay_weixin)
    RelativeLayout mPayWeixin;
    @BindView(R.id.pay_explain)
    TextView mPayExplain;
    @BindView(R.id.pay_explainmore)
    TextView mPayExplainmore;
    @BindView(R.id.pay_pay)
    TextView mPayPay;
    @BindView(R.id.pay_month)
    TextView mPayMonth;
    private PayZhiFuMoney zhiFuBao;
    private String userid;
    private String onlyid;
    private String money;
    private String month;
    private String str = "";
    private double mrmb;  //价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        initData();

    }

    private void initview() {

        zhiFuBao = new PayZhiFuMoney(this);
        userid = SharedPreferenceUtil.getStringData("userId");
        onlyid = SharedPreferenceUtil.getStringData("onlyId");
        membertype = getIntent().getIntExtra("type", 0);
        num = getIntent().getIntExtra("num", 0);
        // A tier outside 1 to 3 leaves str empty and the explanation texts unchanged, giving the
        // title "星会员购买".
        switch (membertype) {
            case 1:
                str = "一";
                mPayExplain.setText(getResources().getString(R.string.onestar));
                mPayExplainmore.setText(getResources().getString(R.string.onestars));
                break;
            case 2:
                str = "二";
                mPayExplain.setText(getResources().getString(R.string.twostar));
                mPayExplainmore.setText(getResources().getString(R.string.twoexplain));
                break;
            case 3:
                str = "三";
                mPayExplain.setText(getResources().getString(R.string.thirdstar));
                mPayExplainmore.setText(getResources().getString(R.string.thirdexplain));
                break;

        }
        setTitle(str + "星会员购买");
        Log.e("ddddddd", membertype + ":");
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("MemberType", String.valueOf(membertype));
        // The reply is handled asynchronously; money and month stay null until a reply with
        // non-null Data arrives.
        OkHttpUtils.post().url(MyUrl.PayMenber).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showToast(MemberPayActivity.this, "服务器异常");
            }

            @Override
            public void onResponse(String response) {
                Log.e("ddd", ":" + response);

                // A body containing "<html>" is treated as a server error page rather than JSON.
                if (response.contains("<html>")) {

                    ToastUtils.showToast(MemberPayActivity.this, "服务器异常");
                } else {
                    RecordBuyBean mBean = JSON.parseObject(response, RecordBuyBean.class);
                    // When Data is null, nothing is shown and no amount is set.
                    if (mBean.Data != null) {
                        if (membertype == 2) {
                            if (num == 0) {
                                // Example: palyMoney "10" and onemoney "5" give 12 × 10 − 5 =
                                // 115.0, later shown as "支付 ¥115.0".
                                mrmb = 12 * Double.valueOf(mBean.Data.palyMoney) - Double.valueOf(mBean.Data.onemoney);
                                mPayMonth.setText("12个月");
                                month = "12";
                            } else if (num == 1) {
                                // Counts the months up to month 6: in month 3 this gives 6 − 3 =
                                // 3, in month 8 it gives 18 − 8 = 10, and in month 6 a full 12.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                                String result = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                                int m = Integer.valueOf(result);
                                if (m < 6) {
                                    month =   (6 - m)+"";
                                } else {
                                    month =   (18 - m)+"";
                                }
                                mPayMonth.setText(month + "个月");
                                // Same pricing as the 12-month case but with the computed count;
                                // for example, 10 months at 10 less 5 gives 95.0.
                                mrmb = Double.valueOf(month) * Double.valueOf(mBean.Data.palyMoney)-Double.valueOf(mBean.Data.onemoney);
                            }
                        } else {
                            // Tiers other than 2 use the server's month count playMos;
                            // Double.valueOf throws on a null or non-numeric value.
                            mrmb = Double.valueOf(mBean.Data.playMos) * Double.valueOf(mBean.Data.palyMoney);
                            mPayMonth.setText(mBean.Data.playMos + "个月");
                            month = mBean.Data.playMos;
                        }
                        mPayPay.setText("支付 ¥" + mrmb);
                        // Kept as the double's string form, such as "115.0", which the payment
                        // requests send as playMoney.
                        money = "" + mrmb;
                    }
                }
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_memberpay;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {

        return "";
    }

    @Override
    public void setTitle(String str) {
        super.setTitle(str);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.pay_zhi, R.id.pay_weixin, R.id.pay_pay})
    public void onViewClicked(View view) {
        // The two option views only change type and the ticks; only pay_pay sends a request.
        switch (view.getId()) {
            case R.id.pay_zhi:
                type = 0;
                setdrawable(R.mipmap.icon_sel_xuanze, R.mipmap.icon_nor_xuanze);
                break;
            case R.id.pay_weixin:
                type = 1;
                setdrawable(R.mipmap.icon_nor_xuanze, R.mipmap.icon_sel_xuanze);
                break;
            case R.id.pay_pay:
                if (type == 0)
                    payZFBment();
                else if (type == 1)
                    payWXment();
                break;
        }
    }

    /**
     * setBackground needs API 16, which explains the annotation here and on onViewClicked; the
     * first id goes to the first option's tick and the second id to the other's.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setdrawable(int id1, int id2) {
        Resources resources = getBaseContext().getResources();
        Drawable imageDrawable1 = resources.getDrawable(id1);
        Drawable imageDrawable2 = resources.getDrawable(id2);
        mPayZhiSelcet.setBackground(imageDrawable1);
        mPayWeixinSelcet.setBackground(imageDrawable2);
    }


    //支付宝
    private void payZFBment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("playMoney", money);
        // The order type sent is the tier plus 2, so tier 1 sends "3" and tier 3 sends "5".
        map.put("type", String.valueOf(membertype + 2));
        map.put("orderId", "");
        map.put("Month", month);
        OkHttpUtils.post().url(MyUrl.PayZFBment).params(map).tag(this).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showToast(MemberPayActivity.this, "服务器异常");
            }

            @Override
            public void onResponse(String response) {
                Log.e("responsepay:", response);
                if (response.contains("<html>")) {
                    ToastUtils.showToast(MemberPayActivity.this, "服务器异常");
                } else {
                    ZhiFuBaoBean bean = new Gson().fromJson(response, ZhiFuBaoBean.class);
                    // Payment starts with the returned data only when the result code is 0; any
                    // other code is dropped without a message.
                    if (bean.getResultCode() == 0) {
                        zhiFuBao.payV2(bean.getData());

                    }
                }

            }

        });
    }

    //微信
    private void payWXment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("playMoney", money);
        map.put("type", String.valueOf(membertype + 2));
        map.put("orderId", "");
        map.put("Month", month);
        OkHttpUtils.post().url(MyUrl.PayWXment).params(map).tag(this).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showToast(MemberPayActivity.this, "服务器异常");
            }

            @Override
            public void onResponse(String response) {

                if (response.contains("<html>")) {
                    ToastUtils.showToast(MemberPayActivity.this, "服务器异常");
                } else {
                    final WenXinPayBean bean = new Gson().fromJson(response, WenXinPayBean.class);
                    // As in payZFBment, the data is passed on only for code 0, here to weChatPay.
                    if (bean.getResultCode() == 0) {
                        WenXinPayBean.DataBean json = bean.getData();
                        zhiFuBao.weChatPay(json);
                    }
                }

            }

        });
    }

}
