package client.fragment;

import androidx.lifecycle.a0_2;

import app.bridge.EventHandler;

import form.profile.ProfileFormVariantA;
import form.profile.ProfileFormViewModel;

import logging.Logger;

public class AuthClientFragment extends ClientDataFragment {
    /**
     * The tag names this screen in log output. The form itself comes from ClientDataFragment.
     */
    public static final Logger logger = new Logger("AuthClientDataFragment", new EventHandler(20));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        // Picks ProfileFormVariantA; the base class calls this once in onCreate.
        return a0_2.a(this, viewModelFactory).a(ProfileFormVariantA.class);
    }
}
