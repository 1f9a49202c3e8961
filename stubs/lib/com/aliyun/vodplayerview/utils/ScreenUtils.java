// Stand-in for the Aliyun player view's ScreenUtils (com.aliyun.vodplayerview, not served by any
// registry).
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {

    // The display width in pixels.
    public static int getWight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
