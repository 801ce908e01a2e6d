/*
 * Check-in-flow authentication container: the getters return fixed check-in screens plus the host
 * and need-SMS fields, which the base onCreate reads.
 */
package auth.container;

import app.auth.phone.CheckinAuthPhoneFragment;
import app.auth2.CheckinAuthSimpleFragment;
import app.click.CheckinAuthCodeFragment;
import app.screen2.HostActivity;
import app.tasks.ActionHandler;

import com.talnedor.auto.model.object.NeedSmsType;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class CheckinAuthContainerFragment extends AuthContainerFragment {
    /**
     * Screen key for this container; its name string matches the class name.
     */
    public static final FragmentScreen CHECKIN_TAG = new FragmentScreen("CheckinAuthContainerFragment", new ActionHandler(15));
    /**
     * Public and not set here; the base onCreate dereferences it, so it must be assigned before
     * the fragment is created.
     */
    public HostActivity presenter;
    public NeedSmsType needSmsType;

    @Override
    public final FragmentScreen getSmsTab() {
        return CheckinAuthCodeFragment.LOGGER;
    }

    @Override
    public final HostActivity getPresenter() {
        return presenter;
    }

    @Override
    public final FragmentScreen getAuthTab() {
        return CheckinAuthPhoneFragment.logTag;
    }

    @Override
    public final FragmentScreen getFallbackTab() {
        return CheckinAuthSimpleFragment.LOG_TAG;
    }

    @Override
    public final NeedSmsType getNeedSmsType() {
        return needSmsType;
    }
}
