/*
 * Adds nothing to TabFragmentAdapter; the constructor only passes the FragmentManager through.
 */
package com.belvoro.education.adapter.mine;

import android.support.v4.app.FragmentManager;

import com.belvoro.education.adapter.TabFragmentAdapter;

/**
 * 留言 / 评论两页，每页的标题在参数 "Tag" 里
 */
public class CommentTabAdapter extends TabFragmentAdapter {

    public CommentTabAdapter(FragmentManager fm) {
        super(fm);
    }
}
