/*
 * Base for the promo-code payment view models. It holds the router, options mapper, tracker and
 * error reporter, plus the entered text that TrimmingTextFieldBinding writes. loadContent resets
 * the selection events and onCleared disposes the held subscription. Each subclass picks which
 * promo-code dialog navigate opens.
 */
package app.payment;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.PaymentOptionsMapper;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PaymentPresenter;
import app.viewmodel2.BaseColorViewModel;

import analytics2.ErrorReporter;

import promocode.analytics.PromocodeDialogTracker;

import io.reactivex.disposables.Disposable;

import app.state.SelectionState;

public abstract class PaymentBaseViewModel extends BaseColorViewModel {

	public final PaymentPresenter router;
	public final PaymentOptionsMapper flow;
	public final PromocodeDialogTracker validator;
	public final ErrorReporter store;
	/**
	 * Null until TrimmingTextFieldBinding first sets it. After that it is never null and holds no
	 * leading or trailing whitespace.
	 */
	public String text;

	public Disposable disposable;

	public final SelectionState events = new SelectionState();

	public PaymentBaseViewModel(PaymentPresenter router, ColorModel themeParams, CurrencyPhoneFormatter phoneFormatter, PaymentOptionsMapper flow, PromocodeDialogTracker validator, ErrorReporter store) {
		super(router, themeParams, phoneFormatter);
		this.router = router;
		this.flow = flow;
		this.validator = validator;
		this.store = store;
	}

	@Override
	public final void loadContent() {
		// Loading only clears the selection events; no data is fetched here.
		events.clear();
	}

	public abstract void navigate();

	@Override
	public final void onCleared() {
		super.onCleared();
		disposeQuietly(disposable);
	}
}
