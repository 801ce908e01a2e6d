/*
 * Basket variant of the payment card screen. Its base fragment gets a WalletPaymentViewModel from
 * a provider scoped to this fragment, and a static FragmentScreen entry named for basket settings
 * is created when the class loads.
 */
package paymentcard;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiDispatcher;
import app.payment3.PaymentViewModel;
import app.payment3.WalletPaymentViewModel;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class BasketPaymentCardFragment extends PaymentCardFragmentBase {
    public static final FragmentScreen logger;

    @Override
    public final PaymentViewModel createViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(WalletPaymentViewModel.class);
    }

    static {
        logger = new FragmentScreen("BasketPaymentCardSettingsFragment", new MultiDispatcher(22));
    }
}
