/*
 * Builds analytics trackers and a payment-options mapper, with kind choosing the class. For kinds
 * 0 to 6, provider and secondProvider supply the two constructor arguments of the chosen class,
 * and module holds a ButtonColorAdapters that is only null-checked. The default branch treats
 * module as a third provider, so it matches the three-provider constructor, which fixes kind at 7.
 * Each get() creates a new instance.
 */
package app.di2;

import analytics2.ErrorReporter;
import analytics2.EventReporter;
import analytics2.ScreenState;
import analytics2.ThrowableHandler;
import analytics2.TimeTracker;
import banner.CheckinNewsBannerTracker;
import app.network.ApiService;
import app.checkout.PaymentOptionsMapper;
import app.payment2.BasketAddPaymentCardErrorTracker;
import analytics.menu.ProductDialogAnalytics;
import data.cache.ListRepository;
import app.core.TrackedScreenModule;
import app.venue.analytics.BasketVenueTracker;
import app.venue.analytics.StartVenueTracker;
import metrica.UserProfileReporter;
import modules.ButtonColorAdapters;

public final class ServiceFactory implements javax.inject.Provider {
    public final int kind;
    /**
     * Supplies the first argument: a ThrowableHandler for kind 0, an EventReporter for kinds 1 to
     * 6, and an ApiService for the default branch.
     */
    public final javax.inject.Provider provider;
    /**
     * Supplies the second argument: a ScreenState for kind 0, a TimeTracker for kinds 1 to 6, and
     * a ListRepository for the default branch.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Typed Object because it holds a ButtonColorAdapters for kinds 0 to 6 and a provider of
     * ErrorReporter for the default branch.
     */
    public final Object module;

    /**
     * With this constructor, a kind outside 0 to 6 reaches the default branch, whose cast of the
     * ButtonColorAdapters to javax.inject.Provider throws ClassCastException.
     */
    public ServiceFactory(ButtonColorAdapters buttonColorAdapters, javax.inject.Provider provider, javax.inject.Provider provider2, int i) {
        this.kind = i;
        this.module = buttonColorAdapters;
        this.provider = provider;
        this.secondProvider = provider2;
    }

    // Used for kind 7, where module holds a third provider instead of a module
    public ServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        // Any value above 6 selects the default branch of get().
        this.kind = 7;
        this.provider = provider;
        this.secondProvider = provider2;
        this.module = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Both providers are resolved before module is checked, so a failing provider
                // surfaces before a null module does.
                ThrowableHandler throwableHandler = (ThrowableHandler) this.provider.get();
                ScreenState screenState = (ScreenState) this.secondProvider.get();
                ((ButtonColorAdapters) this.module).getClass();
                return new UserProfileReporter(throwableHandler, screenState);
            case 1:
                // Kinds 1 to 6 share one shape: an EventReporter and a TimeTracker passed into a
                // different tracker class per kind.
                EventReporter eventReporter = (EventReporter) this.provider.get();
                TimeTracker timeTracker = (TimeTracker) this.secondProvider.get();
                ((ButtonColorAdapters) this.module).getClass();
                return new BasketAddPaymentCardErrorTracker(eventReporter, timeTracker);
            case 2:
                EventReporter eventReporter2 = (EventReporter) this.provider.get();
                TimeTracker timeTracker2 = (TimeTracker) this.secondProvider.get();
                ((ButtonColorAdapters) this.module).getClass();
                return new BasketVenueTracker(eventReporter2, timeTracker2);
            case 3:
                EventReporter eventReporter3 = (EventReporter) this.provider.get();
                TimeTracker timeTracker3 = (TimeTracker) this.secondProvider.get();
                ((ButtonColorAdapters) this.module).getClass();
                return new CheckinNewsBannerTracker(eventReporter3, timeTracker3);
            case 4:
                EventReporter eventReporter4 = (EventReporter) this.provider.get();
                TimeTracker timeTracker4 = (TimeTracker) this.secondProvider.get();
                ((ButtonColorAdapters) this.module).getClass();
                return new TrackedScreenModule(eventReporter4, timeTracker4);
            case 5:
                EventReporter eventReporter5 = (EventReporter) this.provider.get();
                TimeTracker timeTracker5 = (TimeTracker) this.secondProvider.get();
                ((ButtonColorAdapters) this.module).getClass();
                return new ProductDialogAnalytics(eventReporter5, timeTracker5);
            case 6:
                EventReporter eventReporter6 = (EventReporter) this.provider.get();
                TimeTracker timeTracker6 = (TimeTracker) this.secondProvider.get();
                ((ButtonColorAdapters) this.module).getClass();
                return new StartVenueTracker(eventReporter6, timeTracker6);
            default:
                ApiService apiService = (ApiService) this.provider.get();
                ListRepository listRepository = (ListRepository) this.secondProvider.get();
                // The ErrorReporter is resolved last, after ApiService and ListRepository, from
                // the provider stored in module.
                ErrorReporter errorReporter = (ErrorReporter) ((javax.inject.Provider) this.module).get();
                return new PaymentOptionsMapper(apiService, listRepository, errorReporter);
        }
    }
}
