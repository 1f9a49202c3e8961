/*
 * Callback that hands a chosen day back as a string.
 */
package com.belvoro.education.utils;

public interface OnTimeListener {
    void onback(String day);
}
