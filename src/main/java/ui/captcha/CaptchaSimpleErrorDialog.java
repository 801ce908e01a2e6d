/*
 * Captcha error dialog that uses the base class's behaviour with a NavigationModel as its view
 * model.
 */
package ui.captcha;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ClientDispatcher;
import app.navigation2.ListRequest;
import provider.navigation.BaseNavigationModel;
import provider.navigation.NavigationModel;

public class CaptchaSimpleErrorDialog extends CaptchaErrorDialogBase {

    public static final ListRequest logger = new ListRequest("CaptchaSimpleErrorDialog", new ClientDispatcher(18));

    @Override
    public final BaseNavigationModel createViewModel() {
        // Scoped to this fragment, so repeated calls return the same instance while the fragment's
        // view model store lives.
        return new ViewModelProvider(this, viewModelFactory).get(NavigationModel.class);
    }
}
