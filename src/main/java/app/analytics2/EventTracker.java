/*
 * Holds one event reporter and one time tracker for screens to read. The constructor stores the
 * same reporter in three fields, so all three always refer to one object.
 */
package app.analytics2;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class EventTracker implements EventSink {
    public final EventReporter client;
    public final TimeTracker timer;
    // The same reporter under the names the check-in screens read.
    public final EventReporter analytics;
    public final EventReporter reporter;

    public EventTracker(EventReporter source, TimeTracker trackable) {
        this.client = source;
        this.timer = trackable;
        this.analytics = source;
        this.reporter = source;
    }
}
