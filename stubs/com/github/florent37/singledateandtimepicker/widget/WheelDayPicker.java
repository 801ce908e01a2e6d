// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): the day wheel,
// today and the next dayCount days (and as many past days unless only future dates are shown).
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelDayPicker extends WheelPicker<DateWithLabel> {
    public static final String TODAY = "Today";

    private SimpleDateFormat simpleDateFormat;
    private int dayCount;
    private OnDaySelectedListener onDaySelectedListener;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        dayCount = 364;
        simpleDateFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        simpleDateFormat.setTimeZone(dateHelper.getTimeZone());
    }

    @Override
    protected DateWithLabel initDefault() {
        return new DateWithLabel(TODAY, new Date());
    }

    @Override
    protected List<DateWithLabel> generateAdapterValues(boolean showOnlyFutureDates) {
        List<DateWithLabel> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(dateHelper.getTimeZone());
        if (!showOnlyFutureDates) {
            calendar.add(Calendar.DATE, -dayCount);
            for (int i = -dayCount; i < 0; i++) {
                days.add(new DateWithLabel(simpleDateFormat.format(calendar.getTime()), calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            }
        }
        days.add(new DateWithLabel(TODAY, new Date()));
        calendar = Calendar.getInstance(dateHelper.getTimeZone());
        for (int i = 0; i < dayCount; i++) {
            calendar.add(Calendar.DATE, 1);
            days.add(new DateWithLabel(simpleDateFormat.format(calendar.getTime()), calendar.getTime()));
        }
        return days;
    }

    @Override
    protected String getFormattedValue(Object value) {
        if (value instanceof DateWithLabel) {
            return ((DateWithLabel) value).label;
        }
        return simpleDateFormat.format(value);
    }

    @Override
    protected int findIndexOfDate(Date date) {
        Calendar wanted = dateHelper.getCalendarOfDate(date);
        List<DateWithLabel> days = generateAdapterValues(showOnlyFutureDates);
        for (int i = 0; i < days.size(); i++) {
            Calendar day = dateHelper.getCalendarOfDate(days.get(i).date);
            if (day.get(Calendar.YEAR) == wanted.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == wanted.get(Calendar.DAY_OF_YEAR)) {
                return i;
            }
        }
        return 0;
    }

    public void setDayFormatter(SimpleDateFormat simpleDateFormat) {
        simpleDateFormat.setTimeZone(dateHelper.getTimeZone());
        this.simpleDateFormat = simpleDateFormat;
        updateAdapter();
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        this.onDaySelectedListener = listener;
    }

    @Override
    protected void onItemSelected(int position, DateWithLabel item) {
        if (onDaySelectedListener != null) {
            onDaySelectedListener.onDaySelected(this, position, item.date);
        }
    }

    public interface OnDaySelectedListener {
        void onDaySelected(WheelDayPicker picker, int position, Date date);
    }
}
