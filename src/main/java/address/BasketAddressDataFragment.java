package address;

import androidx.lifecycle.ViewModelProviders;

import app.editor.AddressFormViewModel;
import app.editor.DefaultAddressFormViewModel;
import app.tasks.ActionHandler;

import screens.Logger;

/**
 * Basket variant of the address form.
 */
public class BasketAddressDataFragment extends AddressDataFragment {

    public final static Logger LOGGER = new Logger("BasketAddressDataSettingsFragment", new ActionHandler(13));

    @Override
    public final AddressFormViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(DefaultAddressFormViewModel.class);
    }
}
