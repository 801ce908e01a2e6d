/*
 * Logs each error it receives to the error reporter as a Throwable. Both kind branches make the
 * same call, so kind does not change the result, and a non-Throwable value fails the cast.
 */
package app.checkout;

import analytics2.ErrorReporter;

import io.reactivex.functions.Consumer;


public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final ErrorReporter callback;

    public ErrorConsumer(ErrorReporter callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object error) {
        ErrorReporter callback = this.callback;
        if (this.kind != 0) {
            callback.logThrowable((Throwable) error);
        } else {
            callback.logThrowable((Throwable) error);
        }
    }
}
