/*
 * Lists wallet balances for an order view model, binding each row to the view model as presenter
 * and to its Balance. Rows match by equalsId and are redrawn when equals reports a change. Both
 * checks return false for a null old item, so such a row is removed and a new one inserted rather
 * than updated.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.wallet.Balance;
import com.rubeacon.kofekult.R;

import app.binding.BalanceBinding;
import app.order.BaseOrderViewModel;
import ui.BindingAdapter;

public final class BalanceAdapter extends BaseListAdapter
{

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        // Each row uses the balance_item layout.
        View view = android.support.v4.media.a_2.i(group, R.layout.balance_item, group, false);
        return new BalanceViewHolder(view);
    }

    public BalanceAdapter(BaseOrderViewModel viewModel)
    {
        super(viewModel);
    }

    @Override
    public final BaseListAdapter.DiffCallback<Balance> createDiffCallback()
    {
        return new BalanceAdapter.BalanceDiffCallback();
    }

    public static final class BalanceDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            Balance balance = (Balance) oldItem;
            Balance balance2 = (Balance) newItem;
            // Full equality decides content, so any change to a balance with the same id redraws
            // its row.
            return balance == null ? false : balance.equals(balance2);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            Balance balance = (Balance) oldItem;
            Balance balance2 = (Balance) newItem;
            // Identity is the balance id; e.g. two balances with the same id but different amounts
            // are one row whose content changed.
            return balance == null ? false : balance.equalsId(balance2);
        }
    }

    public static final class BalanceViewHolder extends BindingAdapter.BindingViewHolder
    {

        @Override
        public final void onBind(Object host, Object item)
        {
            // The same view model instance is the presenter for every row; only the Balance
            // differs between rows.
            BaseOrderViewModel viewModel = (BaseOrderViewModel) host;
            Balance balance = (Balance) item;
            ((BalanceBinding) binding).setPresenter(viewModel);
            ((BalanceBinding) binding).setBalance(balance);
        }

        public BalanceViewHolder(View view)
        {
            super(view);
        }
    }
}
