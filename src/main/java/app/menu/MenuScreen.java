/*
 * Concrete category screen. All behaviour comes from CategoryHandler, and all constructor
 * arguments pass through unchanged. It adds only getStartMode, which reads the menu config's start
 * mode, whereas the inherited getMenuMode reads the config's menu mode. Both values come from the
 * same MenuConfig.
 */
package app.menu;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.menu.MenuMode;

import app.analytics.menu.MenuListAnalytics;
import app.checkout.CheckoutEmptyPresenter;
import app.common.CurrencyPhoneFormatter;
import app.screen2.MenuPresenter;
import lorrinex.ScreenEndTracker;

/**
 * The screen of one menu category (RegularMenuFragment).
 */
public final class MenuScreen extends CategoryHandler {

    public MenuScreen(MenuPresenter presenter, ScreenEndTracker productSheet, ColorModel colorModel,
                      app.checkout.MenuViewModel menuRepository, CurrencyPhoneFormatter formatter,
                      MenuConfig menuConfig, Boolean enabled, CheckoutEmptyPresenter basket,
                      MenuListAnalytics analytics) {
        super(presenter, productSheet, colorModel, menuRepository, formatter, menuConfig, enabled, basket, analytics);
    }

    @Override
    public final MenuMode getStartMode() {
        return menuConfig.getStartMode();
    }
}
