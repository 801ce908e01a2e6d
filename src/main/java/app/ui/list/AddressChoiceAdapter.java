/*
 * Shows addresses as a single-choice radio list for an address view model. Each bind first lets
 * the base holder work out through bindSelection whether this address is selected, then binds the
 * address, the view model and that flag. Tapping a row's container hands the holder, view model
 * and address to AddressClickListener. Rows match by address id and count as unchanged when their
 * titles are equal; both checks return false for a null old item.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.address.Address;
import com.rubeacon.kofekult.R;

import app.addressmodel.AddressViewModel;
import app.binding.AddressRadioBinding;
import app.di2.PropertyMapper;

public final class AddressChoiceAdapter extends BaseChoiceAdapter
{

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        View view = android.support.v4.media.a_2.i(group, R.layout.address_radio_choice_item, group, false);
        // The holder is given this adapter as well as the view, as
        // BaseChoiceAdapter.BaseChoiceViewHolder requires.
        return new AddressChoiceViewHolder(view, this);
    }

    public AddressChoiceAdapter(AddressViewModel viewModel)
    {
        // The second base argument here is PropertyMapper(9), where RadioChoiceAdapter passes
        // Function.identity() in the same place.
        super(viewModel, new PropertyMapper(9));
    }

    @Override
    public final BaseListAdapter.DiffCallback<Address> createDiffCallback()
    {
        return new AddressChoiceAdapter.AddressChoiceDiffCallback();
    }

    public static final class AddressChoiceDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            Address address = (Address) oldItem;
            Address address2 = (Address) newItem;
            // Only the titles decide content; a null old item never matches, so that row is
            // replaced rather than updated.
            return address == null ? false : address.equalsTitle(address2);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            Address address = (Address) oldItem;
            Address address2 = (Address) newItem;
            return address == null ? false : address.equalsID(address2);
        }
    }

    public static final class AddressChoiceViewHolder extends BaseChoiceAdapter.BaseChoiceViewHolder
    {

        @Override
        public final void onBind(Object host, Object item)
        {
            AddressViewModel viewModel = (AddressViewModel) host;
            Address address = (Address) item;
            // bindSelection runs before hasSelection is read for setSelection below, so the flag
            // is set for this address before it reaches the binding.
            bindSelection(address);
            ((AddressRadioBinding) binding).setAddress(address);
            ((AddressRadioBinding) binding).setViewModel(viewModel);
            ((AddressRadioBinding) binding).setSelection(hasSelection);
            ((AddressRadioBinding) binding).container.setOnClickListener(new AddressClickListener(this, viewModel, address));
        }

        public AddressChoiceViewHolder(View view, AddressChoiceAdapter adapter)
        {
            super(view, adapter);
        }
    }
}
