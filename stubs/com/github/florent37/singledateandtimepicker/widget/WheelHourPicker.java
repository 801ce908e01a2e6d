// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): the hour wheel,
// 00 to 23.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The wheel always lists the 24 hours as 00 to 23 and has no 12-hour mode, unlike the library's
 * hour wheel, which can switch to 12-hour AM/PM values.
 */
public class WheelHourPicker extends WheelPicker<String> {
    private OnHourChangedListener hourChangedListener;

    public WheelHourPicker(Context context) {
        this(context, null);
    }

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
    }

    @Override
    protected String initDefault() {
        return getFormattedValue(dateHelper.getCalendarOfDate(dateHelper.today()).get(Calendar.HOUR_OF_DAY));
    }

    @Override
    protected List<String> generateAdapterValues(boolean showOnlyFutureDates) {
        List<String> hours = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            hours.add(getFormattedValue(hour));
        }
        return hours;
    }

    @Override
    protected String getFormattedValue(Object value) {
        Object hour = value instanceof Date
                ? dateHelper.getCalendarOfDate((Date) value).get(Calendar.HOUR_OF_DAY) : value;
        return String.format(Locale.getDefault(), "%1$02d", hour instanceof String ? Integer.valueOf((String) hour) : hour);
    }

    public void setOnHourChangedListener(OnHourChangedListener listener) {
        this.hourChangedListener = listener;
    }

    @Override
    protected void onItemSelected(int position, String item) {
        if (hourChangedListener != null) {
            hourChangedListener.onHourChanged(this, Integer.parseInt(item));
        }
    }

    public interface OnHourChangedListener {
        void onHourChanged(WheelHourPicker picker, int hour);
    }
}
