/*
 * Phone-input view model variant whose error handler is the check-in tracker. It passes every
 * argument to the base, with session moved ahead of rememberLogin to match the base constructor's
 * order.
 */
package viewmodel.client;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ClientListener;

import app.auth.tracking.CheckinAuthSimpleTracker;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

public final class ClientViewModelC extends ClientViewModelBase{
    public ClientViewModelC(HostActivity application,
                            ColorModel colorModel,
                            CurrencyPhoneFormatter authManager,
                            Boolean rememberLogin,
                            SharedPreferences preferences,
                            AuthenticatedApi session,
                            ClientRegistration clientRepository,
                            CheckinAuthSimpleTracker errorHandler, ClientListener analytics) {
        // The argument order here differs from this constructor's own parameter order; callers use
        // the order declared above.
        super(application, colorModel, authManager, session, rememberLogin,preferences, clientRepository, errorHandler, analytics);
    }


}
