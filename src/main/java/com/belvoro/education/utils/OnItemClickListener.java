/*
 * Callback reporting a clicked view together with its item position.
 */
package com.belvoro.education.utils;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v,int position);
}
