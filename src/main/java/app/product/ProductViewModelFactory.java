package app.product;

import app.agreements.ProfileAgreementsAnalytics;
import app.common.CurrencyPhoneFormatter;
import app.screen2.AppContext;
import app.screen2.PlacePresenter;
import app.venue.analytics.StartVenueTracker;
import app.venueproduct.VenueProductViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * Provider that builds a product view model; {@code id} selects which one.
 */
public final class ProductViewModelFactory implements kq.a_2 {
    public final int id;
    public final kq.a_2 routerProvider;
    public final kq.a_2 colorModelProvider;
    public final kq.a_2 sessionProvider;
    public final kq.a_2 trackerProvider;

    @Override
    public final Object get() {
        // Only id 0 builds BuyerProductViewModel; any other id, negatives included, builds
        // VenueProductViewModel.
        switch (id) {
            case 0:
                {
                    AppContext router = (AppContext) routerProvider.get();
                    ColorModel colorModel = (ColorModel) colorModelProvider.get();
                    CurrencyPhoneFormatter session = (CurrencyPhoneFormatter) sessionProvider.get();
                    ProfileAgreementsAnalytics tracker = (ProfileAgreementsAnalytics) trackerProvider.get();
                    return new BuyerProductViewModel(router, colorModel, session, tracker);
                }
            default:
                {
                    // For this branch routerProvider must supply a PlacePresenter and
                    // trackerProvider a StartVenueTracker. Otherwise get() throws
                    // ClassCastException.
                    PlacePresenter router = (PlacePresenter) routerProvider.get();
                    ColorModel colorModel = (ColorModel) colorModelProvider.get();
                    CurrencyPhoneFormatter session = (CurrencyPhoneFormatter) sessionProvider.get();
                    StartVenueTracker tracker = (StartVenueTracker) trackerProvider.get();
                    return new VenueProductViewModel(router, colorModel, session, tracker);
                }
        }
    }

    public ProductViewModelFactory(kq.a_2 routerProvider, kq.a_2 colorModelProvider,
                                   kq.a_2 sessionProvider, kq.a_2 trackerProvider, int id) {
        this.id = id;
        this.routerProvider = routerProvider;
        this.colorModelProvider = colorModelProvider;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
    }
}
