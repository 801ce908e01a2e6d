/*
 * Shows discount program results on the check-in bill as rows inflated from
 * checkin_bill_discount_item. Each ProgramResultBinding receives the bill view model as program
 * and one ProgramResult as result.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgramResultBinding;
import app.checkin.CheckInBillViewModel;
import com.talnedor.auto.model.object.promo.ProgramResult;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;

public final class DiscountAdapter extends BindingAdapter {
    public DiscountAdapter(final CheckInBillViewModel controller) {
        super(controller);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.checkin_bill_discount_item, parent, false);
        return new DiscountViewHolder(view);
    }

    public static final class DiscountViewHolder extends BindingViewHolder {
        public DiscountViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            // Both casts are unchecked, so the adapter must be given a CheckInBillViewModel
            // controller and ProgramResult entries. Anything else fails with ClassCastException.
            final CheckInBillViewModel model = (CheckInBillViewModel) controllerObject;
            final ProgramResult item = (ProgramResult) itemObject;
            ((ProgramResultBinding) binding).setProgram(model);
            ((ProgramResultBinding) binding).setResult(item);
        }
    }
}
