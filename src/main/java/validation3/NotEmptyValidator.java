/*
 * Rejects null or zero-length strings; the failure message is computed in initialize from
 * annotation.message() and a default built from the field name.
 */
package validation3;

import util.AnnotationUtils;

import android.text.TextUtils;

import app.exception.ParseException2;

import validation2.DescribedValue;

public final class NotEmptyValidator implements Validator<DescribedValue, String> {
    public String message;

    @Override // validation3.Validator
    public final boolean isValid(String value) {
        // TextUtils.isEmpty is true for null or length 0, so null fails here while " " passes.
        return !TextUtils.isEmpty(value);
    }

    @Override // validation3.Validator
    public final void initialize(String name, DescribedValue annotation) throws ParseException2 {
        message = AnnotationUtils.valueOrDefault(annotation.message(), name + " can't be empty");
    }

    @Override // validation3.Validator
    public final String getMessage() {
        return message;
    }
}
