/*
 * Shows a fixed About page: BaseActivity builds the title bar and inflates activity_about_us, then
 * this screen binds its views and points the WebView at the bundled HTML page, with no network
 * request involved.
 */
package com.belvoro.education.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;

/**
 * 关于我们：介绍随应用一起发布 (assets/aboutus.html)
 */
public class AboutUSActivity extends BaseActivity {
    @BindView(R.id.aboutus_img)
    ImageView aboutus_img;
    @BindView(R.id.aboutus_web)
    WebView aboutus_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow super.onCreate, because BaseActivity sets the content view there;
        // before that the bound ids would not be found.
        ButterKnife.bind(this);
        aboutus_web.loadUrl("file:///android_asset/aboutus.html");
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_about_us;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }
}
