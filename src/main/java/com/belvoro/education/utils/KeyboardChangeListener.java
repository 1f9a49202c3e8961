/*
 * Registers itself on the activity's content view in the constructor. On each global layout it
 * decides whether the keyboard is up, and it calls back only when that state changes.
 */
package com.belvoro.education.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出/收起：比较根布局的可见区域和根布局高度
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private View mContentView;
    /**
     * Starts false, so no callback fires until the keyboard is first seen open.
     */
    private boolean mShowing = false;
    private KeyBoardListener mKeyBoardListener;

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        mKeyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mContentView.getWindowVisibleDisplayFrame(rect);
        int rootHeight = mContentView.getRootView().getHeight();
        // Example: a 1920-pixel root with the visible frame ending at 1080 gives 840. That is
        // above 480, so the keyboard counts as shown with a height of 840.
        int keyboardHeight = rootHeight - rect.bottom;
        // Status and navigation bars also fall outside the visible frame; only a gap larger
        // than a quarter of the window counts as the keyboard.
        boolean isShow = keyboardHeight > rootHeight / 4;
        if (isShow != mShowing) {
            mShowing = isShow;
            if (mKeyBoardListener != null) {
                mKeyBoardListener.onKeyboardChange(isShow, isShow ? keyboardHeight : 0);
            }
        }
    }
}
