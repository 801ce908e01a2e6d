/*
 * Base view model for navigation. It keeps the last error and a dialog tracker, and subclasses
 * decide where navigate() goes.
 */
package provider.navigation;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.response.ErrorData;

import app.common.CurrencyPhoneFormatter;
import app.tracking.DialogTracker;
import app.viewmodel2.BaseColorViewModel;
import scope.HostScope;

public abstract class BaseNavigationModel extends BaseColorViewModel {
    /**
     * Mutable and unset here; subclasses fill it, for example from the host's error data.
     */
    public ErrorData lastError;
    public final DialogTracker dataSource;

    public BaseNavigationModel(HostScope context, ColorModel model, CurrencyPhoneFormatter formatter, DialogTracker dialogTracker) {
        super(context, model, formatter);
        this.dataSource = dialogTracker;
    }

    /**
     * Each subclass defines the navigation target.
     */
    public abstract void navigate();
}
