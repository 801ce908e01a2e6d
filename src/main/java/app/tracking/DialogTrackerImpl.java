package app.tracking;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * This class only holds the reporter and timer it is given.
 */
public final class DialogTrackerImpl implements DialogTracker {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public DialogTrackerImpl(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }
}
