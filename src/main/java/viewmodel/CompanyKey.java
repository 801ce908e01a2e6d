/*
 * Adds nothing to ImageItem beyond fixing its argument types. The constructor hands the presenter,
 * banner state, colours, formatter, client registration, news source and EventTracker through in
 * the same order, and the class is final.
 */
package viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.analytics2.EventTracker;
import app.checkin.ImageItem;
import app.checkout.ClientRegistration;
import app.checkout.NewsSource;
import app.common.CurrencyPhoneFormatter;
import app.screen2.BannerHost;
import app.screen2.CheckInPresenter;

/**
 * The check-in main screen's view model; its events go through an EventTracker.
 */
public final class CompanyKey extends ImageItem {
    public CompanyKey(CheckInPresenter router, BannerHost bannerState, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                      ClientRegistration clientRepository, NewsSource newsSource, EventTracker tracker) {
        super(router, bannerState, colorModel, formatter, clientRepository, newsSource, tracker);
    }
}
