/*
 * Shows future refills on the check-in bill as rows inflated from checkin_bill_accrual_item. Each
 * FutureRefillBinding gets the bill view model as model and one FutureRefill as refill.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FutureRefillBinding;
import app.checkin.CheckInBillViewModel;
import com.talnedor.auto.model.object.promo.FutureRefill;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;

public final class FutureRefillAdapter extends BindingAdapter {
    public FutureRefillAdapter(final CheckInBillViewModel model) {
        super(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.checkin_bill_accrual_item, parent, false);
        return new FutureRefillViewHolder(view);
    }

    public static final class FutureRefillViewHolder extends BindingViewHolder {
        public FutureRefillViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            // The controller and item are cast without checks. Entries that are not FutureRefill
            // values, or a controller that is not a CheckInBillViewModel, throw ClassCastException
            // when bound.
            final CheckInBillViewModel model = (CheckInBillViewModel) controllerObject;
            final FutureRefill item = (FutureRefill) itemObject;
            ((FutureRefillBinding) binding).setModel(model);
            ((FutureRefillBinding) binding).setRefill(item);
        }
    }
}
