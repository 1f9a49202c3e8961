// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by any
// registry): one to three linked columns of options in a bottom dialog; the second column lists the
// children of the first column's choice, the third those of the second's.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final Wheel wheel1;
    private final Wheel wheel2;
    private final Wheel wheel3;
    private List<?> items2;
    private List<?> items3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.settings);
        listener = builder.listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
    }

    public void setPicker(List<?> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    // options2Items.get(i) are the children of options1Items.get(i), options3Items.get(i).get(j) those
    // of options2Items.get(i).get(j).
    public void setPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        // Each setPicker call puts the first wheel back on its first option, and this stub has no
        // setSelectOptions, unlike Android-PickerView, where setSelectOptions chooses the
        // positions the wheels start on.
        wheel1.setItems(labels(options1Items), 0);
    }

    public void returnData() {
        select(null);
    }

    @Override
    void select(View clicked) {
        listener.onOptionsSelect(wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(),
                items3 == null ? 0 : wheel3.getValue(), clicked);
    }

    @Override
    void onWheelChanged(Wheel wheel) {
        if (wheel == wheel1 && items2 != null) {
            wheel2.setItems(labels(child(items2, wheel1.getValue())), 0);
        } else if (wheel == wheel2 && items3 != null) {
            wheel3.setItems(labels(child(child(items3, wheel1.getValue()), wheel2.getValue())), 0);
        }
    }

    private static List<?> child(List<?> lists, int index) {
        return index < lists.size() ? (List<?>) lists.get(index) : Collections.emptyList();
    }

    private static String[] labels(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            labels[i] = text == null ? "" : text;
        }
        return labels;
    }

    public static class Builder extends BaseBuilder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setSubCalSize(int subCalSize) {
            settings.subCalSize = subCalSize;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            settings.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            settings.cancelColor = cancelColor;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
