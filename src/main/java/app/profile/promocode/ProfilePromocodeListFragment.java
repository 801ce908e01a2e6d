/*
 * Profile variant of the promo code list. It only supplies the view model, taken as OrderKey from
 * the injected factory so that it survives configuration changes. It inherits all binding, refresh
 * handling and analytics from PromocodeListFragmentBase.
 */
package app.profile.promocode;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ClientDispatcher;
import promocode.OrderKey;
import promocode.PromoCodeHost;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * Profile screen with the list of promo codes.
 */
public class ProfilePromocodeListFragment extends PromocodeListFragmentBase {

    public static final FragmentScreen LOG = new FragmentScreen("ProfilePromocodeListFragment", new ClientDispatcher(22));

    @Override
    public final PromoCodeHost createViewModel() {
        // This compiles only because OrderKey is a PromoCodeHost.
        return new ViewModelProvider(this, viewModelFactory).get(OrderKey.class);
    }
}
