/*
 * Gives each screen a shared frame. onCreate stacks base_title_bar above the subclass layout in a
 * vertical LinearLayout, then wires the back arrow to finish() and the right-hand text to
 * moretextListener(). Subclasses provide the layout, title visibility and title text through three
 * abstract methods, which are called inside super.onCreate, before the subclass's own onCreate
 * body runs. setTitle, setMoreText and showBack change views that are looked up in onCreate, so
 * they only work after super.onCreate has returned.
 */
package com.belvoro.education.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvoro.education.R;

/**
 * 所有页面的基类：标题栏(base_title_bar) + setBaseView()的布局
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this activity at the start of onCreate; it stays null until then.
     */
    protected Context mContext;
    private RelativeLayout activityTitleBar;
    private ImageView activityBack;
    private TextView baseActivityTitleText;
    private TextView activityMoretext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing root with attachToRoot false lets the title bar's XML size apply as LinearLayout
        // params, while addView below controls where it goes.
        View titleBar = inflater.inflate(R.layout.base_title_bar, root, false);
        root.addView(titleBar);
        // Height 0 with weight 1 makes the content fill whatever height the title bar leaves, so
        // the bar keeps its own height at the top.
        root.addView(inflater.inflate(setBaseView(), root, false),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Subclasses bind their views right after super.onCreate, so the content is set here.
        setContentView(root);
        // The theme has an action bar (SubjectDetailActivity hides it itself); these screens
        // draw the title bar above instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        activityTitleBar = (RelativeLayout) titleBar.findViewById(R.id.activity_titleBar);
        activityBack = (ImageView) titleBar.findViewById(R.id.activity_back);
        baseActivityTitleText = (TextView) titleBar.findViewById(R.id.base_activity_title_text);
        activityMoretext = (TextView) titleBar.findViewById(R.id.activity_moretext);
        // GONE rather than INVISIBLE, so a hidden bar takes no space and the content gets the full
        // height.
        activityTitleBar.setVisibility(showTitle() ? View.VISIBLE : View.GONE);
        baseActivityTitleText.setText(setTitleText());
        // The right-hand text starts hidden and only setMoreText shows it, so its click can reach
        // moretextListener only after that call.
        activityMoretext.setVisibility(View.GONE);
        activityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityMoretext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moretextListener();
            }
        });
    }

    /**
     * 内容布局
     */
    public abstract int setBaseView();

    /**
     * 是否显示标题栏
     */
    public abstract boolean showTitle();

    /**
     * 标题，null 或 "" 时标题为空
     */
    public abstract String setTitleText();

    /**
     * 标题栏右侧文字的点击，需要的页面重写
     */
    public void moretextListener() {
    }

    /**
     * 运行时修改标题
     */
    public void setTitle(String title) {
        // A String argument picks this overload over Activity.setTitle(CharSequence), so it
        // changes the bar text, not the window title.
        baseActivityTitleText.setText(title);
    }

    /**
     * 显示标题栏右侧文字，点击走moretextListener
     */
    protected void setMoreText(String text) {
        activityMoretext.setText(text);
        activityMoretext.setVisibility(View.VISIBLE);
    }

    protected void showBack(boolean show) {
        // GONE removes the arrow's space from the bar layout.
        activityBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // Only MainActivity.setMainFlag calls it, and nothing calls that; no flag is kept.
    protected void setFlag(boolean flag) {
    }
}
