package app.checkout;

import analytics2.ErrorReporter;

public final class ErrorForwarder
        implements op.d_2 {
    public final int selector;
    public final ErrorReporter target;

    public ErrorForwarder(ErrorReporter errorReporter, int n) {
        this.selector = n;
        this.target = errorReporter;
    }

    @Override
    public final void accept(Object object) {
        // Every selector takes the single branch. The value must be a Throwable, or a
        // ClassCastException is thrown.
        switch (this.selector) {
            default: {
                this.target.logThrowable((Throwable)object);
                return;
            }
        }
    }
}
