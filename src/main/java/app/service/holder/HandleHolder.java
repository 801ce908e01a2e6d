/*
 * A plain holder that keeps an EventReporter and a TimeTracker, fixed at construction and read
 * directly through its public final fields.
 */
package app.service.holder;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class HandleHolder {
    public final EventReporter primaryHandle;
    public final TimeTracker secondaryHandle;

    public HandleHolder(EventReporter primaryHandle, TimeTracker secondaryHandle) {
        this.primaryHandle = primaryHandle;
        this.secondaryHandle = secondaryHandle;
    }

}
