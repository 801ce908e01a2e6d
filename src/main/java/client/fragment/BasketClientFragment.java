/*
 * Basket variant of the client-data screen: createViewModel asks a ViewModelProvider scoped to
 * this fragment, built with the inherited viewModelFactory, for ProfileFormVariantB. The static
 * logger field holds its FragmentScreen, keyed BasketClientDataFragment.
 */
package client.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiDispatcher;

import form.profile.ProfileFormVariantB;
import form.profile.ProfileFormViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class BasketClientFragment extends ClientDataFragment {
    public static final FragmentScreen logger = new FragmentScreen("BasketClientDataFragment", new MultiDispatcher(19));

    @Override // client.fragment.ClientDataFragment
    public final ProfileFormViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProfileFormVariantB.class);
    }
}
