/*
 * Shows the saved addresses of a list view model, one card per address with a remove icon. Rows
 * count as the same item when their address ids match, and as unchanged when their titles match,
 * so a renamed address is redrawn in place. Each holder owns one SelectionState that it clears on
 * every bind and hands to both the card binding and the AddressRemoveClickListener, which puts it
 * into loading while the removal runs.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.address.Address;
import com.rubeacon.kofekult.R;

import app.profile.address2.BaseAddressListViewModel;
import app.binding.AddressCardBinding;
import ui.BindingAdapter;
import app.state.SelectionState;

public final class AddressAdapter extends BaseListAdapter
{

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        // Each row uses the address_item layout.
        View view = android.support.v4.media.a_2.i(group, R.layout.address_item, group, false);
        return new AddressViewHolder(view);
    }

    public AddressAdapter(BaseAddressListViewModel viewModel)
    {
        super(viewModel);
    }

    @Override
    public final BaseListAdapter.DiffCallback<Address> createDiffCallback()
    {
        return new AddressAdapter.AddressDiffCallback();
    }

    public static final class AddressDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            // Expects a non-null old item; only the titles are compared, so other changes to an
            // address with the same title do not redraw its row.
            return ((Address) oldItem).equalsTitle((Address) newItem);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            Address address = (Address) oldItem;
            Address address2 = (Address) newItem;
            // A null old item never matches, so it is handled as a new row.
            return address == null ? false : address.equalsID(address2);
        }
    }

    public static final class AddressViewHolder extends BindingAdapter.BindingViewHolder
    {

        /**
         * One SelectionState per holder, reused for every address the holder shows, and the same
         * object the remove listener drives.
         */
        public final SelectionState builder = new SelectionState();

        public AddressViewHolder(View view)
        {
            super(view);
        }

        @Override
        public final void onBind(Object host, Object item)
        {
            BaseAddressListViewModel viewModel = (BaseAddressListViewModel) host;
            Address address = (Address) item;
            SelectionState handler = builder;
            // Cleared before binding so a recycled holder does not keep the state left by the
            // address it showed before; a new remove listener is then attached for the current
            // address.
            handler.clear();
            ((AddressCardBinding) binding).setViewModel(viewModel);
            ((AddressCardBinding) binding).setAddress(address);
            ((AddressCardBinding) binding).setHandler(handler);
            ((AddressCardBinding) binding).iconView.setOnClickListener(new AddressRemoveClickListener(this, viewModel, address));
        }
    }
}
