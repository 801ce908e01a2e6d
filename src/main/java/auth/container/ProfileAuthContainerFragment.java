/*
 * Profile-flow authentication container: the getters return fixed profile screens plus the host
 * and need-SMS fields, which the base onCreate reads.
 */
package auth.container;

import app.auth.phone.ProfileAuthPhoneFragment;
import app.auth2.ProfileAuthSimpleFragment;
import app.bridge.ModeHandler;
import app.click.ProfileAuthCodeFragment;
import app.screen2.HostActivity;

import com.talnedor.auto.model.object.NeedSmsType;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileAuthContainerFragment extends AuthContainerFragment {
    /**
     * Screen key for this container; its name string matches the class name.
     */
    public static final FragmentScreen PROFILE_TAG = new FragmentScreen("ProfileAuthContainerFragment", new ModeHandler(18));
    /**
     * Public and not set here; the base onCreate dereferences it, so it must be assigned before
     * the fragment is created.
     */
    public HostActivity presenter;
    public NeedSmsType needSmsType;

    @Override
    public final FragmentScreen getSmsTab() {
        return ProfileAuthCodeFragment.LOGGER;
    }

    @Override
    public final HostActivity getPresenter() {
        return presenter;
    }

    @Override
    public final FragmentScreen getAuthTab() {
        return ProfileAuthPhoneFragment.logTag;
    }

    @Override
    public final FragmentScreen getFallbackTab() {
        return ProfileAuthSimpleFragment.LOG_TAG;
    }

    @Override
    public final NeedSmsType getNeedSmsType() {
        return needSmsType;
    }
}
