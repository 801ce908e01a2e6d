/*
 * For every index, each value is cast to Throwable and logged through the ErrorReporter; a value
 * of any other type fails with ClassCastException.
 */
package app.checkout;

import analytics2.ErrorReporter;

import io.reactivex.functions.Consumer;

public final class ThrowableReporter implements Consumer {
    public final int index;
    public final ErrorReporter handler;

    public ThrowableReporter(ErrorReporter handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void accept(Object arg0) {
        switch (this.index) {
            default:
                this.handler.logThrowable((Throwable) arg0);
                return;
        }
    }
}
