/*
 * Gives the agreements screen a SellerProductViewModel from the fragment's ViewModelProvider and
 * its factory. It also exposes a public screen constant, keyed by the class name, for navigation.
 */
package agreements;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ClientDispatcher;
import app.product.ProductBaseViewModel;
import app.product.SellerProductViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class AuthAgreementsFragment extends BaseAgreementsFragment {

	@Override public final ProductBaseViewModel createAgreementsViewModel() { return new ViewModelProvider(this, viewModelFactory).get(SellerProductViewModel.class); }

	public static final FragmentScreen logger = new FragmentScreen("AuthAgreementsFragment", new ClientDispatcher(11));
}
