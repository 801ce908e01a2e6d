/*
 * Provider whose get() builds a new object on each call from the wrapped provider's current value,
 * choosing which object by the variant fixed in the constructor.
 */
package lorrinex;

import app.checkout.DataSource;
import app.navigation2.ActionDispatcher;
import app.viewmodel2.DisposableViewModel;
import javax.inject.Provider;

public final class TrackerProvider implements Provider {
    public final Provider factory;
    public final int variant;

    public TrackerProvider(Provider provider, int variant) {
        this.variant = variant;
        this.factory = provider;
    }

    @Override // app.analytics.paymenttype.Provider
    public Object get() {
        int variant = this.variant;
        Provider provider = this.factory;
        // The variant selects which object is built from the wrapped provider's value.
        switch(variant) {
            case 0:
                return new ScreenEndTracker((ActionDispatcher) provider.get());
            // Any variant other than 0 lands here, so the wrapped provider must then yield a
            // DataSource or the cast throws.
            default:
                return new DisposableViewModel((DataSource) provider.get());
        }
    }
}
