/*
 * A checked exception that pairs its message with a numeric code stored in an ErrorInfo.
 */
package net.quavotia;

public class ErrorCodeException extends Exception {
    public final transient ErrorInfo errorInfo;

    public ErrorCodeException(long errorCode, String errorMessage) {
        super(errorMessage);
        this.errorInfo = new ErrorInfo(errorCode);
    }
}
