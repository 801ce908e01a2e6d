package agreements;

import androidx.lifecycle.a0_2;

import app.bridge.ValueMapper;
import app.product.BuyerProductViewModel;
import app.product.ProductBaseViewModel;

import screens.Logger;

public class ProfileAgreementsFragment extends BaseAgreementsFragment {

	/**
	 * Backs the agreements screen with BuyerProductViewModel, taken from the fragment's view model
	 * factory.
	 */
	@Override public final ProductBaseViewModel createAgreementsViewModel() { return a0_2.a(this, viewModelFactory).a(BuyerProductViewModel.class); }

	public static final Logger logger = new Logger("ProfileAgreementsFragment", new ValueMapper(16));
}
