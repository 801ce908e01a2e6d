/*
 * Rx consumer that casts each received object to Throwable and passes it to
 * ErrorReporter.logThrowable; every mode value reaches the single default branch.
 */
package app.checkout;

import analytics2.ErrorReporter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer3 implements Consumer {
    public final ErrorReporter errorHandler;
    public final int mode;

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            default:
                this.errorHandler.logThrowable((Throwable) obj);
                return;
        }
    }

    public ErrorConsumer3(ErrorReporter errorReporter, int i) {
        this.mode = i;
        this.errorHandler = errorReporter;
    }
}
