package app.checkout;

import app.city.CityScreenPresenter;
import app.common.CurrencyPhoneFormatter;
import app.delivery.DeliveryTypeDialogListener;
import app.delivery.select.DeliveryTypeViewModel;
import app.screen2.BasicPresenter;
import app.screen2.ScreenPresenter;
import app.summary.CheckoutSummaryPresenter;
import analytics.menu.ProductDialogAnalytics;
import analytics2.ErrorReporter;
import data.cache.BaseRepository;
import zalvotra.ProfileZalvoTraTracker;
import lorrinex.ScreenEndTracker;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.orderfields.AdditionalOrderFieldsModule;

// Builds one of several screen models, chosen by caseIndex, from five providers.
public final class ModelFactory implements kq.a_2 {
    /**
     * Selects what get() builds. 0, 1 and 2 each pick one type. Any other value, negative ones
     * included, falls through to CityScreenPresenter.
     */
    public final int caseIndex;
    public final kq.a_2 firstProvider;
    public final kq.a_2 secondProvider;
    public final kq.a_2 thirdProvider;
    public final kq.a_2 fourthProvider;
    public final kq.a_2 fifthProvider;

    /**
     * Calls get() on all five providers, first to fifth, and casts each result to the parameter
     * type of the chosen constructor. A provider of the wrong type fails here with
     * ClassCastException, not when the factory is built.
     */
    @Override
    public final Object get() {
        int i = this.caseIndex;
        kq.a_2 fifthProvider = this.fifthProvider;
        kq.a_2 fourthProvider = this.fourthProvider;
        kq.a_2 thirdProvider = this.thirdProvider;
        kq.a_2 secondProvider = this.secondProvider;
        kq.a_2 firstProvider = this.firstProvider;
        switch (i) {
            case 0:
                return new AdditionalFieldsPresenter((BaseRepository) firstProvider.get(), (BaseRepository) secondProvider.get(), (BaseRepository) thirdProvider.get(), (AdditionalOrderFieldsModule) fourthProvider.get(), (ErrorReporter) fifthProvider.get());
            case 1:
                return new DeliveryTypeViewModel((BasicPresenter) firstProvider.get(), (ColorModel) secondProvider.get(), (CurrencyPhoneFormatter) thirdProvider.get(), (DeliveryController) fourthProvider.get(), (DeliveryTypeDialogListener) fifthProvider.get());
            case 2:
                return new CheckoutSummaryPresenter((ScreenEndTracker) firstProvider.get(), (ColorModel) secondProvider.get(), (CurrencyPhoneFormatter) thirdProvider.get(), (CheckoutEmptyPresenter) fourthProvider.get(), (ProductDialogAnalytics) fifthProvider.get());
            default:
                return new CityScreenPresenter((ScreenPresenter) firstProvider.get(), (ColorModel) secondProvider.get(), (CurrencyPhoneFormatter) thirdProvider.get(), (VenueRepository) fourthProvider.get(), (ProfileZalvoTraTracker) fifthProvider.get());
        }
    }

    /**
     * Providers map in order to the first to fifth fields. The case index comes last, while it is
     * the first field.
     */
    public ModelFactory(kq.a_2 provider, kq.a_2 provider2, kq.a_2 provider3, kq.a_2 provider4, kq.a_2 provider5, int i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }
}
