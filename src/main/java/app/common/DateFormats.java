/*
 * Shared date formatters: the first two use a fixed English locale, the rest the default locale
 * captured at class load. SimpleDateFormat keeps mutable state, so concurrent use needs outside
 * synchronization.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {

    public static final SimpleDateFormat
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH),
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH),
        shortDateTimeFormat = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()),
        shortDateFormat = new SimpleDateFormat("dd MMM, ", Locale.getDefault()),
        weekdayDateFormat = new SimpleDateFormat("EE, dd MMMM", Locale.getDefault());

}
