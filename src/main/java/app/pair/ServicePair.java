package app.pair;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Holds one event reporter and one time tracker; both are fixed at construction.
 */
public final class ServicePair {
    public final EventReporter config;
    public final TimeTracker client;
    /** The same two objects under the names the dialogs read them by. */
    public final EventReporter tracker;
    public final EventReporter reporter;
    public final TimeTracker timeTracker;

    public ServicePair(EventReporter config, TimeTracker client) {
        this.config = config;
        this.client = client;
        this.tracker = config;
        this.reporter = config;
        this.timeTracker = client;
    }
}
