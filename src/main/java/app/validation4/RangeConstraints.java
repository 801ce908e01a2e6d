/*
 * Checks that the bounds of an int range annotation are usable: both must be non-negative and max
 * must not be below min.
 */
package app.validation4;

import validation2.IntRangeDescribed;

import app.exception.ParseException2;

public final class RangeConstraints {

    public static void checkRange(IntRangeDescribed rangeConstraint) throws ParseException2 {
        int min = rangeConstraint.min();
        int max = rangeConstraint.max();

        // Min is checked first, so when both bounds are negative, the min message is the one
        // reported.
        if (min < 0) {
            throw new ParseException2("min can't be negative");
        }
        if (max < 0) {
            throw new ParseException2("max can't be negative");
        }
        // Equal bounds pass, so min 5 with max 5 is accepted, while min 3 with max 2 fails.
        if (max < min) {
            throw new ParseException2("max should be bigger than min");
        }
    }

}
