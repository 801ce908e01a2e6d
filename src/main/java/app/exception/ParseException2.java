/*
 * Final AppException that passes its message straight to the base.
 */
package app.exception;

public final class ParseException2 extends AppException {
    public ParseException2(String msg) {
        super(msg);
    }
}
