package app.core;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Holds the reporter and timer passed in and adds no behaviour of its own.
 */
public final class TrackedScreenModule implements TrackedScreenFactory {
    public TrackedScreenModule(EventReporter tracker, TimeTracker screenTimer) {
        this.tracker = tracker;
        this.screenTimer = screenTimer;
        this.timer = screenTimer;
    }

    public final EventReporter tracker;
    public final TimeTracker screenTimer;
    /** The timer under the name the check-in code dialog uses. */
    public final TimeTracker timer;
}
