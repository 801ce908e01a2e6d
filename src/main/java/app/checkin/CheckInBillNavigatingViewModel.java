/*
 * Concrete check-in bill view model whose navigate returns to MainFragment.logger through the
 * router's action dispatcher. Loading, analytics and cleanup all come from CheckInBillViewModel.
 */
package app.checkin;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.MainFragment;

import app.checkout.ClientStore;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.CheckInPresenter;

import tracking2.DependencyHolder;

public final class CheckInBillNavigatingViewModel extends CheckInBillViewModel {

	/**
	 * The analytics argument must be a DependencyHolder, because the parent's dismiss casts
	 * analytics back to DependencyHolder before logging.
	 */
	public CheckInBillNavigatingViewModel(CheckInPresenter router, ColorModel themeParams, CurrencyPhoneFormatter formatter, ClientStore flow, DependencyHolder analytics) {
		super(router, themeParams, formatter, flow, analytics);
	}

	/**
	 * Goes back to MainFragment.logger. router.dispatcher must be an ActionDispatcher or the cast
	 * throws.
	 */
	@Override
	public final void navigate() {
		((ActionDispatcher) router.dispatcher).backTo(MainFragment.logger);
	}
}
