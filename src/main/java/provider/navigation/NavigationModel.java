/*
 * Navigation model bound to a HostActivity. It takes the host's current error at construction, and
 * navigate() asks the host's dispatcher to show the captcha error dialog screen.
 */
package provider.navigation;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.HostActivity;
import app.tracking.DialogTrackerImpl;
import ui.captcha.CaptchaSimpleErrorDialog;

public final class NavigationModel extends BaseNavigationModel {
    public final HostActivity hostContext;

    public NavigationModel(HostActivity handle, ColorModel model, CurrencyPhoneFormatter formatter, DialogTrackerImpl tracker) {
        super(handle, model, formatter, tracker);
        this.hostContext = handle;
        // The error is copied once at construction, so later changes to the host's errorData are
        // not reflected here.
        lastError = handle.errorData;
        // Tells bound views that a property changed, so they read the new error value.
        notifyPropertyChanged(57);
    }

    @Override
    public final void navigate() {
        ((ActionDispatcher) this.hostContext.dispatcher).addRequest(CaptchaSimpleErrorDialog.logger);
    }
}
