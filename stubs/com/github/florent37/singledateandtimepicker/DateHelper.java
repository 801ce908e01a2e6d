// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): the time zone and
// calendar helper the wheels share.
package com.github.florent37.singledateandtimepicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateHelper {
    private TimeZone timeZone;

    public DateHelper() {
        this(TimeZone.getDefault());
    }

    public DateHelper(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public Calendar getCalendarOfDate(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar;
    }

    public Date today() {
        return Calendar.getInstance(timeZone).getTime();
    }
}
