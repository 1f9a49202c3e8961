/*
 * Callback interface for a click that reports only the clicked view.
 */
package com.belvoro.education.utils;

import android.view.View;

public interface BaseClickListener {
    void onItemClick(View v);
}
