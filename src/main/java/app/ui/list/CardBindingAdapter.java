/*
 * Lists saved payment cards for an order view model, binding each row to the view model as its
 * card selection and to its CardBinding. Rows match by card id and count as unchanged when the two
 * CardBinding objects are equal.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.payment.CardBinding;
import com.rubeacon.kofekult.R;

import java.util.List;

import app.binding.CardDataBinding;
import app.order.BaseOrderViewModel;
import ui.BindingAdapter;

public final class CardBindingAdapter extends BaseListAdapter
{

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        // Each row uses the payment_card_item layout.
        View view = android.support.v4.media.a_2.i(group, R.layout.payment_card_item, group, false);
        return new CardBindingViewHolder(view);
    }

    public CardBindingAdapter(BaseOrderViewModel viewModel)
    {
        super(viewModel);
    }

    @Override
    public final BaseListAdapter.DiffCallback<CardBinding> createDiffCallback()
    {
        return new CardBindingAdapter.CardBindingDiffCallback();
    }

    @Override
    public final void submitList(List list)
    {
        // Adds no behaviour; the list goes straight to BaseListAdapter.submitList.
        super.submitList(list);
    }

    public static final class CardBindingDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            // Expects a non-null old item, unlike isSameItem, which returns false for a null old
            // item.
            return ((CardBinding) oldItem).equals((CardBinding) newItem);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            CardBinding cardBinding = (CardBinding) oldItem;
            CardBinding cardBinding2 = (CardBinding) newItem;
            // Identity is the card id, so a card whose other fields change keeps its row and is
            // only redrawn.
            return cardBinding == null ? false : cardBinding.equalsID(cardBinding2);
        }
    }

    public static final class CardBindingViewHolder extends BindingAdapter.BindingViewHolder
    {

        @Override
        public final void onBind(Object host, Object item)
        {
            // Every row shares one view model as its card selection; the card is the only per-row
            // value.
            BaseOrderViewModel viewModel = (BaseOrderViewModel) host;
            CardBinding cardBinding = (CardBinding) item;
            ((CardDataBinding) binding).setCardSelection(viewModel);
            ((CardDataBinding) binding).setCard(cardBinding);
        }

        public CardBindingViewHolder(View view)
        {
            super(view);
        }
    }
}
