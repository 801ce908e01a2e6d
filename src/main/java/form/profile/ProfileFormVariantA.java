/*
 * Profile form view model wired with the auth event logger and auth client data tracker; all
 * behaviour comes from the base class.
 */
package form.profile;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.AuthEventLogger;
import analytics2.ClientListener;
import app.analytics.clientdata.AuthClientDataTracker;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

public final class ProfileFormVariantA extends ProfileFormViewModel {

    /**
     * The logger and tracker are passed as the base constructor's field event tracker and client
     * data listener, so they must be assignable to those types; the other five arguments pass
     * through unchanged.
     */
    public ProfileFormVariantA(final HostActivity activity, final ColorModel colorModel, final CurrencyPhoneFormatter currencyPhoneFormatter, final ClientRegistration profileRepository, final AuthEventLogger profileFragmentSource, final AuthClientDataTracker profileClientDataTracker, final ClientListener profileFieldsFactory) {
        super(activity, colorModel, currencyPhoneFormatter, profileRepository, profileFragmentSource, profileClientDataTracker, profileFieldsFactory);
    }
}
