package paymentcard;

import androidx.lifecycle.a0_2;

import app.bridge.MultiDispatcher;
import app.payment3.PaymentViewModel;
import app.payment3.WalletPaymentViewModel;
import logging.Logger;

/**
 * Card screen variant backed by a WalletPaymentViewModel. All view wiring comes from
 * PaymentCardFragmentBase.
 */
public class BasketPaymentCardFragment extends PaymentCardFragmentBase {
    public static final Logger logger;

    @Override
    public final PaymentViewModel createViewModel() {
        return a0_2.a(this, this.viewModelFactory).a(WalletPaymentViewModel.class);
    }

    static {
        logger = new Logger("BasketPaymentCardSettingsFragment", new MultiDispatcher(22));
    }
}
