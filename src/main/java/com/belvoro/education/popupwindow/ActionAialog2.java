/*
 * The same dialog as ActionAialog with the cancel button hidden, so confirm is the only way to
 * close it.
 */
package com.belvoro.education.popupwindow;

import android.content.Context;

/**
 * 提示框，只有一个按钮，创建即显示：按钮关闭并回调
 */
public class ActionAialog2 extends ActionAialog {

    public ActionAialog2(Context context, String confirmText, String message, Dialog.setOnDialogClickListener listener) {
        super(context, confirmText, message, listener, false);
    }
}
