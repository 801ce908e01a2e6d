/*
 * Binds the shared CartItem product-sheet logic to the basket. The class adds no behaviour of its
 * own: it only fixes that the basket's ScreenStartTracker and its BasketProductDialogEventLogger
 * are the values handed to the CartItem constructor.
 */
package presenter;

import analytics.menu.BasketProductDialogEventLogger;

import app.checkout.CheckoutEmptyPresenter;
import app.common.CurrencyPhoneFormatter;

import cart.CartItem;

import com.talnedor.auto.model.object.app_config.ColorModel;

import lorrinex.ScreenStartTracker;

/**
 * The basket's product sheet (BasketRegularProductDialogFragment), opened on a basket item to
 * edit it; logs as basket_product_dialog.
 */
public final class BasketCartPresenter extends CartItem {
    public BasketCartPresenter(ScreenStartTracker command, ColorModel colorModel, CurrencyPhoneFormatter formatter, CheckoutEmptyPresenter basket, BasketProductDialogEventLogger events) {
        super(command, colorModel, formatter, basket, events);
    }
}
