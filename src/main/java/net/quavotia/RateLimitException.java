/*
 * An error-code exception whose constructor always supplies the fixed code 1022.
 */
package net.quavotia;

public final class RateLimitException extends ErrorCodeException {
    public RateLimitException(String message) {
        super(1022, message);
    }
}
