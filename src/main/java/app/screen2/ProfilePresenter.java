/*
 * A profile scope that holds a color model. Its load() dispatches the company settings fragment
 * screen through the scope's dispatcher.
 */
package app.screen2;

import com.talnedor.auto.model.object.app_config.ColorModel;
import app.company.StartCompanySettingsFragment;
import app.navigation2.ActionDispatcher;
import scope.HostScope;

public final class ProfilePresenter extends HostScope {

    public ProfilePresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    public ColorModel colorModel;

    /**
     * Throws ClassCastException if the scope's dispatcher is not an ActionDispatcher.
     */
    public final void load() {
        ((ActionDispatcher) dispatcher).dispatch(StartCompanySettingsFragment.LOG);
    }
}
