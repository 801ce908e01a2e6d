/*
 * Holds an EventReporter and a TimeTracker for the AnalyticsTracker contract, and declares no
 * methods of its own.
 */
package basket.ui;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class ForegroundTracker implements AnalyticsTracker {
    public final EventReporter analytics;
    public final TimeTracker storage;

    public ForegroundTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }
}
