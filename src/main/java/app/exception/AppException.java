/*
 * Checked exception whose only state is the message given to its constructor.
 */
package app.exception;

/**
 * Base of the app's checked exceptions that carry only a message.
 */
public class AppException extends Exception {
    public AppException(String msg) {
        super(msg);
    }
}
