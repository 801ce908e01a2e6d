/*
 * Basket flow view model for the settings screen that adds nothing of its own: it passes its
 * tracking controller, colors, formatter, charged basket presenter and suggestion tracker to the
 * base together with the fixed value 1.
 */
package viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.ChargedBasketPresenter;
import app.basket.suggestion.BasketSuggestionDialogTracker;
import app.common.CurrencyPhoneFormatter;
import control.TrackingController;

import basket.BasketFlowViewModel;

public final class SettingsViewModel extends BasketFlowViewModel {

    public SettingsViewModel(TrackingController controller, ColorModel colorModel, CurrencyPhoneFormatter formatter, ChargedBasketPresenter chargedBasketPresenter, BasketSuggestionDialogTracker suggestedProductDialogTracker) {
        super(controller, colorModel, formatter, chargedBasketPresenter, suggestedProductDialogTracker, 1);
    }
}
