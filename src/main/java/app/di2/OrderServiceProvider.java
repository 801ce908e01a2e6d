/*
 * Builds analytics tracker objects that all take the same two inputs: an EventReporter from
 * firstProvider and a TimeTracker from secondProvider. The value of kind selects which of eight
 * classes is constructed. The module field is only null-checked on each call and is not passed to
 * any constructor. Each get call constructs a new object and keeps no reference to it.
 */
package app.di2;

import analytics.authphone.BasketAuthPhoneTracker;
import analytics.authphone.CheckinAuthPhoneTracker;
import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.agreements.AuthAgreementsAnalytics;
import app.analytics.settings.StartCompanySettingsLogger;
import app.analytics.venue2.VenueDialogTracker;
import app.auth.tracking.ProfileAuthSimpleTracker;
import promocode.analytics.BasketPromocodeDialogTracker;
import modules.ButtonColorAdapters;
import mirazo.TrackerHolder;

public final class OrderServiceProvider implements javax.inject.Provider {
    /**
     * Must yield an EventReporter, because every branch casts its result to that type.
     */
    public final javax.inject.Provider firstProvider;
    public final ButtonColorAdapters module;
    /**
     * Must yield a TimeTracker; every branch fetches it after firstProvider.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Values 0 to 6 match the explicit cases; any other value, for example 7 or -1, falls to the
     * default branch and builds a StartCompanySettingsLogger.
     */
    public final int kind;

    public OrderServiceProvider(ButtonColorAdapters module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider,
                         int kind) {
        this.kind = kind;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Builds the tracker selected by kind from the event reporter and time tracker.
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                ButtonColorAdapters buttonColorAdapters = this.module;
                // Both providers are queried before the module check, so with a null module their
                // get calls still run before the NullPointerException.
                EventReporter eventReporter = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker = (TimeTracker) this.secondProvider.get();
                // getClass is called only for its null check; the returned Class is discarded.
                buttonColorAdapters.getClass();
                // Every branch repeats the same fetch, check and construct steps; a new tracker
                // belongs in a new case above default so existing kind numbers keep their classes.
                return new AuthAgreementsAnalytics(eventReporter, timeTracker);
            case 1:
                ButtonColorAdapters buttonColorAdapters2 = this.module;
                EventReporter eventReporter2 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker2 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters2.getClass();
                return new BasketAuthPhoneTracker(eventReporter2, timeTracker2);
            case 2:
                ButtonColorAdapters buttonColorAdapters3 = this.module;
                EventReporter eventReporter3 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker3 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters3.getClass();
                return new BasketPromocodeDialogTracker(eventReporter3, timeTracker3);
            case 3:
                ButtonColorAdapters buttonColorAdapters4 = this.module;
                EventReporter eventReporter4 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker4 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters4.getClass();
                return new CheckinAuthPhoneTracker(eventReporter4, timeTracker4);
            case 4:
                ButtonColorAdapters buttonColorAdapters5 = this.module;
                EventReporter eventReporter5 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker5 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters5.getClass();
                return new VenueDialogTracker(eventReporter5, timeTracker5);
            case 5:
                ButtonColorAdapters buttonColorAdapters6 = this.module;
                EventReporter eventReporter6 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker6 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters6.getClass();
                return new ProfileAuthSimpleTracker(eventReporter6, timeTracker6);
            case 6:
                ButtonColorAdapters buttonColorAdapters7 = this.module;
                EventReporter eventReporter7 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker7 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters7.getClass();
                return new TrackerHolder(eventReporter7, timeTracker7);
            // Any kind outside 0 to 6 reaches this branch, so an out-of-range kind yields this
            // logger instead of an exception.
            default:
                ButtonColorAdapters buttonColorAdapters8 = this.module;
                EventReporter eventReporter8 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker8 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters8.getClass();
                return new StartCompanySettingsLogger(eventReporter8, timeTracker8);
        }
    }
}
