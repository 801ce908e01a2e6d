/*
 * Supplies a ProfileHeaderPresenter, fetched through this fragment's view-model factory, to the
 * shared list screen in BaseZalvoTraFragment. The static Logger is created with the fragment's
 * name.
 */
package app.ui.zalvotra;

import androidx.lifecycle.ViewModelProvider;

import logging.Logger;

import app.bridge.InstallerModeHandler;

import presenters.HeaderPresenter;
import presenters.ProfileHeaderPresenter;

public class ProfileZalvoTraFragment extends BaseZalvoTraFragment {
    public static final Logger LOGGER = new Logger("ProfileZalvoTraFragment", new InstallerModeHandler(18));

    @Override
    public final HeaderPresenter createViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(ProfileHeaderPresenter.class);
    }
}
