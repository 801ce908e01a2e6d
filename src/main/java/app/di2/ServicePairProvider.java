/*
 * Creates one of eleven types on each get() call, selected by kind. Kinds 0 through 9 null-check a
 * ButtonColorAdapters module and build a tracker or holder from an EventReporter taken from first
 * and a TimeTracker taken from second. Every other kind treats module as a ResultHolder, takes two
 * ViewHolderFactory instances from the providers and returns a PrefetchingRecycledViewPool whose
 * asyncPool thread has been started. No result is cached, so each call yields a new instance.
 */
package app.di2;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.analytics.clientdata.BasketClientDataTracker;
import app.analytics.clientdata.CheckinClientDataTracker;
import app.dependencies.DependencyHolder;
import menuitems.ChargedModifierAmountViewHolder;
import menuitems.ModifierPickerViewHolder;
import menuitems.PrefetchingRecycledViewPool;
import menuitems.TitleViewHolder;
import menuitems.ViewHolderFactory;
import modules.ButtonColorAdapters;
import app.payment2.ProfileAddPaymentCardErrorTracker;
import app.analytics.productdialog.MenuProductDialogTracker;
import javax.inject.Provider;
import result.ResultHolder;
import app.analytics.settings.ProfileCompanySettingsLogger;
import app.analytics.venue.BasketVenueSettingsTracker;
import app.analytics.venue.StartVenueSettingsTracker;
import app.welvilio.AuthWelviLioTracker;
import app.welvilio.ProfileWelviLioTracker;

public final class ServicePairProvider implements Provider {
    /**
     * The field is typed Object because the branches need different module types:
     * ButtonColorAdapters for kinds 0 to 9 and ResultHolder otherwise.
     */
    public final Object module;
    public final Provider first;
    public final Provider second;
    /**
     * Set at construction and used to pick the switch branch in get(); values outside 0 to 9,
     * negatives included, take the view pool branch.
     */
    public final int kind;

    public ServicePairProvider(Object module, Provider first, Provider second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int primary = kind;
        Provider second = this.second;
        Provider first = this.first;
        Object module = this.module;
        switch (primary) {
            case 0: {
                
                // A module that is not a ButtonColorAdapters throws ClassCastException here,
                // before either provider is consulted.
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                // In every branch first is read before second, so providers with side effects run
                // in that order.
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                // Throws NullPointerException for a null module; the module plays no other part in
                // the result.
                adapters.getClass();
                return new AuthWelviLioTracker(reporter, timeTracker);
            }
                
            // Kinds 1 to 9 repeat this same pattern and differ only in the class constructed.
            case 1: {
                ButtonColorAdapters adapters = (ButtonColorAdapters)module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new BasketClientDataTracker(reporter, timeTracker);
            }

            case 2: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new BasketVenueSettingsTracker(reporter, timeTracker);
            }

            
            case 3: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new CheckinClientDataTracker(reporter, timeTracker);
            }

            
            case 4: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                // Kind 4 returns a DependencyHolder rather than a tracker, built from the same two
                // arguments.
                return new DependencyHolder(reporter, timeTracker);
            }

            case 5: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new MenuProductDialogTracker(reporter, timeTracker);
            }

            
            
            case 6: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new ProfileAddPaymentCardErrorTracker(reporter, timeTracker);
            }

            case 7: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new ProfileCompanySettingsLogger(reporter, timeTracker);
            }

            case 8: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new ProfileWelviLioTracker(reporter, timeTracker);
            }

            case 9: {
                ButtonColorAdapters adapters = (ButtonColorAdapters) module;
                EventReporter reporter = (EventReporter)first.get();
                TimeTracker timeTracker = (TimeTracker)second.get();
                adapters.getClass();
                return new StartVenueSettingsTracker(reporter, timeTracker);
            }

            default: {
                // This branch requires a ResultHolder, so the ButtonColorAdapters module used by
                // kinds 0 to 9 would fail this cast.
                ResultHolder resultHolder = (ResultHolder)module;
                ViewHolderFactory firstFactory = (ViewHolderFactory)first.get();
                ViewHolderFactory secondFactory = (ViewHolderFactory)second.get();
                resultHolder.getClass();
                // Each call creates its own pool, and nothing is reused between calls.
                PrefetchingRecycledViewPool pool = new PrefetchingRecycledViewPool();
                // Counts per factory are 5 for title holders, 10 for the second provider's
                // factory, 15 for the first provider's, and 30 for each modifier factory, 90 in
                // total.
                pool.prefetch(new TitleViewHolder.TitleHolderFactory(), 5);
                pool.prefetch(secondFactory, 10);
                pool.prefetch(firstFactory, 15);
                pool.prefetch(new ChargedModifierAmountViewHolder.ModifierAmountFactory(), 30);
                pool.prefetch(new ModifierPickerViewHolder.ModifierPickerFactory(), 30);
                // The prefetch thread is started only once
                Thread poolThread = pool.asyncPool.thread;
                // Thread.start() throws IllegalThreadStateException on a thread that was already
                // started, so only a thread still in state NEW is started.
                if (poolThread.getState() == Thread.State.NEW) {
                    poolThread.start();
                }
                // The pool is returned whether or not this call started its thread.
                return pool;
            }
        }
    }
}
