/*
 * Checks that an Integer field stays at or below the maximum from a LongValueCheck annotation, and
 * exposes the annotation's resolved message for failures.
 */
package app.validation2;

import util.AnnotationUtils;

import validation2.LongValueCheck;

import java.lang.annotation.Annotation;

import app.exception.ParseException2;

import validation3.Validator;

public final class IntMaxValidator implements Validator {
    public long maxValue;
    public String name;

    @Override
    public final boolean isValid(Object fieldValue) {
        Integer intValue = (Integer) fieldValue;
        // Null passes, and a limit of 2147483647 or more accepts every int. Otherwise, with a
        // limit of 10, the value 11 compares as greater and fails, while 10 passes.
        return intValue == null || maxValue >= 2147483647L || intValue.compareTo(Integer.parseInt(maxValue + "")) <= 0;
    }

    @Override
    public final void initialize(String s, Annotation annotation) throws ParseException2 {
        LongValueCheck longMax = (LongValueCheck) annotation;
        name = AnnotationUtils.resolveMessage(longMax, s);
        maxValue = longMax.value();
    }

    @Override
    public final String getMessage() {
        return name;
    }
}
