package paymentcard;

import androidx.lifecycle.a0_2;

import app.payment3.CardPaymentViewModel;
import app.payment3.PaymentViewModel;
import app.tasks.ActionHandler;
import logging.Logger;

/**
 * Card screen variant backed by a CardPaymentViewModel. All view wiring comes from
 * PaymentCardFragmentBase.
 */
public class ProfilePaymentCardFragment extends PaymentCardFragmentBase {
    public static final Logger logger;

    @Override
    public final PaymentViewModel createViewModel() {
        return a0_2.a(this, this.viewModelFactory).a(CardPaymentViewModel.class);
    }

    static {
        logger = new Logger("ProfilePaymentCardSettingsFragment", new ActionHandler(17));
    }
}
