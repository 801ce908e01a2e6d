/*
 * Checks an Integer against an inclusive range read from an IntRangeCheck annotation and keeps the
 * text of the last failure. initialize must run first to set min, max and the field name. isValid
 * then fills message on failure, and getMessage returns it.
 */
package validation3;

import app.exception.ParseException2;

import validation2.IntRangeCheck;

public final class IntRangeValidator implements Validator<IntRangeCheck, Integer> {
    public int min;
    public int max;
    public String description;
    public String message;

    @Override // validation3.Validator
    public final boolean isValid(Integer n) {
        StringBuilder stringBuilder;
        int i;
        // Null always fails, with the message "<name> is null".
        if (n == null) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(description);
            stringBuilder.append(" is null");
        } else {
            if (min > n.intValue()) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(description);
                stringBuilder.append(" must >= ");
                i = min;
            } else if (max < n.intValue()) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(description);
                stringBuilder.append(" must <= ");
                i = max;
            } else {
                return true;
            }
            // Appends the violated bound; for example, name age, min 18 and value 16 give "age
            // must >= 18".
            stringBuilder.append(i);
        }
        // message is written only on failure, so after a passing call getMessage still returns the
        // previous failure text, or null if there was none.
        message = stringBuilder.toString();
        return false;
    }

    @Override // validation3.Validator
    public final void initialize(String name, IntRangeCheck annotation) throws ParseException2 {
        min = annotation.min();
        max = annotation.max();
        description = name;
    }

    @Override // validation3.Validator
    public final String getMessage() {
        return message;
    }
}
