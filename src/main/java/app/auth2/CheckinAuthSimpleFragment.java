/*
 * Check-in variant of the auth screen. All behaviour comes from AuthSimpleFragment; only the view
 * model type, ClientViewModelC, differs.
 */
package app.auth2;

import app.bridge.EventHandler;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.ClientViewModelC;

import androidx.lifecycle.ViewModelProvider;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class CheckinAuthSimpleFragment extends AuthSimpleFragment {
	public static final FragmentScreen LOG_TAG = new FragmentScreen("CheckinAuthSimpleFragment", new EventHandler(19));

	@Override
	public final ClientViewModelBase createViewModel() {
		// Scoped to this fragment, so the same instance comes back after the fragment is
		// recreated.
		return new ViewModelProvider(this, viewModelFactory).get(ClientViewModelC.class);
	}
}
