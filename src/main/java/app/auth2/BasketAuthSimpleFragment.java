/*
 * Basket variant of the auth screen. All behaviour comes from AuthSimpleFragment; only the view
 * model type, ClientViewModelB, differs.
 */
package app.auth2;

import app.bootstrap.SetupDispatcher;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.ClientViewModelB;

import androidx.lifecycle.ViewModelProvider;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class BasketAuthSimpleFragment extends AuthSimpleFragment {
	public static final FragmentScreen LOG_TAG = new FragmentScreen("BasketAuthSimpleFragment", new SetupDispatcher(9));

	@Override
	public final ClientViewModelBase createViewModel() {
		// Scoped to this fragment, so the same instance comes back after the fragment is
		// recreated.
		return new ViewModelProvider(this, viewModelFactory).get(ClientViewModelB.class);
	}
}
