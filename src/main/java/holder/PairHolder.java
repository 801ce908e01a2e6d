/*
 * Immutable Holder that pairs an EventReporter with a TimeTracker, both fixed at construction.
 */
package holder;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class PairHolder implements Holder {

    public final EventReporter reporter;
    public final TimeTracker timer;

    public PairHolder(EventReporter reporter, TimeTracker timer) {
        this.reporter = reporter;
        this.timer = timer;
    }

}
