/*
 * Profile variant of the client-data screen: createViewModel asks a ViewModelProvider scoped to
 * this fragment, built with the inherited viewModelFactory, for ProfileFormVariantD. The static
 * logger field holds its FragmentScreen, keyed ProfileClientDataFragment.
 */
package client.fragment;

import androidx.lifecycle.ViewModelProvider;

import form.profile.ProfileFormViewModel;
import form.profile.ProfileFormVariantD;

import app.bridge.ModeHandler;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileClientFragment extends ClientDataFragment {
    public static final FragmentScreen logger = new FragmentScreen("ProfileClientDataFragment", new ModeHandler(16));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProfileFormVariantD.class);
    }
}
