/*
 * Holds the one callback type shared by the confirm dialogs; it receives the tapped confirm view.
 */
package com.belvoro.education.popupwindow;

import android.view.View;

/**
 * 弹框按钮的回调 (ActionAialog, ActionAialog2)
 */
public class Dialog {

    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
