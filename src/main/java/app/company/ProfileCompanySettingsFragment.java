/*
 * Company settings screen whose view model is the CardKey instance held by a ViewModelProvider
 * scoped to this fragment and built by viewModelFactory.
 */
package app.company;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ValueMapper;

import companylist.CardKey;
import companylist.CompanyListener;

import logging.Logger;

public class ProfileCompanySettingsFragment extends CompanySettingsFragment {
    public static final Logger LOG =
            new Logger("ProfileCompanySettingsFragment", new ValueMapper(19));

    @Override
    public final CompanyListener createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(CardKey.class);
    }
}
