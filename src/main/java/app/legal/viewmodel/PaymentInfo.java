/*
 * Abstract base of web page screen view models. It adds a base URL source, a namespace provider
 * and a visit tracker to the color and formatting state of BaseColorViewModel. Subclasses fix
 * which WelviLioTracker is injected. The fields are public and final, so the screen reads them
 * directly.
 */
package app.legal.viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.network.BaseUrlSource;
import app.network.NamespaceProvider;
import app.viewmodel2.BaseColorViewModel;
import app.welvilio.WelviLioTracker;

import scope.HostScope;

/**
 * View model of a web page screen: the base URL that relative page addresses are resolved
 * against, the namespace sent with the first load, and the tracker of the visit.
 */
public abstract class PaymentInfo extends BaseColorViewModel {
    /**
     * None of the three arguments is null-checked here, so a null fails only when the screen first
     * uses it.
     */
    public final BaseUrlSource urlProvider;
    public final NamespaceProvider config;
    public final WelviLioTracker visitTracker;

    public PaymentInfo(HostScope router, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                       BaseUrlSource urlProvider, NamespaceProvider config, WelviLioTracker visitTracker) {
        super(router, colorModel, formatter);
        this.urlProvider = urlProvider;
        this.config = config;
        this.visitTracker = visitTracker;
    }
}
