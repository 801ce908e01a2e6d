/*
 * Rejects text that is empty or only whitespace; the failure message is prepared once in
 * initialize from annotation.message() and a default built from the field name.
 */
package validation3;

import util.AnnotationUtils;

import app.exception.ParseException2;

import validation2.DescribedField;

public final class NotBlankValidator implements Validator<DescribedField, CharSequence> {
    public String message;

    @Override // validation3.Validator
    public final boolean isValid(CharSequence charSequence) {
        // null passes; trim strips leading and trailing characters up to space, so "  " gives
        // length 0 and fails.
        return charSequence == null || charSequence.toString().trim().length() > 0;
    }

    @Override // validation3.Validator
    public final void initialize(String name, DescribedField annotation) throws ParseException2 {
        message = AnnotationUtils.valueOrDefault(annotation.message(), name + " can't be blank");
    }

    @Override // validation3.Validator
    public final String getMessage() {
        return message;
    }
}
