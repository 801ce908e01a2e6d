package location;

import analytics2.EventReporter;

/**
 * Holds the event reporter that the checkout screen was given for its location events.
 */
public final class LocationConfigHolder {
    public final EventReporter tracker;

    public LocationConfigHolder(EventReporter tracker) {
        this.tracker = tracker;
    }
}
