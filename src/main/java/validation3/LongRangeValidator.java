/*
 * Checks a Long against an inclusive range from a LongRangeCheck annotation. initialize sets the
 * bounds and the field name, isValid records the failure text, and getMessage returns it.
 */
package validation3;

import app.exception.ParseException2;

import validation2.LongRangeCheck;

public final class LongRangeValidator implements Validator<LongRangeCheck, Long> {
    /**
     * The bounds are boxed and isValid unboxes them when comparing, so initialize must run before
     * isValid.
     */
    public Long min;
    public Long max;
    public String description;
    public String message;

    @Override // validation3.Validator
    public final boolean isValid(Long n) {
        StringBuilder stringBuilder;
        Long l;
        if (n == null) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(description);
            stringBuilder.append(" is null");
        } else {
            // n and min are unboxed and compared numerically; for example, value 5 with min 10
            // under the name id gives "id must >= 10".
            if (n < min) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(description);
                stringBuilder.append(" must >= ");
                l = min;
            } else if (n > max) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(description);
                stringBuilder.append(" must <= ");
                l = max;
            } else {
                return true;
            }
            stringBuilder.append(l);
        }
        message = stringBuilder.toString();
        return false;
    }

    @Override // validation3.Validator
    public final void initialize(String name, LongRangeCheck annotation) throws ParseException2 {
        min = annotation.min();
        max = annotation.max();
        description = name;
    }

    @Override // validation3.Validator
    public final String getMessage() {
        return message;
    }
}
