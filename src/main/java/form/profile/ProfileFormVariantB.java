/*
 * Profile form view model wired with the basket event logger and basket client data tracker; all
 * behaviour comes from the base class.
 */
package form.profile;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.BasketEventLogger;
import analytics2.ClientListener;
import app.analytics.clientdata.BasketClientDataTracker;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

public final class ProfileFormVariantB extends ProfileFormViewModel {

    /**
     * The logger and tracker are passed as the base constructor's field event tracker and client
     * data listener, so they must be assignable to those types; the other five arguments pass
     * through unchanged.
     */
    public ProfileFormVariantB(final HostActivity activity, final ColorModel colorModel, final CurrencyPhoneFormatter currencyPhoneFormatter, final ClientRegistration profileRepository, final BasketEventLogger profileFragmentSource, final BasketClientDataTracker profileClientDataTracker, final ClientListener profileFieldsFactory) {
        super(activity, colorModel, currencyPhoneFormatter, profileRepository, profileFragmentSource, profileClientDataTracker, profileFieldsFactory);
    }
}
