/*
 * Shows order-check items in a RecyclerView. Each row is inflated from the basket_check_item
 * layout. Its OrderCheckItemBinding gets the checkout view model as check state and one
 * OrderCheck.Item as its data.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderCheckItemBinding;
import app.checkout2.CheckoutViewModel;
import com.talnedor.auto.model.object.validation.OrderCheck;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;

public final class BasketCheckAdapter extends BindingAdapter {
    public BasketCheckAdapter(final CheckoutViewModel model) {
        super(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.basket_check_item, parent, false);
        return new BasketCheckViewHolder(view);
    }

    public static final class BasketCheckViewHolder extends BindingViewHolder {
        public BasketCheckViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            // Both arguments are cast without checks, so this adapter must be given a
            // CheckoutViewModel controller and OrderCheck.Item entries. Any other type throws
            // ClassCastException here.
            final CheckoutViewModel model = (CheckoutViewModel) controllerObject;
            final OrderCheck.Item item = (OrderCheck.Item) itemObject;
            ((OrderCheckItemBinding) binding).setCheckState(model);
            ((OrderCheckItemBinding) binding).setItem(item);
        }
    }
}
