/*
 * Checks that a Long field does not exceed the LongValueCheck annotation's value, with the message
 * resolved from the annotation.
 */
package app.validation2;

import util.AnnotationUtils;

import validation2.LongValueCheck;

import java.lang.annotation.Annotation;

import app.exception.ParseException2;

import validation3.Validator;

public final class LongMaxValidator implements Validator {
    public long maxValue;
    public String name;

    @Override
    public final boolean isValid(Object fieldValue) {
        Long l = (Long) fieldValue;
        // Null passes; with maxValue 100, the value 100 is valid and 101 is not. Before initialize
        // runs maxValue is 0, so only null or non-positive values pass.
        return l == null || l.compareTo(Long.valueOf(maxValue)) <= 0;
    }

    @Override
    public final String getMessage() {
        return name;
    }

    @Override
    public final void initialize(String s, Annotation annotation) throws ParseException2 {
        LongValueCheck longMax = (LongValueCheck) annotation;
        name = AnnotationUtils.resolveMessage(longMax, s);
        maxValue = longMax.value();
    }
}
