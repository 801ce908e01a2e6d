package address;

import androidx.lifecycle.ViewModelProviders;

import app.bridge.ModeHandler;
import app.editor.AddressFormViewModel;
import app.editor.CompanyAddressEditor;

import screens.Logger;

/**
 * Start variant of the address form.
 */
public class StartAddressDataFragment extends AddressDataFragment {

    public final static Logger LOGGER = new Logger("StartAddressDataSettingsFragment", new ModeHandler(13));

    @Override
    public final AddressFormViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(CompanyAddressEditor.class);
    }
}
