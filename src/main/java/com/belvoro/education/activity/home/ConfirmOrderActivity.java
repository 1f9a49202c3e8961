/*
 * Shows a points-exchange order before it is placed. On creation it posts the goods id, quantity
 * and user ids to MyUrl.AFFIRMORDER, then fills the address, goods and point totals from the
 * RecordBuyBean reply. The delivery address can also arrive as an Eventpass event through
 * EventBus, while the activity is registered between onCreate and onDestroy. Tapping commit needs
 * an address id from either source, and it then builds an ActionAialog whose listener calls
 * commitOrder, which posts to MyUrl.CREATEORDER and finishes the activity on success. The total
 * sent to the server is read back from the formatted total view, so it depends on the first reply
 * having filled that view.
 */
package com.belvoro.education.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.bean.Eventpass;
import com.belvoro.education.bean.RecordBuyBean;
import com.belvoro.education.popupwindow.ActionAialog;
import com.belvoro.education.popupwindow.Dialog;
import com.belvoro.education.utils.Glide.GlideUtil;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.tv_confirmOrder_nullAddress)
    TextView tvConfirmOrderNullAddress;
    @BindView(R.id.tv_confirmOrder_nameAndTel)
    TextView tvConfirmOrderNameAndTel;
    @BindView(R.id.tv_confirmOrder_address)
    TextView tvConfirmOrderAddress;
    @BindView(R.id.llayout_confirmOrder_addressInfo)
    LinearLayout llayoutConfirmOrderAddressInfo;
    @BindView(R.id.llayout_confirmOrder_choiceAddress)
    LinearLayout llayoutConfirmOrderChoiceAddress;
    @BindView(R.id.iv_confirmOrder_goodsPic)
    ImageView ivConfirmOrderGoodsPic;
    @BindView(R.id.tv_confirmOrder_goodsTitle)
    TextView tvConfirmOrderGoodsTitle;
    @BindView(R.id.tv_confirmOrder_goodsPrice)
    TextView tvConfirmOrderGoodsPrice;
    @BindView(R.id.tv_confirmOrder_goodsNum)
    TextView tvConfirmOrderGoodsNum;
    @BindView(R.id.tv_confirmOrder_goodsTotalPrice)
    TextView tvConfirmOrderGoodsTotalPrice;
    @BindView(R.id.et_confirmOrder_msg)
    EditText etConfirmOrderMsg;
    @BindView(R.id.tv_confirmOrder_payPrice)
    TextView tvConfirmOrderPayPrice;
    @BindView(R.id.tv_confirmOrder_haveMoney)
    TextView tvConfirmOrderHaveMoney;
    @BindView(R.id.llayout_confirmOrder_bottom)
    LinearLayout llayoutConfirmOrderBottom;
    /**
     * Quantity string from the "num" intent extra, sent unchanged in both requests.
     */
    private String goodnum;
    private String userid;
    /**
     * Address id for the order. It stays empty until the load reply has a named address or an
     * Eventpass arrives, and commit is refused while it is empty.
     */
    private String addressid;
    private DecimalFormat df;
    private String goodid;
    Context context;

    @BindView(R.id.tv_num)
    TextView num;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Views are bound before registering with EventBus and before the request, because both
        // the event handler and the response callback write straight into bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initview();
        initdata();
    }

    private void initview() {
        // Pattern ###0.0 uses no grouping and always one decimal digit, so 1234.56 prints as
        // 1234.6 and 30 prints as 30.0.
        df = new DecimalFormat("###0.0");
        // Goods id and quantity come in as string extras. If an extra is absent, its value is null
        // and goes into the request maps as null.
        goodid = getIntent().getStringExtra("id");
        goodnum = getIntent().getStringExtra("num");//商品的数量
        userid = SharedPreferenceUtil.getStringData("userId");
        etConfirmOrderMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only shows the typed length against 120, so 7 characters reads 7/120. The
                // counter itself limits nothing here.
                num.setText(s.length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initdata() {
        Map<String, String> map = new HashMap<>();
        // User id and onlyId are both read from shared preferences; only this request sends
        // onlyId.
        String onlyid = SharedPreferenceUtil.getStringData("onlyId");
        map.put("userId", userid);
        map.put("onlyId", onlyid);
        map.put("goodsId", goodid);//商品Id
        map.put("goodsNum", goodnum);//商品数量
        OkHttpUtils.post()
                .url(MyUrl.AFFIRMORDER)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(ConfirmOrderActivity.this, "服务器异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("ddddd", "ddd:" + response);
                        // A reply containing an html tag is treated as a server error page rather
                        // than JSON.
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(ConfirmOrderActivity.this, "服务器异常");
                        } else {
                            RecordBuyBean mBean = com.alibaba.fastjson.JSON.parseObject(response,
                                    RecordBuyBean.class);
                            // A non-zero ResultCode shows nothing and leaves the layout's initial
                            // texts in place.
                            if (mBean.ResultCode == 0) {
                                // An empty receiver name means there is no saved address. The info
                                // block is hidden, the empty-address hint is shown, and addressid
                                // stays unset, so commit is blocked until an address arrives by
                                // event.
                                if (TextUtils.isEmpty(mBean.Data.name)) {
                                    llayoutConfirmOrderAddressInfo.setVisibility(View.GONE);
                                    tvConfirmOrderNullAddress.setVisibility(View.VISIBLE);
                                } else {
                                    llayoutConfirmOrderAddressInfo.setVisibility(View.VISIBLE);
                                    tvConfirmOrderNullAddress.setVisibility(View.GONE);
                                    addressid = mBean.Data.addressDetailId;
                                    tvConfirmOrderNameAndTel.setText(mBean.Data.name + " " + mBean.Data.phone);
                                    tvConfirmOrderAddress.setText(mBean.Data.province + mBean.Data.city + mBean.Data.district + mBean.Data.addressDetail);
                                }
                                GlideUtil.ShowImage(context, "http://www.education.example/" +
                                        mBean.Data.goodsImage, ivConfirmOrderGoodsPic);
                                tvConfirmOrderGoodsTitle.setText(mBean.Data.goodsName);
                                // Points strings are parsed with Double.valueOf, so a null or
                                // non-numeric value throws. A goodsIntegral of "15" shows as 15.0
                                // followed by the points suffix.
                                tvConfirmOrderGoodsPrice.setText(df.format(Double.valueOf(mBean.Data.goodsIntegral)) + "积分");
                                tvConfirmOrderGoodsNum.setText("X" + mBean.Data.goodsNum);
                                // The total goes into this view without a suffix because
                                // commitOrder reads it back as the integral parameter; a
                                // totalIntegral of 45 is therefore sent as 45.0.
                                tvConfirmOrderGoodsTotalPrice.setText(df.format(Double.valueOf(mBean.Data.totalIntegral)));
                                tvConfirmOrderPayPrice.setText(df.format(Double.valueOf(mBean.Data.totalIntegral)) + "积分");
                                tvConfirmOrderHaveMoney.setText("(您共有" + df.format(Double.valueOf(mBean.Data.balanceIntegral)) + "积分)");
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.llayout_confirmOrder_choiceAddress, R.id.tv_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_confirmOrder_choiceAddress:
                // Started with startActivity, so no result comes back here. Apart from the load
                // reply, onss is the only place in this class that sets addressid.
                startActivity(new Intent(this, ChoiceAddressActivity.class));
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(addressid)) {
                    ToastUtils.showToast(this, "请先添加地址");
                } else {
                    // The order is posted only from the dialog listener; this branch itself sends
                    // nothing.
                    new ActionAialog(this, "确定", "兑换积分将不予退回，确认兑换？", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            commitOrder();
                        }
                    });
                }
                break;
        }
    }

    private void commitOrder() {
        // Integral is the formatted total text, so before a successful load reply it holds
        // whatever the layout put in the view.
        String integral = tvConfirmOrderGoodsTotalPrice.getText().toString().trim();
        String remark = etConfirmOrderMsg.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("addressId", addressid);
        map.put("goodsId", goodid);
        map.put("goodsNum", goodnum);
        map.put("integral", integral);
        // Remark is the trimmed message text; an empty field sends an empty string.
        map.put("remark", remark);
        OkHttpUtils.post()
                .url(MyUrl.CREATEORDER)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showToast(ConfirmOrderActivity.this, "服务器异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("ddddd", "ddd:" + response);
                        if (response.contains("<html>")) {
                            ToastUtils.showToast(ConfirmOrderActivity.this, "服务器异常");
                        } else {
                            RecordBuyBean mBean = com.alibaba.fastjson.JSON.parseObject(response,
                                    RecordBuyBean.class);
                            // ResultCode 0 closes the screen after a toast, 1 shows the server's
                            // Msg, and any other code shows nothing.
                            if (mBean.ResultCode == 0) {
                                ToastUtils.showToast(ConfirmOrderActivity.this, "兑换成功");
                                ConfirmOrderActivity.this.finish();
                            } else if (mBean.ResultCode == 1) {
                                ToastUtils.showToast(ConfirmOrderActivity.this, mBean.Msg);
                            }
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "确认兑换";
    }

    @Subscribe
    public void onss(Eventpass event) {
        // The texts and addressid are set from every event, but the address block is only made
        // visible when name and phone are both non-empty. With EventBus's default thread mode,
        // this runs on the posting thread and touches views directly.
        if (!TextUtils.isEmpty(event.name) && !TextUtils.isEmpty(event.phone)) {
            llayoutConfirmOrderAddressInfo.setVisibility(View.VISIBLE);
            tvConfirmOrderNullAddress.setVisibility(View.GONE);
        }
        tvConfirmOrderNameAndTel.setText(event.name + " " + event.phone);
        tvConfirmOrderAddress.setText(event.province + event.city + event.district + event.adressDetail);
        // From here on, commit is allowed whenever adressDetailId is non-empty.
        addressid = event.adressDetailId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
