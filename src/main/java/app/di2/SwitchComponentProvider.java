/*
 * Follows the same pattern: get pulls an EventReporter from first and a TimeTracker from second on
 * every call. It then builds a new tracker object, one of eight picked by index. Indexes 0 to 6
 * map to fixed classes, and every other value gives an AddressMapAnalytics.
 */
package app.di2;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import analytics.address.AddressDialogTracker;
import app.lifecycle.AppLifecycleTracker;
import analytics.addressmap.BasketAddressMapSettingsTracker;
import app.delivery.DeliveryTypeDialogTracker;
import normevia.TrackerConfigHolder;
import app.analytics.authcode.ProfileAuthCodeAnalytics;
import app.payment2.ProfilePaymentCardSettingsTracker;
import analytics.addressmap.AddressMapAnalytics;

import modules.ButtonColorAdapters;

import javax.inject.Provider;

public final class SwitchComponentProvider implements Provider {
    public final int index;
    public final ButtonColorAdapters factory;
    public final Provider first;
    public final Provider second;

    @Override
    public final Object get() {
        // Both providers are queried even though only one object is built. The casts fail with
        // ClassCastException if they return other types.
        final var eventReporter = (EventReporter) this.first.get();
        final var timeTracker = (TimeTracker) this.second.get();

        switch (this.index) {
            case 0:
                return new AddressDialogTracker(eventReporter, timeTracker);
            case 1:
                return new AppLifecycleTracker(eventReporter, timeTracker);
            case 2:
                return new BasketAddressMapSettingsTracker(eventReporter, timeTracker);
            case 3:
                return new DeliveryTypeDialogTracker(eventReporter, timeTracker);
            case 4:
                return new TrackerConfigHolder(eventReporter, timeTracker);
            case 5:
                return new ProfileAuthCodeAnalytics(eventReporter, timeTracker);
            case 6:
                return new ProfilePaymentCardSettingsTracker(eventReporter, timeTracker);
            default:
                return new AddressMapAnalytics(eventReporter, timeTracker);
        }
    }

    /**
     * presenterFactory becomes first and must supply the EventReporter; defaultExports becomes
     * second and must supply the TimeTracker.
     */
    public SwitchComponentProvider(ButtonColorAdapters factoryModule, Provider presenterFactory, Provider defaultExports, int modeIndex) {
        this.index = modeIndex;
        this.factory = factoryModule;
        this.first = presenterFactory;
        this.second = defaultExports;
    }
}
