/*
 * Shows a fixed-mode tab strip above a ViewPager, with one CommentItmeFragment page for each entry
 * in tabContent. onCreate binds the views before init runs, because init needs the tab and pager
 * fields. init fills CommentTabAdapter with a fragment and a title for each label, sets it on the
 * pager, and links the tabs to the pager, so tab titles come from the labels passed to addTab.
 */
package com.belvoro.education.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.education.R;
import com.belvoro.education.activity.BaseActivity;
import com.belvoro.education.adapter.mine.CommentTabAdapter;
import com.belvoro.education.fragment.mine.CommentItmeFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.comment_tab)
    TabLayout commentTab;
    @BindView(R.id.comment_page)
    ViewPager commentPage;
    List<View> viewList;
    CommentTabAdapter tabAdapter;
    /**
     * Tab labels. The length of this array sets the number of pages and also the off-screen page
     * limit.
     */
    String[] tabContent={"留言","评论"};
    CommentItmeFragment mCommentItmeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showBack(true);
        commentTab.setTabMode(TabLayout.MODE_FIXED);
        init();
    }

    public void init() {
        viewList = new ArrayList<View>();
        tabAdapter = new CommentTabAdapter(getSupportFragmentManager());
        if (tabContent.length != 0) {
            for (int i = 0; i < tabContent.length; i++) {
               // Every tab gets a new fragment instance. The field ends up holding only the last
               // one created.
               mCommentItmeFragment=new CommentItmeFragment(CommentActivity.this);
                tabAdapter.addTab(mCommentItmeFragment, tabContent[i]);
            }

        }
        commentPage.setAdapter(tabAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        commentTab.setupWithViewPager(commentPage);
        // A limit equal to the tab count keeps every page alive while switching tabs. With the two
        // labels, both fragments stay created.
        commentPage.setOffscreenPageLimit(tabContent.length);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_comment;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "留言评论";
    }
}
