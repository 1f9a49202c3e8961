// Stand-in for TwinklingRefreshLayout's LoadingView (com.lcodecore.tkrefreshlayout, not served by
// any registry): the line shown at the bottom while loading more.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingView extends TextView {

    public LoadingView(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }
}
