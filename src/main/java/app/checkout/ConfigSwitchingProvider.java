/*
 * Builds one of two objects on each get() call, chosen by a selector fixed at construction:
 * selector 0 yields a PointsModule and any other value yields a MenuScreen. Both branches draw
 * nine dependencies from the same nine providers in field order, so what each provider must return
 * depends on the selector. Nothing is cached: every get() creates a new instance and calls all
 * nine providers again.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.analytics.menu.MenuListAnalyticsImpl;
import app.common.CurrencyPhoneFormatter;
import app.menu.MenuScreen;
import app.network.ApiService;
import app.screen2.MenuPresenter;
import app.splash.SplashTracker;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import lorrinex.ScreenEndTracker;

import javax.inject.Provider;

public final class ConfigSwitchingProvider
        implements Provider {
    /**
     * 0 picks the PointsModule branch; every other value, negatives included, falls to the
     * MenuScreen branch.
     */
    public final int selector;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                // Each cast must match what its provider returns. A provider wired into the wrong
                // slot fails here with ClassCastException, not when this object is constructed.
                return new PointsModule((ApiService)this.provider1.get(), (ListRepository)this.provider2.get(), (BaseRepository)this.provider3.get(), (BaseRepository)this.provider4.get(), (BaseRepository)this.provider5.get(), (SplashTracker)this.provider6.get(), (BaseRepository)this.provider7.get(), (String)this.provider8.get(), (ErrorReporter)this.provider9.get());
            }
            default: {
                // Slot 1 supplies a MenuPresenter here but an ApiService in the other branch. Each
                // slot has a different meaning per selector.
                return new MenuScreen((MenuPresenter)this.provider1.get(), (ScreenEndTracker)this.provider2.get(), (ColorModel)this.provider3.get(), (MenuViewModel)this.provider4.get(), (CurrencyPhoneFormatter)this.provider5.get(), (MenuConfig)this.provider6.get(), (Boolean)this.provider7.get(), (CheckoutEmptyPresenter)this.provider8.get(), (MenuListAnalyticsImpl)this.provider9.get());
            }
        }
    }

    /**
     * The providers come first in slot order and are stored as given; the selector is the last
     * argument.
     */
    public ConfigSwitchingProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, int n) {
        this.selector = n;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
    }
}
