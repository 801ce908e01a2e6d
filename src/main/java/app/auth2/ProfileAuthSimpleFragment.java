/*
 * Profile variant of the auth screen. All behaviour comes from AuthSimpleFragment; only the view
 * model type, ClientViewModelD, differs.
 */
package app.auth2;

import app.bridge.MultiDispatcher;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.ClientViewModelD;

import androidx.lifecycle.ViewModelProvider;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileAuthSimpleFragment extends AuthSimpleFragment {
	public static final FragmentScreen LOG_TAG = new FragmentScreen("ProfileAuthSimpleFragment", new MultiDispatcher(17));

	@Override
	public final ClientViewModelBase createViewModel() {
		// Scoped to this fragment, so the same instance comes back after the fragment is
		// recreated.
		return new ViewModelProvider(this, viewModelFactory).get(ClientViewModelD.class);
	}
}
