/*
 * Promo code sheet opened from the basket, backed by the reset payment view model.
 */
package promocode;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.InstallerModeHandler;
import app.navigation2.ListRequest;
import app.payment.PaymentBaseViewModel;
import app.payment.ResetPaymentViewModel;

public class BasketPromocodeDialog extends PromocodeDialog {

    public final static ListRequest TAG = new ListRequest("BasketPromocodeDialog", new InstallerModeHandler(23));

    @Override
    public final PaymentBaseViewModel createViewModel() {
        // Scoped to this fragment, so the same instance comes back while the dialog lives.
        return new ViewModelProvider(this, viewModelFactory).get(ResetPaymentViewModel.class);
    }
}
