/*
 * Returns a new analytics object on each get() call, chosen by variant: 0 gives AuthEventLogger, 1
 * BasketSuggestionAnalytics, 2 LocationPermissionTracker, and any other value VenuesAnalytics.
 * Each one is built from a single EventReporter taken from the provider, after the module is
 * null-checked.
 */
package app.di2;

import analytics.AuthEventLogger;
import analytics2.EventReporter;
import app.analytics3.BasketSuggestionAnalytics;
import modules.ButtonColorAdapters;
import app.permission.analytics.LocationPermissionTracker;
import javax.inject.Provider;
import app.venues.analytics.VenuesAnalytics;

public final class VariantProvider implements Provider {
    public final int variant;
    /**
     * The field is typed as ButtonColorAdapters, so unlike the sibling providers no cast is
     * needed; it is used only for a null check.
     */
    public final ButtonColorAdapters module;
    public final Provider provider;

    public VariantProvider(ButtonColorAdapters module, Provider provider, int variant) {
        this.variant = variant;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int primary = this.variant;
        ButtonColorAdapters module = this.module;
        Provider provider = this.provider;
        Object result;
        switch (primary) {
            case 0:
                // The provider is queried before the module check, so its get() runs even when
                // module is null.
                EventReporter reporter = (EventReporter)provider.get();
    
                module.getClass();
                result = new AuthEventLogger(reporter);
                break;
            case 1:
                EventReporter reporter1 = (EventReporter)provider.get();

                module.getClass();
                result = new BasketSuggestionAnalytics(reporter1);
                break;
            case 2:
                EventReporter reporter2 = (EventReporter)provider.get();
                module.getClass();
                result = new LocationPermissionTracker(reporter2);
                break;
            // Negative values and anything above 2 fall through to VenuesAnalytics.
            default:
                EventReporter reporter3 = (EventReporter)provider.get();
                module.getClass();
                result = new VenuesAnalytics(reporter3);
        }
    
    
        return result;
    }
}
