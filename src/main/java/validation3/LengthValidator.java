/*
 * Checks a String's length against an inclusive range from an IntRangeLimit annotation. initialize
 * sets min, max and the field name. isValid fails on null or an out-of-range length and writes the
 * reason into message, which getMessage returns.
 */
package validation3;

import app.exception.ParseException2;

import validation2.IntRangeLimit;

public final class LengthValidator implements Validator<IntRangeLimit, String> {
    public int min;
    public int max;
    public String description;
    public String message;

    @Override // validation3.Validator
    public final boolean isValid(String str) {
        StringBuilder stringBuilder;
        int i;
        if (str == null) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(description);
            stringBuilder.append(" is null");
        } else {
            // String.length counts UTF-16 chars; for example, "abc" with min 5 under the name code
            // gives "code length must >= 5".
            if (str.length() < min) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(description);
                stringBuilder.append(" length must >= ");
                i = min;
            } else if (str.length() > max) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(description);
                stringBuilder.append(" length must <= ");
                i = max;
            } else {
                return true;
            }
            stringBuilder.append(i);
        }
        // A passing check leaves message as it was after any earlier failure.
        message = stringBuilder.toString();
        return false;
    }

    @Override // validation3.Validator
    public final void initialize(String name, IntRangeLimit annotation) throws ParseException2 {
        min = annotation.min();
        max = annotation.max();
        description = name;
    }

    @Override // validation3.Validator
    public final String getMessage() {
        return message;
    }
}
