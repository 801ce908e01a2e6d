/*
 * An error-code exception whose only constructor supplies the fixed code 1001.
 */
package net.quavotia;

public final class UnauthorizedException extends ErrorCodeException {
    public UnauthorizedException(String message) {
        super(1001, message);
    }
}
