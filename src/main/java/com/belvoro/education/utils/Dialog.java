/*
 * A thin subclass of ActionAialog that shows the same confirm-and-cancel dialog.
 */
package com.belvoro.education.utils;

import android.content.Context;

import com.belvoro.education.popupwindow.ActionAialog;

/**
 * 提示框 (如 "请先登录")，创建即显示；确定关闭并回调，取消只关闭
 */
public class Dialog extends ActionAialog {

    /**
     * Extending the popupwindow interface lets this listener type pass straight into
     * ActionAialog's constructor.
     */
    public interface setOnDialogClickListener extends com.belvoro.education.popupwindow.Dialog.setOnDialogClickListener {
    }

    public Dialog(Context context, String confirmText, String message, setOnDialogClickListener listener) {
        super(context, confirmText, message, listener);
    }
}
