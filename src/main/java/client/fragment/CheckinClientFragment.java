/*
 * Check-in variant of the client-data screen: createViewModel asks a ViewModelProvider scoped to
 * this fragment, built with the inherited viewModelFactory, for ProfileFormVariantC. The static
 * logger field holds its FragmentScreen, keyed CheckinClientDataFragment.
 */
package client.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ClientDispatcher;

import form.profile.ProfileFormVariantC;
import form.profile.ProfileFormViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class CheckinClientFragment extends ClientDataFragment {
    public static final FragmentScreen logger = new FragmentScreen("CheckinClientDataFragment", new ClientDispatcher(15));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProfileFormVariantC.class);
    }
}
