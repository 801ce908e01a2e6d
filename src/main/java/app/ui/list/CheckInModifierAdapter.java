/*
 * Binds modifier rows of a check-in bill: each row inflates the modifier item layout and, at bind,
 * gets the bill view model as its check state together with its CheckItem. The view model is
 * passed through the constructor to BindingAdapter.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckItemBinding3;

import com.talnedor.auto.model.object.iiko.CheckItem;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;

public final class CheckInModifierAdapter extends BindingAdapter {
    public CheckInModifierAdapter(BaseCheckinBillViewModel state) {
        super(state);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View binding = android.support.v4.media.a_2.i(parent, R.layout.checkin_bill_position_modifier_item, parent, false);
        return new CheckInModifierHolder(binding);
    }

    public static final class CheckInModifierHolder extends BindingAdapter.BindingViewHolder {
        public CheckInModifierHolder(View binding) {
            super(binding);
        }

        @Override
        public final void onBind(Object state, Object item) {
            // The casts assume the adapter was built with a BaseCheckinBillViewModel and filled
            // with CheckItem objects; any other type throws ClassCastException.
            BaseCheckinBillViewModel viewState = (BaseCheckinBillViewModel) state;
            CheckItem position = (CheckItem) item;
            ((CheckItemBinding3) this.binding).setCheckState(viewState);
            ((CheckItemBinding3) this.binding).setCheckItem(position);
        }
    }
}
