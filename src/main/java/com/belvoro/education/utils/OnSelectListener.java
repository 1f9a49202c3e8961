/*
 * Callback with two overloads: a selected index, or region text plus ids.
 */
package com.belvoro.education.utils;

public interface OnSelectListener {
    void onPosition(int position);
    void onPosition(String text,String provinceId,String cityId,String districtId);
}
