/*
 * Constructs one of nine analytics objects, picked by index, each from an EventReporter obtained
 * from first and a TimeTracker obtained from second. Both providers are called on every get before
 * the switch, and a new object is built each time. Indexes 0 to 7 select fixed classes, and every
 * other value yields a StartZalvoTraTracker.
 */
package app.di2;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import holder.PairHolder;
import app.analytics.authcode.BasketAuthCodeAnalytics;
import analytics.menu.BasketProductDialogEventLogger;
import app.analytics.authcode.CheckinAuthCodeAnalytics;
import app.news.popup.NewsPopupTracker;
import app.analytics.paymenttype.PaymentTypeDialogTracker;
import analytics.authphone.ProfileAuthPhoneTracker;
import promocode.analytics.ProfilePromocodeDialogTracker;
import zalvotra.StartZalvoTraTracker;

import modules.ButtonColorAdapters;

import javax.inject.Provider;

public final class SwitchBasketProvider implements Provider {
    public final int index;
    public final ButtonColorAdapters factory;
    public final Provider first;
    public final Provider second;

    @Override
    public final Object get() {
        // The casts happen before the switch, so a provider returning the wrong type throws
        // ClassCastException whatever the index.
        final var eventReporter = (EventReporter) this.first.get();
        final var timeTracker = (TimeTracker) this.second.get();

        switch (this.index) {
            case 0:
                return new PairHolder(eventReporter, timeTracker);
            case 1:
                return new BasketAuthCodeAnalytics(eventReporter, timeTracker);
            case 2:
                return new BasketProductDialogEventLogger(eventReporter, timeTracker);
            case 3:
                return new CheckinAuthCodeAnalytics(eventReporter, timeTracker);
            case 4:
                return new NewsPopupTracker(eventReporter, timeTracker);
            case 5:
                return new PaymentTypeDialogTracker(eventReporter, timeTracker);
            case 6:
                return new ProfileAuthPhoneTracker(eventReporter, timeTracker);
            case 7:
                return new ProfilePromocodeDialogTracker(eventReporter, timeTracker);
            default:
                return new StartZalvoTraTracker(eventReporter, timeTracker);
        }
    }

    /**
     * Argument order is factory, first, second, then the selector, which comes last but becomes
     * index.
     */
    public SwitchBasketProvider(ButtonColorAdapters factoryVariable, Provider firstProvider, Provider secondProvider, int selectorIndex) {
        this.index = selectorIndex;
        this.factory = factoryVariable;
        this.first = firstProvider;
        this.second = secondProvider;
    }
}
