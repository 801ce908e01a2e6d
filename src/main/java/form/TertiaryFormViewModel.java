/*
 * A FormViewModel subclass that differs from it only by requiring ProfileAuthCodeAnalytics as the
 * analytics argument.
 */
package form;

import analytics2.ClientListener;

import app.analytics.authcode.ProfileAuthCodeAnalytics;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

import com.talnedor.auto.model.object.app_config.ColorModel;

public final class TertiaryFormViewModel extends FormViewModel
{
    /**
     * Passes all seven arguments to FormViewModel in the same order; the base keeps this analytics
     * object in its analytics field.
     */
    public TertiaryFormViewModel(
        final HostActivity navigator,
        final ColorModel colors,
        final CurrencyPhoneFormatter currencyPhoneFormatter,
        final AuthenticatedApi authenticatedService,
        final ClientRegistration authRepository,
        final ProfileAuthCodeAnalytics analytics,
        final ClientListener tracker)
    {
        super(navigator, colors, currencyPhoneFormatter, authenticatedService, authRepository, analytics, tracker);
    }
}
