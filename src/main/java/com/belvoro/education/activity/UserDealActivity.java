/*
 * Fetches the user agreement from the server and shows it in a WebView. onCreate binds the views
 * and calls protocolHttp, which posts userId and onlyId from SharedPreferenceUtil to
 * MyUrl.protocol. The reply then takes one of four paths: a network error, an HTML page where JSON
 * was expected, a JSON ResultCode of 0, or any other code.
 */
package com.belvoro.education.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvoro.education.R;
import com.belvoro.education.utils.MyUrl;
import com.belvoro.education.utils.SharedPreferenceUtil;
import com.belvoro.education.utils.ToastUtils;
import com.belvoro.education.utils.WidgetLimitUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户协议：协议正文(HTML)从服务器取
 */
public class UserDealActivity extends BaseActivity {
    @BindView(R.id.user_deal_titile)
    TextView user_deal_titile;
    @BindView(R.id.user_deal_web)
    WebView user_deal_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        protocolHttp();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_user_deal;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "用户协议";
    }

    /**
     * Data is the agreement text. Reached from registration too, so userId and onlyId may be "".
     */
    private void protocolHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("onlyId", SharedPreferenceUtil.getStringData("onlyId"));
        // tag(this) labels the request with this activity, so it can be cancelled by that tag.
        OkHttpUtils.post().url(MyUrl.protocol).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only shows a toast; the WebView is left empty.
                ToastUtils.showToast(UserDealActivity.this, "服务器异常");
            }

            @Override
            public void onResponse(String response) {
                Log.e("shiresponse", response);
                // A body containing "<html>" is treated as a server error page, and this check
                // comes before parsing because JSON.parseObject would fail on HTML.
                if (response.contains("<html>")) {
                    ToastUtils.showToast(UserDealActivity.this, "服务器异常");
                } else {
                    JSONObject object = JSON.parseObject(response);
                    // fastjson's getIntValue returns 0 for a missing key, so a reply without
                    // ResultCode takes the success path.
                    if (object.getIntValue("ResultCode") == 0) {
                        WidgetLimitUtils.showInfo(user_deal_web, object.getString("Data"));
                    } else {
                        // Any code other than 0 shows the server's Msg, and the page stays blank.
                        Toast.makeText(UserDealActivity.this, object.getString("Msg"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
