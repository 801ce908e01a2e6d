/*
 * Holds one EventReporter, fixed at construction and publicly readable.
 */
package app.config;

import analytics2.EventReporter;

public final class ConfigHolder {
    public final EventReporter tracker;

    public ConfigHolder(EventReporter tracker) {
        this.tracker = tracker;
    }
}
