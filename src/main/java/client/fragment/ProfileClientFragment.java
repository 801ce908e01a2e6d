package client.fragment;

import androidx.lifecycle.a0_2;

import form.profile.ProfileFormViewModel;
import form.profile.ProfileFormVariantD;

import app.bridge.ModeHandler;

import logging.Logger;

public class ProfileClientFragment extends ClientDataFragment {
    /**
     * The tag names this screen in log output. The form itself comes from ClientDataFragment.
     */
    public static final Logger logger = new Logger("ProfileClientDataFragment", new ModeHandler(16));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        // Picks ProfileFormVariantD; the base class calls this once in onCreate.
        return a0_2.a(this, viewModelFactory).a(ProfileFormVariantD.class);
    }
}
