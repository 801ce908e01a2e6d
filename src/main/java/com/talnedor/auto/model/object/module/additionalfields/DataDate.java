/*
 * Date field value, exchanged as year-month-day text through one shared formatter.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataDate extends FieldData<Date> {

    public static final SimpleDateFormat netFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    public Date deserialize(String s) {
        if (s == null || s.isEmpty()) return null;
        // This parse overload returns null instead of throwing when the text does not match, and
        // it stops at the end of the matched part, ignoring any trailing text.
        return netFormat.parse(s, new ParsePosition(0));
    }

    @Override
    public Date getDefaultValue(Field field) {
        return null;
    }

    @Override
    public String serialize() {
        if (fieldValue == null) return "";
        return netFormat.format(fieldValue);
    }

    @Override
    public boolean isEmpty() {
        return fieldValue == null;
    }

    @Override
    public Date formatValue(Date value) {
        return value;
    }
}
