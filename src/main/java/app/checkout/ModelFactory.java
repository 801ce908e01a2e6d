/*
 * Supplies screen objects for dependency injection, pulling fresh values from five javax.inject
 * Providers on every get() and passing them, in slot order, to the constructor selected by
 * caseIndex. Cases 1, 2 and the default share a layout in which the second and third providers
 * carry the ColorModel and CurrencyPhoneFormatter. Case 0 instead takes three repositories, the
 * additional order fields module and the ErrorReporter. Each call constructs a new object.
 */
package app.checkout;

import presenters.ProfileHeaderPresenter;
import app.common.CurrencyPhoneFormatter;
import app.delivery.DeliveryTypeDialogListener;
import app.delivery.select.DeliveryTypeViewModel;
import app.screen2.BasicPresenter;
import app.screen2.ScreenPresenter;
import presenter.MenuCartPresenter;
import analytics.menu.ProductDialogAnalytics;
import analytics2.ErrorReporter;
import data.cache.BaseRepository;
import zalvotra.ProfileZalvoTraTracker;
import lorrinex.ScreenEndTracker;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.orderfields.AdditionalOrderFieldsModule;

import javax.inject.Provider;

// Builds one of several screen models, chosen by caseIndex, from five providers.
public final class ModelFactory implements Provider {
    /**
     * Fixed at construction: 0 builds AdditionalFieldsPresenter, 1 DeliveryTypeViewModel, 2
     * MenuCartPresenter, and any other value ProfileHeaderPresenter.
     */
    public final int caseIndex;
    /**
     * Provider slots are untyped, and each case casts what they return, so a provider wired for a
     * different case fails with ClassCastException only when get runs.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    @Override
    public final Object get() {
        int i = this.caseIndex;
        Provider fifthProvider = this.fifthProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // Every branch calls each of the five providers once, in first-to-fifth order, because
        // Java evaluates constructor arguments left to right.
        switch (i) {
            case 0:
                return new AdditionalFieldsPresenter((BaseRepository) firstProvider.get(), (BaseRepository) secondProvider.get(), (BaseRepository) thirdProvider.get(), (AdditionalOrderFieldsModule) fourthProvider.get(), (ErrorReporter) fifthProvider.get());
            case 1:
                return new DeliveryTypeViewModel((BasicPresenter) firstProvider.get(), (ColorModel) secondProvider.get(), (CurrencyPhoneFormatter) thirdProvider.get(), (DeliveryController) fourthProvider.get(), (DeliveryTypeDialogListener) fifthProvider.get());
            case 2:
                return new MenuCartPresenter((ScreenEndTracker) firstProvider.get(), (ColorModel) secondProvider.get(), (CurrencyPhoneFormatter) thirdProvider.get(), (CheckoutEmptyPresenter) fourthProvider.get(), (ProductDialogAnalytics) fifthProvider.get());
            default:
                return new ProfileHeaderPresenter((ScreenPresenter) firstProvider.get(), (ColorModel) secondProvider.get(), (CurrencyPhoneFormatter) thirdProvider.get(), (VenueRepository) fourthProvider.get(), (ProfileZalvoTraTracker) fifthProvider.get());
        }
    }

    /**
     * caseIndex comes last, after the providers; a mismatch between the two shows up only as a
     * cast failure in get.
     */
    public ModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }
}
