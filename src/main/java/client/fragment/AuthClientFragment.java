/*
 * Auth variant of the client-data screen: createViewModel asks a ViewModelProvider scoped to this
 * fragment, built with the inherited viewModelFactory, for ProfileFormVariantA. The static logger
 * field holds its FragmentScreen, keyed AuthClientDataFragment.
 */
package client.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.EventHandler;

import form.profile.ProfileFormVariantA;
import form.profile.ProfileFormViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class AuthClientFragment extends ClientDataFragment {
    public static final FragmentScreen logger = new FragmentScreen("AuthClientDataFragment", new EventHandler(20));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProfileFormVariantA.class);
    }
}
