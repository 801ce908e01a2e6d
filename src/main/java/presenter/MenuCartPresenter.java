/*
 * Binds the shared CartItem product-sheet logic to the menu. The class adds no behaviour of its
 * own: it only fixes that a ScreenEndTracker and ProductDialogAnalytics are the values handed to
 * the CartItem constructor.
 */
package presenter;

import analytics.menu.ProductDialogAnalytics;

import app.checkout.CheckoutEmptyPresenter;
import app.common.CurrencyPhoneFormatter;

import cart.CartItem;

import com.talnedor.auto.model.object.app_config.ColorModel;

import lorrinex.ScreenEndTracker;

/**
 * The menu's product sheet (MenuRegularProductDialogFragment): adds to the basket, logs as
 * menu_product_dialog.
 */
public final class MenuCartPresenter extends CartItem {
    public MenuCartPresenter(ScreenEndTracker command, ColorModel colorModel, CurrencyPhoneFormatter formatter, CheckoutEmptyPresenter basket, ProductDialogAnalytics events) {
        super(command, colorModel, formatter, basket, events);
    }
}
