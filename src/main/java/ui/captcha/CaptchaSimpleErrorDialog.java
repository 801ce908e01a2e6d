package ui.captcha;

import androidx.lifecycle.a0_2;

import app.bridge.ClientDispatcher;
import app.navigation2.ListRequest;
import provider.navigation.BaseNavigationModel;
import provider.navigation.NavigationModel;

public class CaptchaSimpleErrorDialog extends CaptchaErrorDialogBase {

    public static final ListRequest logger = new ListRequest("CaptchaSimpleErrorDialog", new ClientDispatcher(18));

    @Override
    public final BaseNavigationModel createViewModel() {
        // Called from the base onCreate, so this dialog binds to a NavigationModel.
        return a0_2.a(this, binding).a(NavigationModel.class);
    }
}
