/*
 * Checks a CharSequence's length against inclusive bounds from an IntRangeDescribed annotation.
 * initialize stores the bounds and message, isValid compares against them, and getMessage returns
 * that message.
 */
package validation4;

import util.AnnotationUtils;

import app.exception.ParseException2;
import app.validation4.RangeConstraints;

import java.lang.annotation.Annotation;

import validation2.IntRangeDescribed;

import validation3.Validator;

public final class StringLengthValidator implements Validator {
    public String message;
    public int min;
    public int max;

    // A null value passes; otherwise its length has to lie within [min, max].
    @Override
    public final boolean isValid(Object object) {
        CharSequence charSequence;
        boolean valid = true;
        // Any CharSequence works, String or StringBuilder among them; other types make this cast
        // throw ClassCastException.
        charSequence = (CharSequence) object;
        if (charSequence != null) {
            int length = charSequence.length();
            // With min 0 and max 5, a string of five characters passes and one of six fails, while
            // an empty string passes.
            if (length < this.min || length > this.max) {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Until initialize runs, both bounds are 0, so only null or empty values pass.
     */
    @Override
    public final void initialize(String name, Annotation annotation) throws ParseException2 {
        IntRangeDescribed constraint = (IntRangeDescribed) annotation;
        RangeConstraints.checkRange(constraint);
        this.min = constraint.min();
        this.max = constraint.max();
        this.message = AnnotationUtils.buildMessage(constraint, name);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
