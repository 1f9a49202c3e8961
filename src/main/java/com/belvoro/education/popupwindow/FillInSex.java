/*
 * The caller's listener gets the tapped view for either choice and must tell the two apart by id.
 * The popup does not dismiss itself after a choice, so the listener decides when it closes.
 */
package com.belvoro.education.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belvoro.education.R;

/**
 * 选择性别：男 / 女交给调用者的 listener
 */
public class FillInSex extends PopupWindow {

    public FillInSex(Activity context, View.OnClickListener listener) {
        super(context);
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_fillin_sex, null);
        v.findViewById(R.id.tv_pw_fillin_boy).setOnClickListener(listener);
        v.findViewById(R.id.tv_pw_fillin_girl).setOnClickListener(listener);
        v.findViewById(R.id.view_pw_fillin_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(v);
        // MATCH_PARENT in both directions lets the translucent black background dim the whole
        // screen behind the layout.
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input focus, including the back key, ahead of the
        // activity.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
    }
}
