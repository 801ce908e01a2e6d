/*
 * Implements PairingService by carrying an EventReporter and a TimeTracker, both assigned in the
 * constructor and read through public final fields.
 */
package app.service.pairing;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class HandlePair implements PairingService {

    public final EventReporter primaryHandle;

    public final TimeTracker secondaryHandle;

    public HandlePair(EventReporter primaryHandle, TimeTracker secondaryHandle) {
        this.primaryHandle = primaryHandle;
        this.secondaryHandle = secondaryHandle;
    }

}
