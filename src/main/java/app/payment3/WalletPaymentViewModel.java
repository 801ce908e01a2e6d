package app.payment3;

import app.checkout.PaymentOptionsPresenter;
import app.common.CurrencyPhoneFormatter;
import app.network.BaseUrlSource;
import app.navigation2.ActionDispatcher;
import app.payment2.BasketPaymentCardSettingsTracker;
import app.screen2.CommentPresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;

import ui.paymentcarderror.BasketAddPaymentCardErrorDialog;

/**
 * Payment view model whose submitToken stores the token on the router and queues the
 * BasketAddPaymentCardErrorDialog request. Registration and result handling come from
 * PaymentViewModel.
 */
public final class WalletPaymentViewModel extends PaymentViewModel {
    public WalletPaymentViewModel(CommentPresenter router,
            ColorModel colorModel,
            CurrencyPhoneFormatter session,
            PaymentOptionsPresenter paymentOptions,
            BaseUrlSource apiConfig,
            BasketPaymentCardSettingsTracker rulesTracker) {
        super(router, colorModel, session, paymentOptions, apiConfig, rulesTracker);
    }

    @Override
    public final void submitToken(String token) {
        // Despite its name, session is the router passed in, not the formatter. router.text is set
        // before the update is added, and the dispatcher cast throws ClassCastException if the
        // dispatcher is of another type.
        CommentPresenter router = session;
        router.text = token;
        ((ActionDispatcher)router.dispatcher).addUpdate(BasketAddPaymentCardErrorDialog.logger);
    }
}
