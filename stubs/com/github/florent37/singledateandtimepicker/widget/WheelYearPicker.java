// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): the year wheel,
// from 150 years back to 100 years ahead.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelYearPicker extends WheelPicker<String> {
    private int minYear;
    private int maxYear;
    private OnYearSelectedListener onYearSelectedListener;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        minYear = year - 150;
        maxYear = year + 100;
    }

    @Override
    protected String initDefault() {
        return String.valueOf(dateHelper.getCalendarOfDate(dateHelper.today()).get(Calendar.YEAR));
    }

    @Override
    protected List<String> generateAdapterValues(boolean showOnlyFutureDates) {
        List<String> years = new ArrayList<>();
        for (int year = minYear; year <= maxYear; year++) {
            years.add(String.valueOf(year));
        }
        return years;
    }

    @Override
    protected int findIndexOfDate(Date date) {
        return dateHelper.getCalendarOfDate(date).get(Calendar.YEAR) - minYear;
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        this.onYearSelectedListener = listener;
    }

    @Override
    protected void onItemSelected(int position, String item) {
        if (onYearSelectedListener != null) {
            onYearSelectedListener.onYearSelected(this, position, Integer.parseInt(item));
        }
    }

    public interface OnYearSelectedListener {
        void onYearSelected(WheelYearPicker picker, int position, int year);
    }
}
