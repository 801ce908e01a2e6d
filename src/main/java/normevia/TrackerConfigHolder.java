package normevia;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Only keeps the two collaborators passed in and adds no methods.
 */
public final class TrackerConfigHolder implements RateTracker {
    public final EventReporter analytics;
    public final TimeTracker storage;
    // The same timer under the name the rate success sheet reads.
    public final TimeTracker timer;

    public TrackerConfigHolder(EventReporter analyticsInstance, TimeTracker storageInstance) {
        analytics = analyticsInstance;
        storage = storageInstance;
        timer = storageInstance;
    }
}
