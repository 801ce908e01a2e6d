package app.brimerex;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.brimerex.BrimeRexProductTracker;
import app.checkout.PointsModule;
import app.command.StopCommand;
import app.common.CurrencyPhoneFormatter;
import app.screen2.MenuPresenter;

/**
 * Fixes the tracker to BrimeRexProductTracker, the type the parent casts analytics to in every
 * handler.
 */
public final class BrimeRexListViewModel extends ChargedProductListViewModel {

    public BrimeRexListViewModel(MenuPresenter session, StopCommand cartRepository, ColorModel resources, CurrencyPhoneFormatter formatter, PointsModule appDependencies, boolean enabled, BrimeRexProductTracker brimeRexListener) {
        super(session, cartRepository, resources, formatter, appDependencies, enabled, brimeRexListener);
    }
}
