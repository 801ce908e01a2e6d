/*
 * Basket-flow authentication container: the getters return fixed basket screens plus the host and
 * need-SMS fields, which the base onCreate reads.
 */
package auth.container;

import app.auth.phone.BasketAuthPhoneFragment;
import app.auth2.BasketAuthSimpleFragment;
import app.bridge.ClientDispatcher;
import app.click.BasketAuthCodeFragment;
import app.screen2.HostActivity;

import com.talnedor.auto.model.object.NeedSmsType;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class BasketAuthContainerFragment extends AuthContainerFragment {
    /**
     * Screen key for this container; its name string matches the class name.
     */
    public static final FragmentScreen BASKET_TAG = new FragmentScreen("BasketAuthContainerFragment", new ClientDispatcher(16));
    /**
     * Public and not set here; the base onCreate dereferences it, so it must be assigned before
     * the fragment is created.
     */
    public HostActivity presenter;
    public NeedSmsType needSmsType;

    @Override
    public final FragmentScreen getSmsTab() {
        return BasketAuthCodeFragment.LOGGER;
    }

    @Override
    public final HostActivity getPresenter() {
        return presenter;
    }

    @Override
    public final FragmentScreen getAuthTab() {
        return BasketAuthPhoneFragment.logTag;
    }

    @Override
    public final FragmentScreen getFallbackTab() {
        return BasketAuthSimpleFragment.LOG_TAG;
    }

    @Override
    public final NeedSmsType getNeedSmsType() {
        return needSmsType;
    }
}
