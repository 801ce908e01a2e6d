/*
 * Lists Delivery items as radio rows. submit hands the list to the base adapter, and
 * onCreateViewHolder inflates one row per item. DeliveryViewHolder binds the delivery, the view
 * model and the selection flag, and sends radio clicks to ItemClickListener. DeliveryDiffCallback
 * tells the list differ which rows match and which changed.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.object.delivery.Delivery;

import java.util.List;

import app.binding.DeliveryBinding;
import app.delivery.select.DeliveryTypeViewModel;

/**
 * The delivery types of the delivery type sheet, one radio row each; a delivery is keyed by its
 * type, and the chosen one is the sheet's selected delivery.
 */
public final class DeliveryTypeAdapter extends BaseChoiceAdapter<Delivery, DeliveryTypeViewModel> {

    public DeliveryTypeAdapter(DeliveryTypeViewModel viewModel) {
        // Keys by getType, so two deliveries of the same type count as the same selection.
        super(viewModel, Delivery::getType);
    }

    /** Shows the given delivery types. */
    public final void submit(List<Delivery> deliveries) {
        submitList(deliveries);
    }

    @Override
    public final ui.BindingAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the row view itself; parent is passed only
        // so the row gets matching layout parameters.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_type_item, parent, false);
        return new DeliveryViewHolder(view, this);
    }

    @Override
    public final BaseListAdapter.DiffCallback<Delivery> createDiffCallback() {
        return new DeliveryDiffCallback();
    }

    public static final class DeliveryViewHolder extends BaseChoiceAdapter.BaseChoiceViewHolder {
        public DeliveryViewHolder(View view, DeliveryTypeAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public final void onBind(Object host, Object item) {
            // host is the adapter's view model and item the row's Delivery, or the casts throw.
            // The radio click listener receives kind 0 together with that view model and delivery.
            DeliveryTypeViewModel viewModel = (DeliveryTypeViewModel) host;
            Delivery delivery = (Delivery) item;
            // The row's selection flag is brought up to date before the binding reads it.
            bindSelection(delivery);
            ((DeliveryBinding) binding).setDelivery(delivery);
            ((DeliveryBinding) binding).setModel(viewModel);
            ((DeliveryBinding) binding).setSelected(hasSelection);
            ((DeliveryBinding) binding).radioButton.setOnClickListener(new ItemClickListener(this, viewModel, delivery, 0));
        }
    }

    /** The same delivery is the same type; its content also compares the name. */
    public static final class DeliveryDiffCallback extends BaseListAdapter.DiffCallback<Delivery> {
        @Override
        public final boolean isSameItem(@Nullable Delivery oldItem, @Nullable Delivery newItem) {
            // Rows match when equalsID holds; a null old item never matches.
            return oldItem != null && oldItem.equalsID(newItem);
        }

        @Override
        public final boolean isContentSame(@Nullable Delivery oldItem, @Nullable Delivery newItem) {
            // Content is compared with equals, so any difference equals detects rebinds the row; a
            // null old item always counts as changed.
            return oldItem != null && oldItem.equals(newItem);
        }
    }
}
