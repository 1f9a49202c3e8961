/*
 * Shows a confirmation dialog built from a custom layout. Confirming dismisses it and opens the
 * login screen, while the other button only dismisses it.
 */
package com.belvoro.education.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvoro.education.R;
import com.belvoro.education.activity.LoginActivity;

public class MyDialogBack {
    Context context;
    /**
     * Takes an Activity, so startActivity on this context works without adding a new-task flag.
     */
    public MyDialogBack(Activity context) {
        this.context = context;
    }

    public void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Dialog);
        final View layout = LayoutInflater.from(context).inflate(R.layout.pw_dialog_back,null);
        TextView tvBack = (TextView) layout.findViewById(R.id.pw_dialog_cancel);
        TextView tvOk = (TextView) layout.findViewById(R.id.pw_dialog_confirm);
        // Together with the outside-touch setting below, this blocks the back key and outside
        // taps, so only the two buttons can close the dialog.
        builder.setCancelable(false);
        builder.setView(layout);
        // show() both creates and displays the dialog; the returned instance is final so both
        // listeners can capture and dismiss it.
        final AlertDialog dia = builder.show();
        dia.setCanceledOnTouchOutside(false);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
                context.startActivity(new Intent(context,LoginActivity.class));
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
