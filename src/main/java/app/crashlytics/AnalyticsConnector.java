/*
 * Sets up the connector with a c_2 delegate, a u handler and an empty listener list, then hands
 * itself to an i_2 handler fed from the given provider, which must be a w. If the provider's b
 * already differs from the shared w.d marker, the handler gets that value at once. Otherwise the
 * check is repeated under the provider's lock, so a value set in between still reaches the
 * handler.
 */
package app.crashlytics;

import a7.u;

import app.dispatch2.i_2;

import i9.v_2;
import i9.w;

import java.util.ArrayList;

public final class AnalyticsConnector {
    public volatile m9.b_2 delegate;
    public final ArrayList pendingListeners;
    public volatile l9.a_2 handler;

    public AnalyticsConnector(ha.a_2<g9.a_2> provider) {
        m9.c_2 disabledSource = new m9.c_2();
        u defaultHandler = new u(0);
        this.delegate = disabledSource;
        this.pendingListeners = new ArrayList<>();
        this.handler = defaultHandler;
        i_2 deferredHandler = new i_2(2, this);
        w optionalProvider = (w)provider;
        ha.b_2 current = optionalProvider.b;
        i9.u emptyProvider = w.d;
        // Run the handler now if the provider is available, otherwise queue it until it is.
        if (current != emptyProvider) {
            deferredHandler.a(current);
        } else {
            ha.b_2 resolved;
            ha.b_2 available;
            // Locking the provider makes the re-read and the queueing one step against other code
            // that locks it.
            synchronized (optionalProvider) {
                resolved = optionalProvider.b;
                if (resolved != emptyProvider) {
                    available = resolved;
                } else {
                    ha.a_2.a_3 pending = optionalProvider.a;
                    optionalProvider.a = new v_2(0, pending, deferredHandler);
                    available = null;
                }
            }
            if (available != null) {
                deferredHandler.a(resolved);
            }
        }
    }
}
