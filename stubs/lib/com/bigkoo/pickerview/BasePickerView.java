// Part of the stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry):
// what both pickers share. A dialog at the bottom of the screen holds the header (the app's layout
// from setLayoutRes, or a cancel / confirm row) and below it one NumberPicker per column.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

abstract class BasePickerView {

    // The builder settings both pickers take.
    static class Settings {
        int layoutRes;
        CustomListener customListener;
        int bgColor = Color.WHITE;
        int textColorCenter = 0xFF333333;
        int dividerColor = 0xFFE0E0E0;
        int subCalSize;
        int submitColor;
        int cancelColor;
    }

    // The builder settings and setters both pickers take; B is the picker's own Builder.
    @SuppressWarnings("unchecked")
    abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        final Context context;
        final Settings settings = new Settings();

        BaseBuilder(Context context) {
            this.context = context;
        }

        public B setLayoutRes(int res, CustomListener customListener) {
            settings.layoutRes = res;
            settings.customListener = customListener;
            return (B) this;
        }

        // The unit label is shown on every item (the app passes false); options have none.
        public B isCenterLabel(boolean isCenterLabel) {
            return (B) this;
        }

        public B setBgColor(int bgColor) {
            settings.bgColor = bgColor;
            return (B) this;
        }

        public B setTextColorCenter(int textColorCenter) {
            settings.textColorCenter = textColorCenter;
            return (B) this;
        }

        // NumberPicker has fixed row spacing.
        public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return (B) this;
        }

        public B setDividerColor(int dividerColor) {
            settings.dividerColor = dividerColor;
            return (B) this;
        }
    }

    private final Context context;
    private final Settings settings;
    private final Dialog dialog;
    private final LinearLayout columns;

    BasePickerView(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(settings.bgColor);
        if (settings.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(settings.layoutRes, panel, false);
            panel.addView(custom);
            if (settings.customListener != null) {
                settings.customListener.customLayout(custom);
            }
        } else {
            panel.addView(defaultHeader());
        }
        View divider = new View(context);
        divider.setBackgroundColor(settings.dividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Always a Dialog here; the library by default adds its panel to the activity's own view
        // tree and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(settings.bgColor));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Hands the current choice to the picker's select listener.
    abstract void select(View clicked);

    // Called whenever a column's value changes, by the user or by setValue.
    abstract void onWheelChanged(Wheel wheel);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    Wheel addWheel() {
        Wheel wheel = new Wheel(context);
        columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private View defaultHeader() {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = headerButton("取消", settings.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = headerButton("确定", settings.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(v);
                dismiss();
            }
        });
        header.addView(cancel);
        header.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        header.addView(submit);
        return header;
    }

    private TextView headerButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.subCalSize);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    // One column. Its items are labels, its value the index of the chosen one.
    class Wheel extends NumberPicker {

        Wheel(Context context) {
            super(context);
            // Every item takes this colour here, whereas the library gives it only to the centre
            // item and draws the others in a separate outer colour.
            setTextColor(settings.textColorCenter);
            setWrapSelectorWheel(false);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged(Wheel.this);
                }
            });
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            onWheelChanged(this);
        }

        void setItems(String[] labels, int index) {
            if (labels.length == 0) {
                labels = new String[]{""};
            }
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(labels.length - 1);
            setDisplayedValues(labels);
            setValue(index);
        }
    }
}
