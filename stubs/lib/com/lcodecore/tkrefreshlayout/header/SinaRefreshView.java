// Stand-in for TwinklingRefreshLayout's SinaRefreshView (com.lcodecore.tkrefreshlayout, not served
// by any registry): the line shown at the top while refreshing.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class SinaRefreshView extends TextView {

    public SinaRefreshView(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }
}
