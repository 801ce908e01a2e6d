/*
 * Holds the EventReporter passed to the constructor in a public final field.
 */
package app.config2;

import analytics2.EventReporter;

public final class ConfigHolder {
    public ConfigHolder(EventReporter eventReporter) {
        this.config = eventReporter;
    }

    public final EventReporter config;
}
