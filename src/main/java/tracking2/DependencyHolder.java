package tracking2;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Only stores the reporter and timer it is given and adds no behavior of its own.
 */
public final class DependencyHolder implements EventTracker {
    public final EventReporter tracker;
    public final TimeTracker settings;
    // The same reporter under the name the check-in bill screen reads.
    public final EventReporter analytics;

    public DependencyHolder(EventReporter trackerInstance, TimeTracker settingsInstance) {
        tracker = trackerInstance;
        settings = settingsInstance;
        analytics = trackerInstance;
    }
}
