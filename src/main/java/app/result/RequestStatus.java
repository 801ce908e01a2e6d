/*
 * Outcome of a request: a success flag, an optional cause, an integer error code and a mutable
 * message. success() gives true with no cause and code 0. Both failure and error give false.
 * toString leaves out message.
 */
package app.result;

public final class RequestStatus {
    public String message;
    public final Throwable throwable;
    public final boolean success;
    /**
     * Holds the code. The constructor parameter named error is the Throwable kept in throwable.
     */
    public final int error;

    public RequestStatus(boolean success, Throwable error, int errorCode) {
        this.throwable = error;
        this.success = success;
        this.error = errorCode;
    }

    @Override
    public final String toString() {
        return "RequestStatus{throwable=" + this.throwable + ", success=" + this.success + ", error=" + this.error + '}';
    }

    public static RequestStatus failure(int errorCode, Throwable throwable) {
        return new RequestStatus(false, throwable, errorCode);
    }

    public static RequestStatus success() {
        return new RequestStatus(true, null, 0);
    }

    /** The same as failure(errorCode, throwable). */
    public static RequestStatus error(int errorCode, Throwable throwable) {
        return failure(errorCode, throwable);
    }

    /** A failed request with no error code and no cause. */
    public static RequestStatus error() {
        return new RequestStatus(false, null, 0);
    }
}
