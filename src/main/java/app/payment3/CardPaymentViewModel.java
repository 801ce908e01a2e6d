/*
 * Payment view model that inherits registration and result handling, and adds only what
 * submitToken does with a token.
 */
package app.payment3;

import app.checkout.PaymentOptionsPresenter;
import app.common.CurrencyPhoneFormatter;
import app.network.BaseUrlSource;
import app.navigation2.ActionDispatcher;
import app.payment2.ProfilePaymentCardSettingsTracker;
import app.screen2.CommentPresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;

import ui.paymentcarderror.ProfileAddPaymentCardErrorDialog;

public final class CardPaymentViewModel extends PaymentViewModel {
    public CardPaymentViewModel(CommentPresenter router,
            ColorModel colorModel,
            CurrencyPhoneFormatter session,
            PaymentOptionsPresenter paymentOptions,
            BaseUrlSource apiConfig,
            ProfilePaymentCardSettingsTracker rulesTracker) {
        super(router, colorModel, session, paymentOptions, apiConfig, rulesTracker);
    }

    @Override
    public final void submitToken(String token) {
        // session is the router given to the constructor, since PaymentViewModel assigns
        // this.session = router, not the CurrencyPhoneFormatter argument. The token is stored in
        // router.text before the ProfileAddPaymentCardErrorDialog request is added. A dispatcher
        // that is not an ActionDispatcher makes the cast throw ClassCastException.
        CommentPresenter router = session;
        router.text = token;
        ((ActionDispatcher)router.dispatcher).addUpdate(ProfileAddPaymentCardErrorDialog.logger);
    }
}
