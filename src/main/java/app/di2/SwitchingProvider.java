/*
 * Constructs one of ten tracker or helper objects from a shared pair of inputs: an EventReporter
 * taken from firstProvider and a TimeTracker taken from secondProvider, with kind choosing the
 * class. Every branch follows the same order: fetch the reporter, fetch the time tracker,
 * null-check the module, then call the constructor with the two values. Nothing is cached, so each
 * get returns a newly built object.
 */
package app.di2;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.drarotix.BasketAddressTracker;
import app.drarotix.StartAddressTracker;
import app.agreements.ProfileAgreementsAnalytics;
import app.analytics.productdialog.BasketProductDialogTracker;
import app.di.Dependencies;
import app.navigation.NavigationTracker;
import app.pair.ServicePair;
import app.tracking.DialogTrackerImpl;
import basket.ui.ForegroundTracker;
import normevia.ProfileRateDialogTracker;
import modules.ButtonColorAdapters;

public final class SwitchingProvider implements javax.inject.Provider {
    /**
     * Source of the EventReporter; its result is cast, so a value of any other type throws
     * ClassCastException.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Used only for a getClass null check; none of the constructed objects receive it.
     */
    public final ButtonColorAdapters module;
    /**
     * Source of the TimeTracker, always read second, after firstProvider.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Values 0 to 8 pick the explicit cases; anything else, for example 9 or 42, builds a
     * StartAddressTracker in the default branch.
     */
    public final int kind;

    /**
     * The parameter order differs from the field declaration order: callers pass module first,
     * then the two providers, then kind.
     */
    public SwitchingProvider(ButtonColorAdapters module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider,
                      int kind) {
        this.kind = kind;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Builds the tracker selected by kind from the event reporter and time tracker.
    @Override
    public Object get() {
        // Because kind is final, a given instance always returns the same class; different
        // bindings use separate instances with different kind values.
        switch (kind) {
            case 0:
                ButtonColorAdapters buttonColorAdapters = this.module;
                // Fetched before the module check, so both providers run even when module is null,
                // and the call then fails.
                EventReporter eventReporter = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker = (TimeTracker) this.secondProvider.get();
                // Throws NullPointerException for a null module; the result of getClass is unused.
                buttonColorAdapters.getClass();
                return new NavigationTracker(eventReporter, timeTracker);
            case 1:
                ButtonColorAdapters buttonColorAdapters2 = this.module;
                EventReporter eventReporter2 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker2 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters2.getClass();
                return new BasketAddressTracker(eventReporter2, timeTracker2);
            case 2:
                ButtonColorAdapters buttonColorAdapters3 = this.module;
                EventReporter eventReporter3 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker3 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters3.getClass();
                return new BasketProductDialogTracker(eventReporter3, timeTracker3);
            case 3:
                ButtonColorAdapters buttonColorAdapters4 = this.module;
                EventReporter eventReporter4 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker4 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters4.getClass();
                return new DialogTrackerImpl(eventReporter4, timeTracker4);
            case 4:
                ButtonColorAdapters buttonColorAdapters5 = this.module;
                EventReporter eventReporter5 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker5 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters5.getClass();
                // ServicePair here and Dependencies in case 6 are built from the same two inputs
                // as the tracker classes around them.
                return new ServicePair(eventReporter5, timeTracker5);
            case 5:
                ButtonColorAdapters buttonColorAdapters6 = this.module;
                EventReporter eventReporter6 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker6 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters6.getClass();
                return new ForegroundTracker(eventReporter6, timeTracker6);
            case 6:
                ButtonColorAdapters buttonColorAdapters7 = this.module;
                EventReporter eventReporter7 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker7 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters7.getClass();
                return new Dependencies(eventReporter7, timeTracker7);
            case 7:
                ButtonColorAdapters buttonColorAdapters8 = this.module;
                EventReporter eventReporter8 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker8 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters8.getClass();
                return new ProfileAgreementsAnalytics(eventReporter8, timeTracker8);
            case 8:
                ButtonColorAdapters buttonColorAdapters9 = this.module;
                EventReporter eventReporter9 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker9 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters9.getClass();
                return new ProfileRateDialogTracker(eventReporter9, timeTracker9);
            // Catches every kind outside 0 to 8, so an unexpected value produces a
            // StartAddressTracker rather than an error.
            default:
                ButtonColorAdapters buttonColorAdapters10 = this.module;
                EventReporter eventReporter10 = (EventReporter) this.firstProvider.get();
                TimeTracker timeTracker10 = (TimeTracker) this.secondProvider.get();
                buttonColorAdapters10.getClass();
                return new StartAddressTracker(eventReporter10, timeTracker10);
        }
    }
}
