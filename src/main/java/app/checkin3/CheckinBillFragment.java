package app.checkin3;

import androidx.lifecycle.a0_2;

import logging.Logger;
import screens.ScreenFactory;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;
import ui.checkin.viewmodel.CheckinBillViewModel;

/**
 * Main {@link CheckinBillBaseFragment} implementation
 * which creates the {@link CheckinBillViewModel}.
 */
public class CheckinBillFragment extends CheckinBillBaseFragment {

	public static final Logger screenInfo = new Logger("MainCheckinBillFragment", new ScreenFactory(11));

	@Override
	public final BaseCheckinBillViewModel createViewModel() {
		// Obtained through viewModelFactory. onCreate calls this before any view exists, so it
		// must not touch the view.
		return a0_2.a(this, viewModelFactory).a(CheckinBillViewModel.class);
	}
}
