/*
 * Gives the dependency graph a final, constructible SearchViewModel. It adds no behaviour and
 * passes its five dependencies to the base constructor unchanged.
 */
package checkin;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.ClientStore;
import app.common.CurrencyPhoneFormatter;
import app.core.TrackedScreenModule;
import app.screen2.CheckInPresenter;

/**
 * The check-in code dialog's view model as the graph builds it (LordaLixDialog asks the factory
 * for this class).
 */
public final class TimeSlotKey extends SearchViewModel {
    public TimeSlotKey(ColorModel colorModel, CurrencyPhoneFormatter formatter, CheckInPresenter presenter,
                       ClientStore repository, TrackedScreenModule screen) {
        super(colorModel, formatter, presenter, repository, screen);
    }
}
