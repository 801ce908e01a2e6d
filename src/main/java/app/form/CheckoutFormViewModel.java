/*
 * Checkout variant of the phone form that passes every argument unchanged to BaseFormViewModel,
 * narrowing only the tracker type to BasketAuthPhoneTracker. Response handling, digit storage and
 * cleanup all come from the parent class.
 */
package app.form;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.authphone.BasketAuthPhoneTracker;
import app.checkout.AuthenticatedApi;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

public final class CheckoutFormViewModel extends BaseFormViewModel {
    
    public CheckoutFormViewModel(HostActivity session, ColorModel resources, CurrencyPhoneFormatter formatter, AuthenticatedApi repository, Boolean enabled, SharedPreferences preferences, BasketAuthPhoneTracker eventTracker2) {
        super(session, resources, formatter, repository, enabled, preferences, eventTracker2);
    }
}
