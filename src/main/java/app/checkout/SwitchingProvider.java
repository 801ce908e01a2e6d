/*
 * Provider whose kind picks what it builds. Kind 0 gives a new PeriodicRefresher and any other
 * kind a new MenuProductPresenter. The same five providers fill different parameters in the two
 * cases, so each provider has to supply a type that fits the kind it is used with.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.analytics.productcard.BasketProductCardTracker;
import app.common.CurrencyPhoneFormatter;
import app.network.ApiService;
import app.network.NamespaceProvider;
import app.storage.LastDataUpdatesStore;
import charged.product.MenuProductPresenter;
import com.talnedor.auto.model.object.app_config.ColorModel;
import control.TrackingController;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final int kind;
    public final Provider repositoryProvider;
    public final Provider configProvider;
    public final Provider cacheProvider;
    public final Provider routerProvider;
    public final Provider schedulerProvider;

    public SwitchingProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        kind = i;
        repositoryProvider = provider;
        configProvider = provider2;
        cacheProvider = provider3;
        routerProvider = provider4;
        schedulerProvider = provider5;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The casts are checked only when get runs, so a provider of the wrong type fails
                // with ClassCastException at that point.
                return new PeriodicRefresher((ApiService) repositoryProvider.get(), (NamespaceProvider) configProvider.get(),
                        (LastDataUpdatesStore) cacheProvider.get(), (MenuViewModel) routerProvider.get(),
                        (ErrorReporter) schedulerProvider.get());
            }
            default: {
                // For this kind, cacheProvider supplies the TrackingController, configProvider the
                // ColorModel, repositoryProvider the formatter, routerProvider the basket
                // presenter and schedulerProvider the tracker.
                return new MenuProductPresenter((TrackingController) cacheProvider.get(), (ColorModel) configProvider.get(),
                        (CurrencyPhoneFormatter) repositoryProvider.get(), (ChargedBasketPresenter) routerProvider.get(),
                        (BasketProductCardTracker) schedulerProvider.get());
            }
        }
    }
}
