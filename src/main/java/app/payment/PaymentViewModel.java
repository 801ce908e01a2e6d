/*
 * Variant whose navigate requests the profile promo-code dialog through the router's dispatcher.
 */
package app.payment;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;

import app.checkout.PaymentOptionsMapper;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.PaymentPresenter;

import promocode.ProfilePromocodeDialog;
import promocode.analytics.ProfilePromocodeDialogTracker;

public final class PaymentViewModel extends PaymentBaseViewModel {

	public PaymentViewModel(PaymentPresenter router, ColorModel themeParams, CurrencyPhoneFormatter phoneFormatter, PaymentOptionsMapper flow, ProfilePromocodeDialogTracker validator, ErrorReporter store) {
		super(router, themeParams, phoneFormatter, flow, validator, store);
	}

	/**
	 * The cast throws unless router.dispatcher is an ActionDispatcher. The request is keyed by
	 * ProfilePromocodeDialog.TAG.
	 */
	@Override
	public final void navigate() {
		((ActionDispatcher) router.dispatcher).addRequest(ProfilePromocodeDialog.TAG);
	}
}
