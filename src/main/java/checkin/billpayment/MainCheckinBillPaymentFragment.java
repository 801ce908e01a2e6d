/*
 * Concrete check-in bill screen: it supplies a CheckInBillNavigatingViewModel and exposes a
 * FragmentScreen that others use to open it.
 */
package checkin.billpayment;

import app.checkin.CheckInBillNavigatingViewModel;
import app.checkin.CheckInBillViewModel;
import app.bridge.ClientDispatcher;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.lifecycle.ViewModelProvider;

public class MainCheckinBillPaymentFragment extends BaseCheckinBillPaymentFragment {
    public static final FragmentScreen logger = new FragmentScreen("MainCheckinBillPaymentFragment", new ClientDispatcher(14));

    @Override
    public final CheckInBillViewModel createViewModel() {
        // The provider is scoped to this fragment, so a recreated fragment gets back the model it
        // already had.
        return new ViewModelProvider(this, this.viewModelFactory).get(CheckInBillNavigatingViewModel.class);
    }
}
