/*
 * Concrete model for screens that need only the shared state of BaseViewModel. It narrows the bug
 * report parameter to BugReportDialogTracker, which therefore has to be a BugReportDialogCallback,
 * and forwards every argument unchanged.
 */
package app.viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.ClientPreferences;
import app.screen2.HostActivity;
import app.common.CurrencyPhoneFormatter;
import app.bugreport.BugReportDialogTracker;
import analytics2.ErrorReporter;

/**
 * Concrete view model that adds nothing to {@link BaseViewModel}.
 */
public final class DefaultViewModel extends BaseViewModel {
    public DefaultViewModel(HostActivity hostActivity, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, ClientPreferences clientPreferences, ErrorReporter errorReporter, BugReportDialogTracker bugReportDialogTracker) {
        super(hostActivity, colorModel, currencyPhoneFormatter, clientPreferences, errorReporter, bugReportDialogTracker);
    }
}
