/*
 * Address form used from the basket flow, backed by the default address form view model.
 */
package address;

import androidx.lifecycle.ViewModelProvider;

import app.editor.AddressFormViewModel;
import app.editor.DefaultAddressFormViewModel;
import app.tasks.ActionHandler;

import logging.Logger;

public class BasketAddressDataFragment extends AddressDataFragment {

    public final static Logger LOGGER = new Logger("BasketAddressDataSettingsFragment", new ActionHandler(13));

    @Override
    public final AddressFormViewModel createViewModel() {
        // The fragment-scoped provider, built with the inherited viewModelFactory, returns the
        // same instance while this fragment lives.
        return new ViewModelProvider(this, viewModelFactory).get(DefaultAddressFormViewModel.class);
    }
}
