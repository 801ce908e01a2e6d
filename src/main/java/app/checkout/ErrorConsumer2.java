package app.checkout;

import analytics2.ErrorReporter;

public final class ErrorConsumer2 implements op.d_2 {
    public final int caseIndex;
    public final ErrorReporter target;

    public ErrorConsumer2(ErrorReporter errorReporter, int i) {
        this.caseIndex = i;
        this.target = errorReporter;
    }

    /**
     * caseIndex is ignored. Every value is cast to Throwable and reported.
     */
    @Override
    public final void accept(Object obj) {
        this.target.logThrowable((Throwable) obj);
    }
}
