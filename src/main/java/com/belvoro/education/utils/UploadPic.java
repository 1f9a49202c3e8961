/*
 * Full-screen popup with camera, picture and cancel choices whose clicks go to the caller's
 * listener.
 */
package com.belvoro.education.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belvoro.education.R;

public class UploadPic extends PopupWindow{
    Context context;
    public UploadPic(Context context, View.OnClickListener listener){
        super(context);
        this.context = context;
        View v = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_upload_pic,null);
        // Cancel is routed to the caller's listener and is not dismissed here; only the close view
        // dismisses the popup directly.
        v.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(listener);
        v.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(listener);
        v.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(listener);
        v.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);//设置宽度
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back.
        this.setFocusable(true);
        // ARGB value: alpha 0x50 (80 of 255, about 31%) over black gives a translucent dark
        // backdrop behind the choices.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
    }
}
