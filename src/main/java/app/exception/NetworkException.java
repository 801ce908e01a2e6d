/*
 * AppException that forwards its message; unlike its siblings, it is not final.
 */
package app.exception;

public class NetworkException extends AppException {
    public NetworkException(String msg) {
        super(msg);
    }
}
