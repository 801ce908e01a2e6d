package app.checkout;

import analytics2.ErrorReporter;
import functions.ResultCallback;

/**
 * Logs every value to the error reporter whatever the mode. The value must be a Throwable.
 */
public final class ErrorConsumer3 implements ResultCallback {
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
