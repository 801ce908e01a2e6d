package auth.container;

import app.auth.phone.ProfileAuthPhoneFragment;
import app.auth2.ProfileAuthSimpleFragment;
import app.bridge.ModeHandler;
import app.click.ProfileAuthCodeFragment;
import app.screen2.HostActivity;

import com.talnedor.auto.model.object.NeedSmsType;

import screens.fragment.Logger;

/**
 * Auth container for the profile flow. presenter and needSmsType must be set before onCreate: the
 * base reads both there and fails on a null presenter.
 */
public class ProfileAuthContainerFragment extends AuthContainerFragment {
    public static final Logger PROFILE_TAG = new Logger("ProfileAuthContainerFragment", new ModeHandler(18));
    public HostActivity presenter;
    public NeedSmsType needSmsType;

    @Override
    public final Logger getSmsTab() {
        return ProfileAuthCodeFragment.LOGGER;
    }

    @Override
    public final HostActivity getPresenter() {
        return presenter;
    }

    @Override
    public final Logger getAuthTab() {
        return ProfileAuthPhoneFragment.logTag;
    }

    @Override
    public final Logger getFallbackTab() {
        return ProfileAuthSimpleFragment.LOG_TAG;
    }

    @Override
    public final NeedSmsType getNeedSmsType() {
        return needSmsType;
    }
}
