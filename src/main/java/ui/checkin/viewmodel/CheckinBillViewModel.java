/*
 * Concrete bill view model; requiring a HandlePair in the constructor satisfies the cast in the
 * base dismiss.
 */
package ui.checkin.viewmodel;

import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.CheckInPresenter;
import app.service.pairing.HandlePair;
import checkin.billpayment.MainCheckinBillPaymentFragment;
import com.talnedor.auto.model.object.app_config.ColorModel;

public final class CheckinBillViewModel extends BaseCheckinBillViewModel {

    public CheckinBillViewModel(CheckInPresenter screen, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, HandlePair tracker) {
        super(screen, colorModel, currencyPhoneFormatter, tracker);
    }

    /**
     * The pay action dispatches MainCheckinBillPaymentFragment.logger, which requires the
     * presenter's dispatcher to be an ActionDispatcher.
     */
    @Override
    public final void onAction() {
        ((ActionDispatcher) screen.dispatcher).dispatch(MainCheckinBillPaymentFragment.logger);
    }
}
