package checkin.billpayment;

import app.checkin.CheckInBillNavigatingViewModel;
import app.checkin.CheckInBillViewModel;
import app.bridge.ClientDispatcher;
import logging.Logger;

import androidx.lifecycle.a0_2;

public class MainCheckinBillPaymentFragment extends BaseCheckinBillPaymentFragment {
    public static final Logger logger = new Logger("MainCheckinBillPaymentFragment", new ClientDispatcher(14));

    @Override
    public final CheckInBillViewModel createViewModel() {
        // Supplies the navigating check-in bill view model. The base class calls this once, in
        // onCreate.
        return a0_2.a(this, this.binding).a(CheckInBillNavigatingViewModel.class);
    }
}
