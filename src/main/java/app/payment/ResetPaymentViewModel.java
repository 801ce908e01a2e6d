/*
 * Variant whose navigate resets the router's selection and then requests the basket promo-code
 * dialog.
 */
package app.payment;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;

import app.checkout.PaymentOptionsMapper;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.PaymentPresenter;

import promocode.BasketPromocodeDialog;
import promocode.analytics.BasketPromocodeDialogTracker;

public final class ResetPaymentViewModel extends PaymentBaseViewModel {

	public ResetPaymentViewModel(PaymentPresenter router, ColorModel themeParams, CurrencyPhoneFormatter phoneFormatter, PaymentOptionsMapper flow, BasketPromocodeDialogTracker validator, ErrorReporter store) {
		super(router, themeParams, phoneFormatter, flow, validator, store);
	}

	@Override
	public final void navigate() {
		// Clearing the selection before the dialog request is the only step that differs from
		// PaymentViewModel.navigate.
		router.selection = null;
		((ActionDispatcher) router.dispatcher).addRequest(BasketPromocodeDialog.TAG);
	}
}
