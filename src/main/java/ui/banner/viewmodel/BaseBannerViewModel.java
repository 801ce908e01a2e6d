/*
 * Shared banner view model base keeping the banner host and a NewsBannerTracker; subclasses call
 * super first so the tracker is told before their own host listeners.
 */
package ui.banner.viewmodel;

import app.common.CurrencyPhoneFormatter;
import app.screen2.BannerHost;
import app.viewmodel2.BaseColorViewModel;
import banner.NewsBannerTracker;
import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * Početna implementacija ponašanja bannera
 */
public abstract class BaseBannerViewModel extends BaseColorViewModel {

    /**
     * The same object as the screen passed to BaseColorViewModel, kept with its BannerHost type so
     * subclasses can reach its listener lists.
     */
    public final BannerHost host;
    public final NewsBannerTracker lifecycleHelper;

    public BaseBannerViewModel(BannerHost screen, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, NewsBannerTracker lifecycleHelper) {
        super(screen, colorModel, currencyPhoneFormatter);
        this.host = screen;
        this.lifecycleHelper = lifecycleHelper;
    }

    public void onStart() {
        lifecycleHelper.onClosed();
    }

    public void onStop() {
        lifecycleHelper.onOpened();
    }

}
