/*
 * Holds one shared dd.MM.yyyy SimpleDateFormat, whose locale is fixed when the class loads.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
}
