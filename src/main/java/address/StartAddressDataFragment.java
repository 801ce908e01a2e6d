/*
 * Address form for the setup start screen, backed by the company address editor view model.
 */
package address;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ModeHandler;
import app.editor.AddressFormViewModel;
import app.editor.CompanyAddressEditor;

import logging.Logger;

public class StartAddressDataFragment extends AddressDataFragment {

    public final static Logger LOGGER = new Logger("StartAddressDataSettingsFragment", new ModeHandler(13));
    // The same screen under the name the setup flow reads.
    public final static Logger SCREEN = LOGGER;

    @Override
    public final AddressFormViewModel createViewModel() {
        // The provider is scoped to this fragment, so a recreated view gets the same editor
        // instance back.
        return new ViewModelProvider(this, viewModelFactory).get(CompanyAddressEditor.class);
    }
}
