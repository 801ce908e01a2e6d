package client.fragment;

import androidx.lifecycle.a0_2;

import app.bridge.MultiDispatcher;

import form.profile.ProfileFormVariantB;
import form.profile.ProfileFormViewModel;

import logging.Logger;

public class BasketClientFragment extends ClientDataFragment {
    /**
     * The tag names this screen in log output. The form itself comes from ClientDataFragment.
     */
    public static final Logger logger = new Logger("BasketClientDataFragment", new MultiDispatcher(19));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        // Picks ProfileFormVariantB; the base class calls this once in onCreate.
        return a0_2.a(this, viewModelFactory).a(ProfileFormVariantB.class);
    }
}
