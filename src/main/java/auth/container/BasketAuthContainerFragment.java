package auth.container;

import app.auth.phone.BasketAuthPhoneFragment;
import app.auth2.BasketAuthSimpleFragment;
import app.bridge.ClientDispatcher;
import app.click.BasketAuthCodeFragment;
import app.screen2.HostActivity;

import com.talnedor.auto.model.object.NeedSmsType;

import screens.fragment.Logger;

/**
 * Auth container for the basket flow. presenter and needSmsType must be set before onCreate: the
 * base reads both there and fails on a null presenter.
 */
public class BasketAuthContainerFragment extends AuthContainerFragment {
    public static final Logger BASKET_TAG = new Logger("BasketAuthContainerFragment", new ClientDispatcher(16));
    public HostActivity presenter;
    public NeedSmsType needSmsType;

    @Override
    public final Logger getSmsTab() {
        return BasketAuthCodeFragment.LOGGER;
    }

    @Override
    public final HostActivity getPresenter() {
        return presenter;
    }

    @Override
    public final Logger getAuthTab() {
        return BasketAuthPhoneFragment.logTag;
    }

    @Override
    public final Logger getFallbackTab() {
        return BasketAuthSimpleFragment.LOG_TAG;
    }

    @Override
    public final NeedSmsType getNeedSmsType() {
        return needSmsType;
    }
}
