/*
 * Address form for the profile, whose view model is the person address editor taken from a
 * fragment-scoped ViewModelProvider built with the inherited factory.
 */
package address;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiTaskHandler;
import app.editor.AddressFormViewModel;
import app.editor.PersonAddressEditor;

import logging.Logger;

public class ProfileAddressDataFragment extends AddressDataFragment {

    public final static Logger LOGGER = new Logger("ProfileAddressDataSettingsFragment", new MultiTaskHandler(14));

    @Override
    public final AddressFormViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(PersonAddressEditor.class);
    }
}
