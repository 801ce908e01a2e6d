/*
 * Rejects only null values of any type. The failure text is computed in initialize from the
 * DescribedProperty message and a default built from the field name.
 */
package validation3;

import util.AnnotationUtils;

import app.exception.ParseException2;

import validation2.DescribedProperty;

public final class NotNullValidator implements Validator<DescribedProperty, Object> {
    public String message;

    @Override // validation3.Validator
    public final void initialize(String name, DescribedProperty annotation) throws ParseException2 {
        message = AnnotationUtils.valueOrDefault(annotation.message(), name + " can't be null");
    }

    @Override // validation3.Validator
    public final String getMessage() {
        return message;
    }

    @Override // validation3.Validator
    public final boolean isValid(Object value) {
        return value != null;
    }
}
