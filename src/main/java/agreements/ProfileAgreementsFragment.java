/*
 * Gives the agreements screen a BuyerProductViewModel from the fragment's ViewModelProvider and
 * its factory. It also exposes a public screen constant, keyed by the class name, for navigation.
 */
package agreements;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ValueMapper;
import app.product.BuyerProductViewModel;
import app.product.ProductBaseViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileAgreementsFragment extends BaseAgreementsFragment {

	@Override public final ProductBaseViewModel createAgreementsViewModel() { return new ViewModelProvider(this, viewModelFactory).get(BuyerProductViewModel.class); }

	public static final FragmentScreen logger = new FragmentScreen("ProfileAgreementsFragment", new ValueMapper(16));
}
