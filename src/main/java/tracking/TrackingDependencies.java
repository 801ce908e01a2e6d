package tracking;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Holds the event reporter and timer that the trackers are built with.
 */
public final class TrackingDependencies {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public TrackingDependencies(EventReporter eventReporter, TimeTracker timeTracker) {
        this.analytics = eventReporter;
        this.timer = timeTracker;
    }
}
