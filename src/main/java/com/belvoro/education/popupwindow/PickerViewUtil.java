/*
 * Adds a getter and setter for the inherited pvOptions picker and clears the inherited withReset
 * flag after the superclass constructor has run.
 */
package com.belvoro.education.popupwindow;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * 选择框工具类：同 PickerViewUtilAction，地址不带"重置"项，可取得年级选择框
 */
public class PickerViewUtil<T> extends PickerViewUtilAction<T> {

    public PickerViewUtil(Context context) {
        super(context);
        withReset = false;
    }

    public OptionsPickerView getPvOptions() {
        return pvOptions;
    }

    public void setPvOptions(OptionsPickerView pvOptions) {
        this.pvOptions = pvOptions;
    }
}
