/*
 * Keeps the event reporter and time tracker given at construction in two final fields, and is
 * typed as a BasketTrackerListener.
 */
package app.di;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class Dependencies implements BasketTrackerListener {

    public final EventReporter analytics;
    public final TimeTracker storage;

    public Dependencies(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }
}
