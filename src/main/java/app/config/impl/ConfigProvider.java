/*
 * Implements TableRepository by holding the EventReporter given at construction in its public
 * config field.
 */
package app.config.impl;

import analytics2.EventReporter;

public final class ConfigProvider implements TableRepository {
    public ConfigProvider(EventReporter eventReporter) {
        this.config = eventReporter;
    }

    public final EventReporter config;
}
