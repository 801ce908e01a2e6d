/*
 * Stores an EventReporter and a TimeTracker, both fixed at construction, for the ScreenTracker it
 * implements; it adds no methods of its own.
 */
package mirazo;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class TrackerHolder implements ScreenTracker {
    public final EventReporter analytics;
    public final TimeTracker storage;

    public TrackerHolder(EventReporter analyticsInstance, TimeTracker storageInstance) {
        analytics = analyticsInstance;
        storage = storageInstance;
    }
}
