/*
 * Login variant of the phone form that passes every argument unchanged to BaseFormViewModel,
 * narrowing only the tracker type to ProfileAuthPhoneTracker. Response handling, digit storage and
 * cleanup all come from the parent class.
 */
package app.form;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.authphone.ProfileAuthPhoneTracker;
import app.checkout.AuthenticatedApi;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

public final class LoginFormViewModel extends BaseFormViewModel {
    
    public LoginFormViewModel(HostActivity session, ColorModel resources, CurrencyPhoneFormatter formatter, AuthenticatedApi repository, Boolean enabled, SharedPreferences preferences, ProfileAuthPhoneTracker eventTracker2) {
        super(session, resources, formatter, repository, enabled, preferences, eventTracker2);
    }
}
