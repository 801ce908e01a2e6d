/*
 * Final AppException that forwards its message unchanged to the base.
 */
package app.exception;

public final class InvalidStateException extends AppException {
    public InvalidStateException(String msg) {
        super(msg);
    }
}
