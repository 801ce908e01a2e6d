/*
 * Profile variant of ScreenAction. It hands its profile tracker to the base, so the sheet's events
 * are reported there. It also names ProfileAddPaymentCardErrorDialog's request as the sheet that
 * dismiss closes.
 */
package app.screen;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.payment2.ProfileAddPaymentCardErrorTracker;
import app.navigation2.ListRequest;
import app.screen2.CommentPresenter;

import ui.paymentcarderror.ProfileAddPaymentCardErrorDialog;

/**
 * The add-card error sheet of the profile.
 */
public final class AltScreenAction extends ScreenAction {
    public AltScreenAction(CommentPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, ProfileAddPaymentCardErrorTracker tracker) {
        super(presenter, colorModel, formatter, tracker);
    }

    @Override
    public ListRequest sheet() {
        return ProfileAddPaymentCardErrorDialog.logger;
    }
}
