/*
 * Concrete check-in bill fragment that supplies a CheckinBillViewModel from the inherited view
 * model factory.
 */
package app.checkin3;

import androidx.lifecycle.ViewModelProvider;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import screens.ScreenFactory;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;
import ui.checkin.viewmodel.CheckinBillViewModel;

/**
 * Main {@link CheckinBillBaseFragment} implementation
 * which creates the {@link CheckinBillViewModel}.
 */
public class CheckinBillFragment extends CheckinBillBaseFragment {

	/**
	 * Navigation screen keyed by this name, paired with the factory that builds the fragment.
	 */
	public static final FragmentScreen screenInfo = new FragmentScreen("MainCheckinBillFragment", new ScreenFactory(11));

	@Override
	public final BaseCheckinBillViewModel createViewModel() {
		// ViewModelProvider returns the instance already stored for this fragment if there is one,
		// so a recreated fragment reuses it and onCreate calls loadContent on it again.
		return new ViewModelProvider(this, viewModelFactory).get(CheckinBillViewModel.class);
	}
}
