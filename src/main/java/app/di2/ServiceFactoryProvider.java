/*
 * Creates a new analytics tracker on each get(), chosen by caseId and built around an
 * EventReporter fetched from the provider on that call. The module is only checked for null before
 * construction.
 */
package app.di2;

import analytics2.EventReporter;
import app.analytics.address.AddressFieldEventTracker;
import app.analytics.address.StartAddressTracker;
import app.analytics.basket2.BasketProductAnalytics;
import app.analytics.menu.MenuEventsAnalyticsImpl;
import modules.ButtonColorAdapters;

public final class ServiceFactoryProvider implements javax.inject.Provider {
    public final ButtonColorAdapters module;
    public final javax.inject.Provider provider;

    /**
     * 0 gives AddressFieldEventTracker, 1 BasketProductAnalytics and 2 MenuEventsAnalyticsImpl;
     * any other value, such as 3 or -1, gives StartAddressTracker.
     */
    public final int caseId;

    @Override
    public final Object get() {
        javax.inject.Provider provider = this.provider;
        ButtonColorAdapters module = this.module;
        int id = caseId;
        switch (id) {
            case 0:
                // The reporter is fetched before the module's null check, so the provider runs
                // even when the module is null.
                EventReporter eventReporter = (EventReporter) provider.get();
                module.getClass();
                return new AddressFieldEventTracker(eventReporter);
            case 1:
                EventReporter eventReporter2 = (EventReporter) provider.get();
                module.getClass();
                return new BasketProductAnalytics(eventReporter2);
            case 2:
                EventReporter eventReporter3 = (EventReporter) provider.get();
                module.getClass();
                return new MenuEventsAnalyticsImpl(eventReporter3);
            default:
                EventReporter eventReporter4 = (EventReporter) provider.get();
                module.getClass();
                return new StartAddressTracker(eventReporter4);
        }
    }

    /**
     * The provider must yield an EventReporter in every case, or the cast in get() throws
     * ClassCastException.
     */
    public ServiceFactoryProvider(ButtonColorAdapters breakfastModule, javax.inject.Provider provider, int i) {
        this.caseId = i;
        this.module = breakfastModule;
        this.provider = provider;
    }
}
