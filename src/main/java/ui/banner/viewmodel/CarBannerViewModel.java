/*
 * Car banner view model: on start and stop it first informs the MenuNewsBannerTracker through the
 * base class, then each listener in the host's carListeners list.
 */
package ui.banner.viewmodel;

import app.common.CurrencyPhoneFormatter;
import app.screen2.BannerHost;
import banner.MenuNewsBannerTracker;
import com.talnedor.auto.model.object.app_config.ColorModel;

import java.util.ArrayList;

public final class CarBannerViewModel extends BaseBannerViewModel {

    public CarBannerViewModel(BannerHost screen, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, MenuNewsBannerTracker lifecycleHelper) {
        super(screen, colorModel, currencyPhoneFormatter, lifecycleHelper);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // carListeners must hold an ArrayList, or the cast throws; listeners run in list order and
        // must not add or remove entries during the loop.
        for (BannerHost.Listener listener : (ArrayList<BannerHost.Listener>) host.carListeners) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        for (BannerHost.Listener listener : (ArrayList<BannerHost.Listener>) host.carListeners) {
            listener.onStop();
        }
    }
}
