package analytics;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * The analytics dependency of a screen's view model: one reporter and one timer, under the names
 * the screens read them by.
 */
public final class AnalyticsTracker {
    public final EventReporter tracker;
    public final EventReporter logger;
    public final EventReporter client;
    public final EventReporter analytics;
    public final EventReporter reporter;
    public final TimeTracker timer;
    public final TimeTracker timeTracker;

    public AnalyticsTracker(EventReporter reporter, TimeTracker timer) {
        this.tracker = reporter;
        this.logger = reporter;
        this.client = reporter;
        this.analytics = reporter;
        this.reporter = reporter;
        this.timer = timer;
        this.timeTracker = timer;
    }
}
