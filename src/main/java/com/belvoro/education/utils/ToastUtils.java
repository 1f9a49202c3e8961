package com.belvoro.education.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Fragments pass getActivity() from network callbacks, which is null once detached.
     */
    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
