/*
 * Sign-in variant of PaymentInfo: its constructor only narrows the tracker to AuthWelviLioTracker.
 * Everything else is inherited unchanged.
 */
package app.legal.viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.network.BaseUrlSource;
import app.network.NamespaceProvider;
import app.screen2.AppContext;
import app.welvilio.AuthWelviLioTracker;

/**
 * Web page view model of the sign-in flow (LegalScreen): the visit is tracked with the auth
 * events.
 */
public final class AddressSelectKey extends PaymentInfo {
    /**
     * The same constructor shape as AddressKey; the tracker type alone decides which events record
     * the visit.
     */
    public AddressSelectKey(AppContext router, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                            BaseUrlSource urlProvider, NamespaceProvider config, AuthWelviLioTracker visitTracker) {
        super(router, colorModel, formatter, urlProvider, config, visitTracker);
    }
}
