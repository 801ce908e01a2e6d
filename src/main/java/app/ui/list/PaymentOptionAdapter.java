/*
 * Shows payment options as radio-choice rows with one selectable entry. BaseChoiceAdapter receives
 * the payment view model and a KeyExtractor. Each row binds the option, the view model's style and
 * the current selection state. A tap goes through PaymentOptionClickListener, which tracks the
 * choice and then selects the row's option.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentOptionBinding4;
import app.di2.KeyExtractor;
import checkout.PaymentViewModel;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.rubeacon.kofekult.R;

public final class PaymentOptionAdapter extends BaseChoiceAdapter {
    public PaymentOptionAdapter(final PaymentViewModel model) {
        super(model, new KeyExtractor(11));
    }

    @Override
    public DiffItemCallback<PaymentOption> createDiffCallback() {
        return new PaymentOptionDiff();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.payment_type_radio_choice_item, parent, false);
        return new PaymentOptionViewHolder(view, this);
    }

    public static final class PaymentOptionViewHolder extends BaseChoiceViewHolder {
        public PaymentOptionViewHolder(final View itemView, final PaymentOptionAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            final PaymentViewModel model = (PaymentViewModel) controllerObject;
            final PaymentOption item = (PaymentOption) itemObject;
            // bindSelection is called with the item before hasSelection is passed to the binding.
            // A new click listener is attached to the container on every bind, replacing the one
            // left from the row's previous item.
            bindSelection(item);
            ((PaymentOptionBinding4) binding).setPaymentOption(item);
            ((PaymentOptionBinding4) binding).setOptionStyle(model);
            ((PaymentOptionBinding4) binding).setSelectedState(hasSelection);
            ((PaymentOptionBinding4) binding).container.setOnClickListener(new PaymentOptionClickListener(this, model, item));
        }
    }

    public static final class PaymentOptionDiff extends DiffItemCallback<PaymentOption> {
        @Override
        public boolean isContentSame(final PaymentOption oldItem, final PaymentOption newItem) {
            // equals decides whether the content is unchanged and equalsID decides whether both
            // values are the same option. Both are called on the old item.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean isSameItem(final PaymentOption oldItem, final PaymentOption newItem) {
            return oldItem.equalsID(newItem);
        }
    }
}
