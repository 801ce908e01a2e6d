/*
 * Forwards each accepted item to logThrowable on the stored ErrorReporter, which makes it usable
 * as an RxJava error consumer. Any item that is not a Throwable fails the cast with
 * ClassCastException.
 */
package app.checkout;

import analytics2.ErrorReporter;

import io.reactivex.functions.Consumer;

public final class ErrorForwarder
        implements Consumer {
    public final int selector;
    public final ErrorReporter target;

    public ErrorForwarder(ErrorReporter errorReporter, int n) {
        this.selector = n;
        this.target = errorReporter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.selector) {
            default: {
                this.target.logThrowable((Throwable)object);
                return;
            }
        }
    }
}
