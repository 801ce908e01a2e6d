package app.analytics2;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Holds the event reporter and time tracker it was built with; neither can be replaced.
 */
public final class EventTracker implements EventSink {
    public final EventReporter client;
    public final TimeTracker timer;

    public EventTracker(EventReporter source, TimeTracker trackable) {
        this.client = source;
        this.timer = trackable;
    }
}
