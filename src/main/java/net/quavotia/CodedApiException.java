/*
 * A network exception that pairs its message with a numeric code, held in a transient ErrorInfo
 * that Java serialization skips.
 */
package net.quavotia;

import app.exception.NetworkException;

public final class CodedApiException extends NetworkException {
    public final transient ErrorInfo errorInfo;

    public CodedApiException(long errorCode, String errorMessage) {
        super(errorMessage);
        this.errorInfo = new ErrorInfo(errorCode);
    }
}
