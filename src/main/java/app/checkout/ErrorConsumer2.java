/*
 * Receives values from an Rx stream, casts each to Throwable and passes it to the ErrorReporter's
 * logThrowable, which fits an onError slot.
 */
package app.checkout;

import analytics2.ErrorReporter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public final int caseIndex;
    public final ErrorReporter target;

    public ErrorConsumer2(ErrorReporter errorReporter, int i) {
        this.caseIndex = i;
        this.target = errorReporter;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Throwable fails here with ClassCastException.
        this.target.logThrowable((Throwable) obj);
    }
}
