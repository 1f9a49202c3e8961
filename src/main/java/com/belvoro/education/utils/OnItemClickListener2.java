/*
 * Callback for a nested-item click, giving outer and inner positions.
 */
package com.belvoro.education.utils;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View v,int position,int subPosition);
}
