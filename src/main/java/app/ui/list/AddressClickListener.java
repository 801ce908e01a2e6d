/*
 * Click handler for one address row: it reports the row's complete formatted address to the view
 * model's analytics and then asks the row's view holder to select that address.
 */
package app.ui.list;

import android.view.View;

import app.addressmodel.AddressViewModel;
import com.talnedor.auto.model.object.address.Address;

public final class AddressClickListener implements View.OnClickListener {
    public final AddressViewModel binding;
    public final Address address;
    public final AddressChoiceAdapter.AddressChoiceViewHolder sheet;

    public AddressClickListener(AddressChoiceAdapter.AddressChoiceViewHolder sheet, AddressViewModel binding, Address address) {
        this.sheet = sheet;
        this.binding = binding;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        binding.analytics.onAddressSelected(address.getFormattedAddressComplete());
        sheet.selectItem(address);
    }
}
