/*
 * Profile variant of PaymentInfo: its constructor only narrows the tracker to
 * ProfileWelviLioTracker. URL resolution, the namespace and visit tracking are inherited.
 */
package app.legal.viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.network.BaseUrlSource;
import app.network.NamespaceProvider;
import app.screen2.AppContext;
import app.welvilio.ProfileWelviLioTracker;

/**
 * Web page view model of the profile (OpenLegalScreen): the visit is tracked with the profile
 * events.
 */
public final class AddressKey extends PaymentInfo {
    /**
     * An AppContext is passed where PaymentInfo takes a HostScope, so AppContext must be a
     * HostScope.
     */
    public AddressKey(AppContext router, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                      BaseUrlSource urlProvider, NamespaceProvider config, ProfileWelviLioTracker visitTracker) {
        super(router, colorModel, formatter, urlProvider, config, visitTracker);
    }
}
