/*
 * Reuses the CartItem product sheet unchanged, passing the controller, colours, formatter,
 * charged-basket presenter and suggestion dialog tracker straight to it. The only addition is the
 * kind the graph supplies, which is stored and not read here.
 */
package basket;

import app.basket.suggestion.BasketSuggestionDialogTracker;
import app.checkout.ChargedBasketPresenter;
import app.common.CurrencyPhoneFormatter;

import cart.CartItem;

import com.talnedor.auto.model.object.app_config.ColorModel;

import control.TrackingController;

/**
 * The product sheet opened on a basket suggestion (BasketSuggestionProductDialogFragment): the
 * suggested product is added to the basket like a menu product, and its events are logged as
 * basket suggestion events.
 */
public class BasketFlowViewModel extends CartItem {

    /**
     * The sheet kind the graph passes (1 for the suggestion sheet); the sheet itself needs
     * nothing from it.
     */
    public final int kind;

    /**
     * Every argument except kind goes to the superclass, in the same order.
     */
    public BasketFlowViewModel(TrackingController controller, ColorModel colorModel, CurrencyPhoneFormatter formatter, ChargedBasketPresenter chargedBasketPresenter, BasketSuggestionDialogTracker suggestedProductDialogTracker, int kind) {
        super(controller, colorModel, formatter, chargedBasketPresenter, suggestedProductDialogTracker);
        this.kind = kind;
    }
}
