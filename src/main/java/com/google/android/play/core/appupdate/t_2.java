package com.google.android.play.core.appupdate;

import com.talnedor.auto.model.object.delivery.ScheduleItem;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers that the app's build moved into this class: working-hours checks for venues,
 * organizations and menu categories (days are numbered 1 = Monday .. 7 = Sunday), a
 * StringBuilder shortcut and the hex digit table.
 */
public final class t_2 {

    /** Hex digits, lower case, indexed by nibble value. */
    public static final char[] d = "0123456789abcdef".toCharArray();

    /**
     * Row i stands for day i + 1. Each entry is matched as a prefix, so "Monday" and "пн" both
     * give 1.
     */
    private static final String[][] DAY_NAMES = {
            {"mo", "пн"}, {"tu", "вт"}, {"we", "ср"}, {"th", "чт"}, {"fr", "пт"}, {"sa", "сб"}, {"su", "вс"}
    };

    /**
     * Prevents instantiation, so the class holds only static helpers.
     */
    private t_2() {
    }

    public static StringBuilder d(String s) {
        return new StringBuilder(s);
    }

    /** Today as 1 = Monday .. 7 = Sunday. */
    private static int today(Calendar calendar) {
        // Calendar numbers Sunday as 1. Sunday therefore becomes 0 here and is mapped to 7, while
        // Monday's 2 becomes 1.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    /**
     * Whether the schedule is open now: some item covers today and the current time lies within
     * its hours. A null schedule is closed.
     */
    public static boolean R(List<ScheduleItem> schedule) {
        if (schedule == null) {
            return false;
        }
        // The day and the time are both read from one Calendar instance, so they describe the same
        // moment.
        Calendar calendar = Calendar.getInstance();
        int day = today(calendar);
        Date now = calendar.getTime();
        for (ScheduleItem item : schedule) {
            if (T(day, item) && S(now, item.getStartDate(), item.getEndDate())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the item applies to the given day (1 = Monday .. 7 = Sunday). */
    public static boolean T(int day, ScheduleItem item) {
        // An item with no day list never applies.
        return item.getDays() != null && item.getDays().contains(day);
    }

    /** Whether now lies inside the window: from start (inclusive) to end (exclusive). */
    public static boolean S(Date now, Date start, Date end) {
        // With a window of 09:00 to 22:00, exactly 09:00 counts as inside and exactly 22:00 counts
        // as outside.
        return !now.before(start) && now.before(end);
    }

    /** Whether today's opening time has already passed. */
    public static boolean b0(Date now, Date start, Date end) {
        return now.after(start);
    }

    /** The item's hours as "HH:mm-HH:mm", e.g. hours "9-22" and minutes "30-0" give "09:30-22:00". */
    public static String N(ScheduleItem item) {
        String[] hours = item.getHours().split("-");
        String[] minutes = item.getMinutes().split("-");
        // Both fields need a "-" part. Without one, index 1 throws ArrayIndexOutOfBoundsException,
        // and a non-numeric part throws NumberFormatException.
        return time(hours[0], minutes[0]) + "-" + time(hours[1], minutes[1]);
    }

    private static String time(String hour, String minute) {
        // Locale.US keeps the zero-padded digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", Integer.parseInt(hour.trim()), Integer.parseInt(minute.trim()));
    }

    /** The short localized name of the day (1 = Monday .. 7 = Sunday). */
    public static String M(int day) {
        // Calendar numbers Sunday 1 .. Saturday 7, so Monday 1 maps to 2 and Sunday 7 to 1.
        return new DateFormatSymbols(Locale.getDefault()).getShortWeekdays()[day % 7 + 1];
    }

    /**
     * Whether the day is among the days of a work-time entry: a single day or a range "a-b",
     * given as numbers (1 = Monday) or day names ("Mo-Fr", "пн-пт"). A range may wrap past Sunday.
     */
    public static boolean U(int day, String daysOfWeek) {
        // Example: "Fr-Mo" gives from 5 and to 1, so the range wraps: Saturday (6) matches and
        // Wednesday (3) does not. "3" alone gives from = to = 3.
        String[] parts = daysOfWeek.trim().split("-");
        int from = dayNumber(parts[0]);
        int to = parts.length > 1 ? dayNumber(parts[1]) : from;
        if (from <= to) {
            return day >= from && day <= to;
        }
        return day >= from || day <= to;
    }

    private static int dayNumber(String value) {
        String text = value.trim().toLowerCase(Locale.ROOT);
        // Text starting with a digit is parsed as a number, which is not checked against 1..7. Any
        // other text is matched against the day names.
        if (!text.isEmpty() && Character.isDigit(text.charAt(0))) {
            return Integer.parseInt(text);
        }
        for (int i = 0; i < DAY_NAMES.length; i++) {
            for (String name : DAY_NAMES[i]) {
                if (text.startsWith(name)) {
                    return i + 1;
                }
            }
        }
        // An unrecognised day name throws instead of matching nothing.
        throw new IllegalArgumentException("Unknown day: " + value);
    }

    /** The start of an "HH:mm-HH:mm" range as a time today. */
    public static Date L(String range) {
        return timeToday(range.split("-")[0], false);
    }

    /** The end of an "HH:mm-HH:mm" range as a time today; "00:00" stands for midnight at the end of the day. */
    public static Date I(String range) {
        // Example: for "10:00-00:00" the end becomes hour 24. The default lenient Calendar rolls
        // that over to 00:00 the next day, so the window covers the rest of today.
        return timeToday(range.split("-")[1], true);
    }

    private static Date timeToday(String time, boolean end) {
        String[] parts = time.trim().split(":");
        int hour = Integer.parseInt(parts[0].trim());
        // "9" without minutes is read as 09:00.
        int minute = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
        if (end && hour == 0 && minute == 0) {
            hour = 24;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed, so comparisons happen at whole-minute boundaries.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
