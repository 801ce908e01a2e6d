/*
 * Shows check-in bill positions as rows inflated from checkin_bill_position_item. Each row binds
 * the bill view model and one CheckItem. It also gets its own nested adapter for the item's
 * modifiers in the optionList.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckItemBinding;
import com.talnedor.auto.model.object.iiko.CheckItem;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;

public final class CheckPositionAdapter extends BindingAdapter {
    public CheckPositionAdapter(final BaseCheckinBillViewModel model) {
        super(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.checkin_bill_position_item, parent, false);
        return new CheckPositionViewHolder(view);
    }

    public static final class CheckPositionViewHolder extends BindingViewHolder {
        public CheckPositionViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            final BaseCheckinBillViewModel model = (BaseCheckinBillViewModel) controllerObject;
            final CheckItem item = (CheckItem) itemObject;
            ((CheckItemBinding) binding).setItemState(model);
            ((CheckItemBinding) binding).setCheckItem(item);
            // A new CheckInModifierAdapter is created on every bind and set on optionList. This
            // replaces whatever adapter the recycled row held for its previous item. The nested
            // adapter is given the same bill view model.
            final CheckInModifierAdapter modifierMode = new CheckInModifierAdapter(model);
            ((CheckItemBinding) binding).optionList.setAdapter(modifierMode);
        }
    }
}
