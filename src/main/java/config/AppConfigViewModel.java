/*
 * Keeps a user session, a points module, a basket dialog tracker, a checkout empty presenter and a
 * charged basket presenter as public final references on a view model built on the shared colour
 * view model base.
 */
package config;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.basket.BasketDialogTracker;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.ChargedBasketPresenter;
import app.checkout.PointsModule;
import app.common.CurrencyPhoneFormatter;
import app.screen2.UserSession;
import app.viewmodel2.BaseColorViewModel;

public final class AppConfigViewModel extends BaseColorViewModel {
    public final UserSession userSession;
    public final PointsModule settingsStore;
    public final BasketDialogTracker analyticsTracker;
    public final CheckoutEmptyPresenter configStore;
    public final ChargedBasketPresenter tokenStore;

    /**
     * The same UserSession goes to the base constructor and is also kept in userSession, so both
     * refer to one instance; the colour model and formatter go only to the base.
     */
    public AppConfigViewModel(UserSession userNavigator, ColorModel colorModel, CurrencyPhoneFormatter errorHandler, CheckoutEmptyPresenter configStore, PointsModule settingsStore, ChargedBasketPresenter tokenStore, BasketDialogTracker analyticsTracker) {
        super(userNavigator, colorModel, errorHandler);
        this.userSession = userNavigator;
        this.configStore = configStore;
        this.settingsStore = settingsStore;
        this.tokenStore = tokenStore;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final void loadContent() {
        throw null;
    }
}
