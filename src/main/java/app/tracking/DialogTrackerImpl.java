package app.tracking;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * This class only holds the reporter and timer it is given.
 */
public final class DialogTrackerImpl implements DialogTracker {
    public final EventReporter analytics;
    public final TimeTracker timer;
    // The same timer under the name the captcha dialog reads.
    public final TimeTracker timeTracker;

    public DialogTrackerImpl(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
        this.timeTracker = timer;
    }
}
