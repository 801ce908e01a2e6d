/*
 * Shows bonus-account payments on the check-in bill as rows inflated from
 * checkin_bill_bonus_account_item. Each row's PaymentSwitchBinding gets the bill view model as
 * payment handler and one AvailablePayment as its payment.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentSwitchBinding;
import app.checkin.CheckInBillViewModel;
import com.talnedor.auto.model.object.promo.AvailablePayment;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;

public final class BonusAccountAdapter extends BindingAdapter {
    public BonusAccountAdapter(final CheckInBillViewModel model) {
        super(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.checkin_bill_bonus_account_item, parent, false);
        return new BonusAccountViewHolder(view);
    }

    public static final class BonusAccountViewHolder extends BindingViewHolder {
        public BonusAccountViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            // The controller and item are cast unchecked, so a controller that is not a
            // CheckInBillViewModel, or an entry that is not an AvailablePayment, fails with
            // ClassCastException. The handler is set before the payment.
            final CheckInBillViewModel model = (CheckInBillViewModel) controllerObject;
            final AvailablePayment account = (AvailablePayment) itemObject;
            ((PaymentSwitchBinding) binding).setPaymentHandler(model);
            ((PaymentSwitchBinding) binding).setPayment(account);
        }
    }
}
