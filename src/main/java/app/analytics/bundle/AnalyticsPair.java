package app.analytics.bundle;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Carries the same reporter and timer types that the dialog trackers' constructors take.
 */
public final class AnalyticsPair {

    public final EventReporter analytics;
    public final TimeTracker storage;
    // The same reporter and timer under the names the dialog code reads.
    public final EventReporter tracker;
    public final TimeTracker timeTracker;

    public AnalyticsPair(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
        this.tracker = analytics;
        this.timeTracker = storage;
    }
}
