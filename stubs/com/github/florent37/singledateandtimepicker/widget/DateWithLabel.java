// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): a day of the day
// wheel with the text it shows.
package com.github.florent37.singledateandtimepicker.widget;

import java.util.Date;

public class DateWithLabel {
    public final String label;
    public final Date date;

    public DateWithLabel(String label, Date date) {
        this.label = label;
        this.date = date;
    }

    @Override
    public String toString() {
        return label;
    }
}
