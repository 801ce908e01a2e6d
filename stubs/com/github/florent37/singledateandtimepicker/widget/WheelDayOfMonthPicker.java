// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): the day of month
// wheel, 1 to daysInMonth.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDayOfMonthPicker extends WheelPicker<String> {
    private int daysInMonth;
    private DayOfMonthSelectedListener dayOfMonthSelectedListener;

    public WheelDayOfMonthPicker(Context context) {
        this(context, null);
    }

    public WheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        daysInMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected String initDefault() {
        return String.valueOf(dateHelper.getCalendarOfDate(dateHelper.today()).get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected List<String> generateAdapterValues(boolean showOnlyFutureDates) {
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= daysInMonth; day++) {
            days.add(String.valueOf(day));
        }
        return days;
    }

    @Override
    protected int findIndexOfDate(Date date) {
        return dateHelper.getCalendarOfDate(date).get(Calendar.DAY_OF_MONTH) - 1;
    }

    public int getDaysInMonth() {
        return daysInMonth;
    }

    public void setDaysInMonth(int daysInMonth) {
        this.daysInMonth = daysInMonth;
    }

    public void setDayOfMonthSelectedListener(DayOfMonthSelectedListener listener) {
        this.dayOfMonthSelectedListener = listener;
    }

    @Override
    protected void onItemSelected(int position, String item) {
        if (dayOfMonthSelectedListener != null) {
            dayOfMonthSelectedListener.onDayOfMonthSelected(this, position);
        }
    }

    public interface DayOfMonthSelectedListener {
        void onDayOfMonthSelected(WheelDayOfMonthPicker picker, int dayIndex);
    }
}
