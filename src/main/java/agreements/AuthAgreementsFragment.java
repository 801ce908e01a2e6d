package agreements;

import androidx.lifecycle.a0_2;

import app.bridge.ClientDispatcher;
import app.product.ProductBaseViewModel;
import app.product.SellerProductViewModel;

import screens.Logger;

public class AuthAgreementsFragment extends BaseAgreementsFragment {

	/**
	 * Backs the agreements screen with SellerProductViewModel, taken from the fragment's view
	 * model factory.
	 */
	@Override public final ProductBaseViewModel createAgreementsViewModel() { return a0_2.a(this, viewModelFactory).a(SellerProductViewModel.class); }

	public static final Logger logger = new Logger("AuthAgreementsFragment", new ClientDispatcher(11));
}
