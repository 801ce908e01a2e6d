/*
 * A concrete check-in screen that supplies a CompanyKey view model, scoped to this fragment
 * through ViewModelProvider, and exposes a named navigation screen entry.
 */
package app.checkin2;

import viewmodel.CompanyKey;
import app.checkin.ImageItem;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.InstallerModeHandler;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class CheckinFragmentImpl extends CheckinFragment {

	public static final FragmentScreen LOG = new FragmentScreen("MainCheckinFragment",
					new InstallerModeHandler(17));

	@Override
	public final ImageItem createViewModel() {
		return new ViewModelProvider(this, viewModelFactory).get(CompanyKey.class);
	}
}
