/*
 * Home banner view model: start and stop reach the CheckinNewsBannerTracker through the base class
 * first, then each listener in host.homeListeners.
 */
package ui.banner.viewmodel;

import app.common.CurrencyPhoneFormatter;
import app.screen2.BannerHost;
import banner.CheckinNewsBannerTracker;
import com.talnedor.auto.model.object.app_config.ColorModel;

import java.util.ArrayList;

public final class HomeBannerViewModel extends BaseBannerViewModel {

    public HomeBannerViewModel(BannerHost screen, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, CheckinNewsBannerTracker lifecycleHelper) {
        super(screen, colorModel, currencyPhoneFormatter, lifecycleHelper);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The cast requires homeListeners to be an ArrayList; listeners are called in list order,
        // and adding or removing one during this loop would break the iteration.
        for (BannerHost.Listener listener : (ArrayList<BannerHost.Listener>) host.homeListeners) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        for (BannerHost.Listener listener : (ArrayList<BannerHost.Listener>) host.homeListeners) {
            listener.onStop();
        }
    }
}
