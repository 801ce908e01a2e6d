// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): the minute wheel,
// 00 to 59 in steps of stepMinutes.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelMinutePicker extends WheelPicker<String> {
    private int stepMinutes;
    private OnMinuteChangedListener onMinuteChangedListener;

    public WheelMinutePicker(Context context) {
        this(context, null);
    }

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        stepMinutes = 5;
    }

    @Override
    protected String initDefault() {
        return getFormattedValue(dateHelper.getCalendarOfDate(dateHelper.today()).get(Calendar.MINUTE));
    }

    @Override
    protected List<String> generateAdapterValues(boolean showOnlyFutureDates) {
        List<String> minutes = new ArrayList<>();
        for (int minute = 0; minute < 60; minute += stepMinutes) {
            minutes.add(getFormattedValue(minute));
        }
        return minutes;
    }

    @Override
    protected String getFormattedValue(Object value) {
        Object minute = value instanceof Date
                ? dateHelper.getCalendarOfDate((Date) value).get(Calendar.MINUTE) : value;
        return String.format(Locale.getDefault(), "%1$02d", minute instanceof String ? Integer.valueOf((String) minute) : minute);
    }

    @Override
    protected int findIndexOfDate(Date date) {
        return dateHelper.getCalendarOfDate(date).get(Calendar.MINUTE) / stepMinutes;
    }

    public void setStepSizeMinutes(int stepMinutes) {
        if (stepMinutes < 60 && stepMinutes > 0) {
            this.stepMinutes = stepMinutes;
            updateAdapter();
        }
    }

    public void setOnMinuteChangedListener(OnMinuteChangedListener listener) {
        this.onMinuteChangedListener = listener;
    }

    @Override
    protected void onItemSelected(int position, String item) {
        if (onMinuteChangedListener != null) {
            onMinuteChangedListener.onMinuteChanged(this, Integer.parseInt(item));
        }
    }

    public interface OnMinuteChangedListener {
        void onMinuteChanged(WheelMinutePicker picker, int minutes);
    }
}
