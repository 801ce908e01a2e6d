/*
 * A scope bound to the given dispatcher that carries one public, mutable check-in result for
 * whoever holds this presenter.
 */
package app.screen2;

import com.talnedor.auto.model.response.success.IikoCardCheckIn;
import app.navigation2.ActionDispatcher;
import scope.HostScope;

public final class CheckInPresenter extends HostScope {

    public CheckInPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    public IikoCardCheckIn checkIn;
}
