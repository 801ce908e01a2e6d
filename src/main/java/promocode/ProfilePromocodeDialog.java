/*
 * Promo code sheet opened from the profile, backed by the payment view model taken from a
 * fragment-scoped provider.
 */
package promocode;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;
import app.navigation2.ListRequest;
import app.payment.PaymentBaseViewModel;
import app.payment.PaymentViewModel;

public class ProfilePromocodeDialog extends PromocodeDialog {

    public final static ListRequest TAG = new ListRequest("ProfilePromocodeDialog", new Dispatcher(20));

    @Override
    public final PaymentBaseViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);
    }
}
