/*
 * Shows a fixed Join Us page: BaseActivity builds the title bar and inflates activity_join_hands,
 * then this screen binds its views and loads the bundled HTML file into the WebView, with no
 * network request involved.
 */
package com.belvoro.education.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;

/**
 * 加入我们：内容随应用一起发布 (assets/joinhands.html)
 */
public class JoinHandsActivity extends BaseActivity {
    @BindView(R.id.joinhands_img)
    ImageView joinhands_img;
    @BindView(R.id.joinhands_web)
    WebView joinhands_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, where BaseActivity sets the content view; earlier, the
        // bound ids would not exist yet.
        ButterKnife.bind(this);
        joinhands_web.loadUrl("file:///android_asset/joinhands.html");
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_join_hands;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "加入我们";
    }
}
