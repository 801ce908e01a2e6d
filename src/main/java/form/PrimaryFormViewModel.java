/*
 * A FormViewModel subclass that differs from it only by requiring BasketAuthCodeAnalytics as the
 * analytics argument.
 */
package form;

import analytics2.ClientListener;

import app.analytics.authcode.BasketAuthCodeAnalytics;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

import com.talnedor.auto.model.object.app_config.ColorModel;

public final class PrimaryFormViewModel extends FormViewModel
{
    /**
     * Passes all seven arguments to FormViewModel in the same order; the base keeps this analytics
     * object in its analytics field.
     */
    public PrimaryFormViewModel(
        final HostActivity navigator,
        final ColorModel colors,
        final CurrencyPhoneFormatter currencyPhoneFormatter,
        final AuthenticatedApi authenticatedService,
        final ClientRegistration authRepository,
        final BasketAuthCodeAnalytics analytics,
        final ClientListener tracker)
    {
        super(navigator, colors, currencyPhoneFormatter, authenticatedService, authRepository, analytics, tracker);
    }
}
