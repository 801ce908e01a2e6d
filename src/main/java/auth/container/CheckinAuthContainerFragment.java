package auth.container;

import app.auth.phone.CheckinAuthPhoneFragment;
import app.auth2.CheckinAuthSimpleFragment;
import app.click.CheckinAuthCodeFragment;
import app.screen2.HostActivity;
import app.tasks.ActionHandler;

import com.talnedor.auto.model.object.NeedSmsType;

import screens.fragment.Logger;

/**
 * Auth container for the check-in flow. presenter and needSmsType must be set before onCreate: the
 * base reads both there and fails on a null presenter.
 */
public class CheckinAuthContainerFragment extends AuthContainerFragment {
    public static final Logger CHECKIN_TAG = new Logger("CheckinAuthContainerFragment", new ActionHandler(15));
    public HostActivity presenter;
    public NeedSmsType needSmsType;

    @Override
    public final Logger getSmsTab() {
        return CheckinAuthCodeFragment.LOGGER;
    }

    @Override
    public final HostActivity getPresenter() {
        return presenter;
    }

    @Override
    public final Logger getAuthTab() {
        return CheckinAuthPhoneFragment.logTag;
    }

    @Override
    public final Logger getFallbackTab() {
        return CheckinAuthSimpleFragment.LOG_TAG;
    }

    @Override
    public final NeedSmsType getNeedSmsType() {
        return needSmsType;
    }
}
