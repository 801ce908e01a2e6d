/*
 * Basket variant of ScreenAction. It hands its basket tracker to the base, so the sheet's events
 * are reported there. It also names BasketAddPaymentCardErrorDialog's request as the sheet that
 * dismiss closes.
 */
package app.screen;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.payment2.BasketAddPaymentCardErrorTracker;
import app.navigation2.ListRequest;
import app.screen2.CommentPresenter;

import ui.paymentcarderror.BasketAddPaymentCardErrorDialog;

/**
 * The add-card error sheet of the basket.
 */
public final class HomeScreenAction extends ScreenAction {
    public HomeScreenAction(CommentPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, BasketAddPaymentCardErrorTracker tracker) {
        super(presenter, colorModel, formatter, tracker);
    }

    @Override
    public ListRequest sheet() {
        return BasketAddPaymentCardErrorDialog.logger;
    }
}
