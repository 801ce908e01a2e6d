package app.company;

import androidx.lifecycle.a0_2;

import app.bridge.ValueMapper;

import companylist.CardKey;
import companylist.CompanyListener;

import logging.Logger;

public class ProfileCompanySettingsFragment extends CompanySettingsFragment {
    public static final Logger LOG =
            new Logger("ProfileCompanySettingsFragment", new ValueMapper(19));

    @Override
    public final CompanyListener createViewModel() {
        // The profile screen uses a CardKey view model, while the start screen uses SettingsKey.
        return a0_2.a(this, binding).a(CardKey.class);
    }
}
