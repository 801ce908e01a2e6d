/*
 * Profile form view model wired with the profile event logger and profile client data tracker; the
 * provider in this package builds it, and all behaviour comes from the base class.
 */
package form.profile;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.ProfileEventLogger;
import analytics2.ClientListener;
import app.analytics.clientdata.ProfileClientDataTracker;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

public final class ProfileFormVariantD extends ProfileFormViewModel {

    /**
     * The logger and tracker are passed as the base constructor's field event tracker and client
     * data listener, so they must be assignable to those types; the other five arguments pass
     * through unchanged.
     */
    public ProfileFormVariantD(final HostActivity activity, final ColorModel colorModel, final CurrencyPhoneFormatter currencyPhoneFormatter, final ClientRegistration profileRepository, final ProfileEventLogger profileFragmentSource, final ProfileClientDataTracker profileClientDataTracker, final ClientListener profileFieldsFactory) {
        super(activity, colorModel, currencyPhoneFormatter, profileRepository, profileFragmentSource, profileClientDataTracker, profileFieldsFactory);
    }
}
