package app.profile.promocode;

import androidx.lifecycle.a0_2;

import app.bridge.ClientDispatcher;
import promo.OrderKey;
import promo.PromoCodeHost;
import logging.Logger;

/**
 * Profile screen with the list of promo codes.
 */
public class ProfilePromocodeListFragment extends PromocodeListFragmentBase {

    public static final Logger LOG = new Logger("ProfilePromocodeListFragment", new ClientDispatcher(22));

    /**
     * Supplies OrderKey as the promo code host used by the base screen.
     */
    @Override
    public final PromoCodeHost createViewModel() {
        return a0_2.a(this, binding).a(OrderKey.class);
    }
}
