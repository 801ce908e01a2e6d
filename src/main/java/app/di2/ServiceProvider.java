/*
 * Creates one of three analytics helpers on each get(). The kind fixed at construction chooses
 * which helper, and the single wrapped provider supplies its constructor argument anew on every
 * call.
 */
package app.di2;

import app.analytics.address.BasketFieldEventTracker;
import analytics2.EventReporter;
import analytics2.ScreenState;
import app.basket3.ClientHolder;
import metrica.ReporterDispatcher;
import modules.ButtonColorAdapters;

public final class ServiceProvider
implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider dependency;
    public final ButtonColorAdapters module;

    public ServiceProvider(ButtonColorAdapters buttonColorAdapters, javax.inject.Provider provider, int n) {
        this.kind = n;
        this.module = buttonColorAdapters;
        this.dependency = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 needs a ScreenState from the provider; kind 1 and every other kind need an
        // EventReporter. A provider of the wrong type throws ClassCastException. Kind 0 falls
        // through to the return after the switch.
        switch (this.kind) {
            default: {
                return new BasketFieldEventTracker((EventReporter)this.dependency.get());
            }
            case 1: {
                return new ClientHolder((EventReporter)this.dependency.get());
            }
            case 0: 
        }
        return new ReporterDispatcher((ScreenState)this.dependency.get());
    }
}
