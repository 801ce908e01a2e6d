/*
 * Builds one of six trackers, each from an EventReporter and a TimeTracker, chosen by caseId.
 * Every get() fetches the reporter from firstProvider and then the timer from secondProvider,
 * checks the module for null and constructs a new instance. Nothing is shared between calls apart
 * from what the two providers return.
 */
package app.di2;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.analytics.bundle.AnalyticsPair;
import app.analytics.venue.ProfileVenueSettingsTracker;
import app.auth.tracking.BasketAuthSimpleTracker;
import app.auth.tracking.CheckinAuthSimpleTracker;
import zalvotra.ProfileZalvoTraTracker;
import modules.ButtonColorAdapters;
import normevia.OrderRateDialogTracker;

public final class UseCaseProvider implements javax.inject.Provider {
    public final ButtonColorAdapters module;
    /**
     * Must yield an EventReporter, and secondProvider must yield a TimeTracker, in every case, or
     * the casts in get() throw ClassCastException.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * 0 gives BasketAuthSimpleTracker, 1 CheckinAuthSimpleTracker, 2 OrderRateDialogTracker, 3
     * ProfileZalvoTraTracker and 4 ProfileVenueSettingsTracker; any other value, such as 5 or -1,
     * gives AnalyticsPair.
     */
    public final int caseId;

    @Override
    public final Object get() {
        javax.inject.Provider provider1 = firstProvider;
        javax.inject.Provider provider2 = secondProvider;
        ButtonColorAdapters module = this.module;
        int id = caseId;
        switch (id) {
            case 0:
                EventReporter eventReporter = (EventReporter) provider1.get();
                TimeTracker timer = (TimeTracker) provider2.get();
                // getClass() only makes a null module throw NullPointerException, after both
                // providers have already been called.
                module.getClass();
                return new BasketAuthSimpleTracker(eventReporter, timer);
            case 1:
                EventReporter eventReporter2 = (EventReporter) provider1.get();
                TimeTracker timer2 = (TimeTracker) provider2.get();
                module.getClass();
                return new CheckinAuthSimpleTracker(eventReporter2, timer2);
            case 2:
                EventReporter eventReporter3 = (EventReporter) provider1.get();
                TimeTracker timer3 = (TimeTracker) provider2.get();
                module.getClass();
                return new OrderRateDialogTracker(eventReporter3, timer3);
            case 3:
                EventReporter eventReporter4 = (EventReporter) provider1.get();
                TimeTracker timer4 = (TimeTracker) provider2.get();
                module.getClass();
                return new ProfileZalvoTraTracker(eventReporter4, timer4);
            case 4:
                EventReporter eventReporter5 = (EventReporter) provider1.get();
                TimeTracker timer5 = (TimeTracker) provider2.get();
                module.getClass();
                return new ProfileVenueSettingsTracker(eventReporter5, timer5);
            default:
                EventReporter eventReporter6 = (EventReporter) provider1.get();
                TimeTracker timer6 = (TimeTracker) provider2.get();
                module.getClass();
                return new AnalyticsPair(eventReporter6, timer6);
        }
    }

    /**
     * The first provider argument becomes firstProvider and provider2 becomes secondProvider;
     * swapping them would break the casts in get().
     */
    public UseCaseProvider(ButtonColorAdapters breakfastModule, javax.inject.Provider provider, javax.inject.Provider provider2, int i) {
        this.caseId = i;
        this.module = breakfastModule;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }
}
