/*
 * Checks a collection's size against bounds read from an IntRangeDescribed annotation. initialize
 * stores min, max and a message, isValid tests against them, and getMessage returns that message.
 */
package validation4;

import util.AnnotationUtils;

import app.exception.ParseException2;
import app.validation4.RangeConstraints;

import java.lang.annotation.Annotation;
import java.util.Collection;

import validation2.IntRangeDescribed;

import validation3.Validator;

public final class CollectionSizeValidator implements Validator {
    public String message;
    public int min;
    public int max;

    // A null value passes; otherwise its size has to lie within [min, max].
    @Override
    public final boolean isValid(Object object) {
        Collection<?> collection;
        boolean valid = true;
        // A value that is not a Collection makes this cast throw ClassCastException rather than
        // return false.
        collection = (Collection) object;
        if (collection != null) {
            int size = collection.size();
            // Both bounds are inclusive: with min 1 and max 3, sizes 1 to 3 pass while 0 and 4
            // fail.
            if (size < this.min || size > this.max) {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Before this runs, min and max are both 0, so only null or empty collections pass and
     * getMessage returns null.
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
