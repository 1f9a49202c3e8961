/*
 * The public constructor always shows the cancel button, while the package-private one lets
 * subclasses hide it. Neither the back key nor a touch outside closes the dialog, so one of its
 * buttons is the only way out.
 */
package com.belvoro.education.popupwindow;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvoro.education.R;

/**
 * 确认框，创建即显示：确定关闭并回调，取消只关闭。布局同 MyDialogBack (pw_dialog_back)
 */
public class ActionAialog {
    private AlertDialog dia;

    public ActionAialog(Context context, String confirmText, String message, Dialog.setOnDialogClickListener listener) {
        this(context, confirmText, message, listener, true);
    }

    /**
     * listener is invoked on confirm without a null check, so callers must pass one.
     */
    ActionAialog(Context context, String confirmText, String message,
                 final Dialog.setOnDialogClickListener listener, boolean showCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog);
        final View layout = LayoutInflater.from(context).inflate(R.layout.pw_dialog_back, null);
        TextView tvBack = (TextView) layout.findViewById(R.id.pw_dialog_cancel);
        TextView tvOk = (TextView) layout.findViewById(R.id.pw_dialog_confirm);
        TextView tvMsg = (TextView) layout.findViewById(R.id.pw_dialog_msg);
        tvMsg.setText(message);
        tvOk.setText(confirmText);
        // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the layout.
        if (!showCancel) {
            tvBack.setVisibility(View.GONE);
        }
        builder.setCancelable(false);
        builder.setView(layout);
        dia = builder.show();
        dia.setCanceledOnTouchOutside(false);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
                listener.onClick(view);
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
    }
}
