/*
 * Base view model for the check-in bill payment screen. loadContent copies the check, promos,
 * group id and discounted sum out of router.checkIn into fields. It then exposes the same check
 * and promos again under the names the payment bindings use. dismiss logs a back-click event
 * before closing, onCleared disposes the held subscription, and subclasses supply navigate.
 */
package app.checkin;

import android.util.ArrayMap;

import app.checkout.ClientStore;
import app.common.CurrencyPhoneFormatter;
import app.screen2.CheckInPresenter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.iiko.Check;
import com.talnedor.auto.model.object.promo.Promos;
import com.talnedor.auto.model.response.success.IikoCardCheckIn;

import tracking2.DependencyHolder;
import tracking2.EventTracker;

import io.reactivex.disposables.Disposable;

import app.state.SelectionState;

public abstract class CheckInBillViewModel extends BaseColorViewModel {

	public final CheckInPresenter router;
	public final ClientStore flow;
	public final EventTracker analytics;

	public Check checkIn;
	public Promos promos;
	public String groupId;
	public double sum;

	public final SelectionState selectionState = new SelectionState();
	// The bill payment bindings' names: the check, the promos (their available payments and
	// future refills) and the loading state.
	public Check bill;
	public Promos paymentInfo;
	public Promos refillOptions;
	/**
	 * events is the same object as selectionState, so a change made through either name is seen
	 * through the other.
	 */
	public final SelectionState events = selectionState;
	public Disposable disposable;

	public CheckInBillViewModel(CheckInPresenter router, ColorModel themeParams, CurrencyPhoneFormatter formatter, ClientStore flow, EventTracker analytics) {
		super(router, themeParams, formatter);
		this.router = router;
		this.flow = flow;
		this.analytics = analytics;
	}

	@Override
	public final void loadContent() {
		// router.checkIn must be set before loadContent runs; if it is null, the getCheck call
		// throws.
		IikoCardCheckIn checkInParams = router.checkIn;
		this.checkIn = checkInParams.getCheck();
		this.promos = checkInParams.getPromos();
		this.groupId = checkInParams.getGroupId();
		// The bill sum is the check's sum after discount. If getCheck returned null, this line
		// throws before any binding field is set.
		this.sum = checkIn.getSumAfterDiscount();
		this.bill = checkIn;
		this.paymentInfo = promos;
		// paymentInfo and refillOptions both point at the one Promos object that loadContent read,
		// so they cannot differ.
		this.refillOptions = promos;
	}

	/**
	 * notifyPropertyChanged under the name the payment binding calls.
	 */
	public final void notifyFieldChanged(int fieldId) {
		notifyPropertyChanged(fieldId);
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		disposeQuietly(disposable);
	}

	@Override
	public final void dismiss() {
		// The cast throws ClassCastException unless the injected EventTracker is a
		// DependencyHolder. The event is logged with a one-entry map before super.dismiss runs.
		DependencyHolder holder = (DependencyHolder) analytics;
		ArrayMap map = new ArrayMap(1);
		map.put("meta_tag", "screen_checkin_bill_payment");
		holder.analytics.logEvent("checkin_bill_payment_back_clicked", map);
		super.dismiss();
	}

	public abstract void navigate();
}
