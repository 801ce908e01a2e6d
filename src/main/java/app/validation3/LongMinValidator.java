/*
 * Checks that a Long value is at least the minimum from a LongValueMessage annotation, set by
 * initialize before isValid is used; null values pass.
 */
package app.validation3;

import util.AnnotationUtils;

import app.exception.ParseException2;

import validation2.LongValueMessage;

import validation3.Validator;

import java.lang.annotation.Annotation;

public final class LongMinValidator implements Validator {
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
        Long longValue = (Long) value;
        // With minimum -3, -3 and 0 pass while -4 fails; a non-Long value throws at the cast.
        return longValue == null || longValue.compareTo(minimum) >= 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
