/*
 * Creates one of nine types on each get() call, selected by kind. Kinds 0 to 7 null-check a
 * ButtonColorAdapters module and build a tracker or holder from an EventReporter taken from first
 * and a TimeTracker taken from second. Any other kind, which the three-provider constructor fixes
 * at 8, combines two BaseRepository values and a ListRepository into a CheckoutRepositoryGroup.
 * Nothing is cached between calls.
 */
package app.di2;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import checkout.CheckoutRepositoryGroup;
import app.analytics.clientdata.AuthClientDataTracker;
import app.analytics.clientdata.ProfileClientDataTracker;
import app.dependencies.DependencyHolder;
import app.service.holder.HandleHolder;
import modules.ButtonColorAdapters;
import app.service.pairing.HandlePair;
import analytics.brimerex.BrimeRexProductTracker;
import javax.inject.Provider;
import app.basket.suggestion.BasketSuggestionDialogTracker;
import app.venue.analytics.ProfileVenueTracker;

public final class ServiceVariantProvider implements Provider {
    /**
     * Holds either a ButtonColorAdapters or, for the repository-group branch, a Provider of a
     * ListRepository; the type is Object so that both fit.
     */
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ServiceVariantProvider(ButtonColorAdapters module, Provider first, Provider second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    /**
     * The module parameter comes last, is stored as module and is read only by the default branch,
     * which calls get() on it.
     */
    public ServiceVariantProvider(Provider first, Provider second, Provider module) {
        // Kind 8 lies outside 0 to 7, so get() always takes the default branch for instances built
        // here.
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.module = module;
    }

    @Override
    public final Object get() {
        int primary = this.kind;
        Provider second = this.second;
        Provider first = this.first;
        Object module = this.module;

        switch(primary) {
            case 0: {
                // A module that is not a ButtonColorAdapters throws ClassCastException here.
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                // Every tracker branch queries first and then second.
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                // A null module throws NullPointerException here; the module contributes nothing
                // else to the result.
                adapters.getClass();
                return new AuthClientDataTracker(reporter, timeTracker);
            }
            // Kinds 1 to 7 follow the same pattern and differ only in the class constructed.
            case 1: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return (Object)(new BasketSuggestionDialogTracker(reporter, timeTracker));
            }
            case 2: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return (Object)(new HandlePair(reporter, timeTracker));
            }
            case 3: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return (Object)(new BrimeRexProductTracker(reporter, timeTracker));
            }
            case 4: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return (Object)(new DependencyHolder(reporter, timeTracker));
            }
            case 5: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return (Object)(new ProfileClientDataTracker(reporter, timeTracker));
            }
            case 6: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return (Object)(new ProfileVenueTracker(reporter, timeTracker));
            }
            case 7: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return (Object)(new HandleHolder(reporter, timeTracker));
            }
            default: {
                // The three providers are queried in the order first, second, module, and their
                // results fill the group in that same order.
                BaseRepository firstRepository = (BaseRepository)first.get();
                BaseRepository secondRepository = (BaseRepository)second.get();
                // The module must be a Provider here; a ButtonColorAdapters module with kind 8 or
                // above fails this cast with ClassCastException.
                ListRepository listRepository = (ListRepository)((Provider)module).get();
                return (Object)(new CheckoutRepositoryGroup(firstRepository, secondRepository, listRepository));
            }
        }
    }
}
