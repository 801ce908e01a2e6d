package tracking;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Holds the event reporter and timer that the trackers are built with.
 */
public final class TrackingDependencies {
    public final EventReporter analytics;
    public final TimeTracker timer;
    // The same reporter and timer under the names the screens read.
    public final EventReporter tracker;
    public final TimeTracker timeTracker;

    public TrackingDependencies(EventReporter eventReporter, TimeTracker timeTracker) {
        this.analytics = eventReporter;
        this.timer = timeTracker;
        this.tracker = eventReporter;
        this.timeTracker = timeTracker;
    }
}
