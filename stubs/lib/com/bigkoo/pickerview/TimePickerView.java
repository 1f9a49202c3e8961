// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any
// registry): year, month and day columns in a bottom dialog, limited to the range of setRangDate and
// starting at setDate. The time of day of setDate is kept in the date handed back.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;


import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar time;
    private final String[] label;
    private final Wheel yearWheel;
    private final Wheel monthWheel;
    private final Wheel dayWheel;
    private int year;
    private int month;
    private int day;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.settings);
        listener = builder.listener;
        // The builder fields have no defaults here: if setDate, setRangDate, setType or setLabel
        // is left out, this constructor throws NullPointerException. Android-PickerView instead
        // falls back to the current time and to its own built-in range, columns and labels.
        start = builder.startDate;
        end = builder.endDate;
        label = builder.label;
        time = builder.date;
        year = time.get(Calendar.YEAR);
        month = time.get(Calendar.MONTH);
        day = time.get(Calendar.DAY_OF_MONTH);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setVisibility(builder.type[0] ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(builder.type[1] ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(builder.type[2] ? View.VISIBLE : View.GONE);
        int firstYear = start.get(Calendar.YEAR);
        String[] years = new String[end.get(Calendar.YEAR) - firstYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (firstYear + i) + label[0];
        }
        yearWheel.setItems(years, year - firstYear);
    }

    public void returnData() {
        select(null);
    }

    @Override
    void select(View clicked) {
        Calendar chosen = (Calendar) time.clone();
        chosen.set(year, month, day);
        listener.onTimeSelect(chosen.getTime(), clicked);
    }

    @Override
    void onWheelChanged(Wheel wheel) {
        if (wheel == yearWheel) {
            year = start.get(Calendar.YEAR) + yearWheel.getValue();
            int first = firstMonth();
            int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
            month = Math.max(first, Math.min(last, month));
            String[] months = new String[last - first + 1];
            for (int i = 0; i < months.length; i++) {
                months[i] = (first + i + 1) + label[1];
            }
            monthWheel.setItems(months, month - first);
        } else if (wheel == monthWheel) {
            month = firstMonth() + monthWheel.getValue();
            int first = firstDay();
            int last = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH)
                    ? end.get(Calendar.DAY_OF_MONTH) : new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            day = Math.max(first, Math.min(last, day));
            String[] days = new String[last - first + 1];
            for (int i = 0; i < days.length; i++) {
                days[i] = (first + i) + label[2];
            }
            dayWheel.setItems(days, day - first);
        } else {
            day = firstDay() + dayWheel.getValue();
        }
    }

    private int firstMonth() {
        return year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    }

    private int firstDay() {
        return year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    public static class Builder extends BaseBuilder<Builder> {
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private boolean[] type;
        private String[] label;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        // Only year, month and day columns exist; hours, minutes and seconds come from setDate.
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
            label = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
