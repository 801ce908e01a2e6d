/*
 * Company settings screen whose view model is the SettingsKey instance held by a ViewModelProvider
 * scoped to this fragment and built by viewModelFactory.
 */
package app.company;

import androidx.lifecycle.ViewModelProvider;

import app.tasks.ActionHandler;

import companylist.CompanyListener;
import settings.SettingsKey;

import logging.Logger;

public class StartCompanySettingsFragment extends CompanySettingsFragment {
    public static final Logger LOG =
            new Logger("StartCompanySettingsFragment", new ActionHandler(14));

    @Override
    public final CompanyListener createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SettingsKey.class);
    }
}
