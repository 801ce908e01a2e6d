/*
 * An immutable holder of one long code, set once by the constructor.
 */
package net.quavotia;

/**
 * The numeric code an ErrorCodeException or CodedApiException carries.
 */
public final class ErrorInfo {
    public final long errorCode;

    public ErrorInfo(long errorCode) {
        this.errorCode = errorCode;
    }
}
