/*
 * Profile variant of the payment card screen. Its view model is a CardPaymentViewModel from a
 * provider scoped to this fragment, and a static FragmentScreen entry named for profile settings
 * is created when the class loads.
 */
package paymentcard;

import androidx.lifecycle.ViewModelProvider;

import app.payment3.CardPaymentViewModel;
import app.payment3.PaymentViewModel;
import app.tasks.ActionHandler;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfilePaymentCardFragment extends PaymentCardFragmentBase {
    public static final FragmentScreen logger;

    @Override
    public final PaymentViewModel createViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(CardPaymentViewModel.class);
    }

    static {
        logger = new FragmentScreen("ProfilePaymentCardSettingsFragment", new ActionHandler(17));
    }
}
