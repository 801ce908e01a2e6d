package client.fragment;

import androidx.lifecycle.a0_2;

import app.bridge.ClientDispatcher;

import form.profile.ProfileFormVariantC;
import form.profile.ProfileFormViewModel;

import logging.Logger;

public class CheckinClientFragment extends ClientDataFragment {
    /**
     * The tag names this screen in log output. The form itself comes from ClientDataFragment.
     */
    public static final Logger logger = new Logger("CheckinClientDataFragment", new ClientDispatcher(15));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        // Picks ProfileFormVariantC; the base class calls this once in onCreate.
        return a0_2.a(this, viewModelFactory).a(ProfileFormVariantC.class);
    }
}
