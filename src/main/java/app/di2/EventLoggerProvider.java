/*
 * Returns a new BasketEventLogger for caseId 0 and a new CheckinEventLogger for any other caseId,
 * each wrapping an EventReporter fetched from the provider on that call.
 */
package app.di2;

import analytics.BasketEventLogger;
import analytics.CheckinEventLogger;
import analytics2.EventReporter;
import modules.ButtonColorAdapters;

public final class EventLoggerProvider implements javax.inject.Provider {
    public final ButtonColorAdapters module;
    public final javax.inject.Provider provider;

    /**
     * Any value other than 0, such as 1 or -1, selects the check-in logger.
     */
    public final int caseId;

    @Override
    public final Object get() {
        javax.inject.Provider provider = this.provider;
        ButtonColorAdapters module = this.module;
        int id = caseId;
        switch (id) {
            case 0:
                EventReporter eventReporter = (EventReporter) provider.get();
                // getClass() here only makes a null module throw NullPointerException, after the
                // reporter has been fetched.
                module.getClass();
                return new BasketEventLogger(eventReporter);
            default:
                EventReporter eventReporter2 = (EventReporter) provider.get();
                module.getClass();
                return new CheckinEventLogger(eventReporter2);
        }
    }

    public EventLoggerProvider(ButtonColorAdapters breakfastModule, javax.inject.Provider provider, int i) {
        this.caseId = i;
        this.module = breakfastModule;
        this.provider = provider;
    }
}
