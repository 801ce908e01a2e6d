/*
 * Checks that an Integer value reaches the minimum from a LongValueMessage annotation; initialize
 * must run before isValid and getMessage, and null always passes.
 */
package app.validation3;

import util.AnnotationUtils;

import app.exception.ParseException2;

import validation2.LongValueMessage;

import validation3.Validator;

import java.lang.annotation.Annotation;

public final class IntMinValidator implements Validator {
    /**
     * Stays 0, and message null, until initialize runs.
     */
    public long minimum;
    public String message;

    @Override
    public void initialize(String annotatedFieldName, Annotation annotation) throws ParseException2 {
        LongValueMessage annot = (LongValueMessage) annotation;
        message = AnnotationUtils.resolveMessage(annot, annotatedFieldName);
        minimum = annot.value();
    }

    @Override
    public boolean isValid(Object value) {
        // A non-null value that is not an Integer makes this cast throw ClassCastException. With
        // minimum 5, 5 and 9 pass and 4 fails.
        Integer intValue = (Integer) value;
        // A minimum that does not fit below Integer.MAX_VALUE rejects every non-null value.
        return intValue == null || (minimum < Integer.MAX_VALUE && intValue.compareTo(Integer.parseInt(minimum + "")) >= 0);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
