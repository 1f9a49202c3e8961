package com.belvoro.education.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * ActionFragment's, MallFragment's and ClassRoomFragment's answers pass getActivity(), null
     * once the fragment is detached.
     */
    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
