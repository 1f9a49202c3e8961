/*
 * Passes an order prepared by the server to PayClient.pay under one of two channel names. A true
 * result becomes an EventBus event, and a false one becomes a failure toast. The activity from the
 * constructor is used both for the payment call and for the toast.
 */
package com.belvoro.education.utils;

import android.app.Activity;

import com.belvoro.education.bean.Eventstr;
import com.belvoro.education.bean.WenXinPayBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import paysdk.PayClient;

/**
 * 支付宝 / 微信支付：把服务器下的订单交给支付服务，按支付结果通知页面
 */
public class PayZhiFuMoney {
    private Activity activity;

    public PayZhiFuMoney(Activity activity) {
        this.activity = activity;
    }

    /**
     * 支付宝，orderInfo 为服务器签好的订单串。成功发 Eventstr("9000")
     */
    public void payV2(String orderInfo) {
        PayClient.pay(activity, "alipay", orderInfo, new PayClient.Callback() {
            @Override
            public void onResult(boolean paid, String status) {
                if (paid) {
                    EventBus.getDefault().post(new Eventstr("9000"));
                } else {
                    payFailed();
                }
            }
        });
    }

    /**
     * 微信，成功发 EventBusUtils 类型 "6"
     */
    public void weChatPay(WenXinPayBean.DataBean data) {
        // The bean is serialized with Gson and sent as the order string, whereas payV2 passes the
        // server's string unchanged.
        PayClient.pay(activity, "wechat", new Gson().toJson(data), new PayClient.Callback() {
            @Override
            public void onResult(boolean paid, String status) {
                if (paid) {
                    EventBus.getDefault().post(new EventBusUtils("", "6"));
                } else {
                    payFailed();
                }
            }
        });
    }

    /**
     * The caller may have finished already (IntegralRechargeActivity does right after paying).
     */
    private void payFailed() {
        ToastUtils.showToast(activity.getApplicationContext(), "支付失败");
    }
}
