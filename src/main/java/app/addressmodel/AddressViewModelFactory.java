/*
 * Builds one of three screen view models, chosen by an int fixed at construction. The same six
 * providers are read in the same order each time, but each variant casts their results to
 * different types. Variant 0 builds the address view model, variant 1 the search menu view model,
 * and any other value the address select key model. Each call to get builds a new instance.
 */
package app.addressmodel;

import app.address.ClearAddressCommand;

import analytics.address.AddressDialogListener;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;

import app.screen2.AppContext;
import core.ConfigRepository;
import app.screen2.MenuPresenter;

import app.checkout.AddressRepository;
import app.checkout.MenuViewModel;

import app.network.NamespaceProvider;
import app.network.BaseUrlSource;

import javax.inject.Provider;

import lorrinex.ScreenEndTracker;

import search.SearchMenuViewModel;

import app.legal.viewmodel.AddressSelectKey;

import tracking.TrackingDependencies;

import app.welvilio.AuthWelviLioTracker;

/**
 * The providers carry generic names because their meaning depends on variant; each one must supply
 * the type that the chosen branch casts it to.
 */
public final class AddressViewModelFactory implements Provider {
    public final Provider coreProvider;
    public final Provider modelProvider;
    public final Provider colorProvider;
    public final Provider servicesProvider;
    public final Provider helperProvider;
    public final Provider handlerProvider;
    /**
     * Set once in the constructor; it decides which branch get takes.
     */
    public final int variant;

    @Override
    public final Object get() {
        // For example, with variant 1 coreProvider must yield a MenuPresenter and helperProvider a
        // ScreenEndTracker; a provider of the wrong type throws ClassCastException here, not at
        // construction.
        switch (this.variant) {
            case 0: {
                return new AddressViewModel(
                    (ConfigRepository) this.coreProvider.get(),
                    (ClearAddressCommand) this.modelProvider.get(),
                    (ColorModel) this.colorProvider.get(),
                    (CurrencyPhoneFormatter) this.servicesProvider.get(),
                    (AddressRepository) this.helperProvider.get(),
                    (AddressDialogListener) this.handlerProvider.get());
            }
            case 1: {
                return new SearchMenuViewModel(
                    (MenuPresenter) this.coreProvider.get(),
                    (ColorModel) this.modelProvider.get(),
                    (CurrencyPhoneFormatter) this.colorProvider.get(),
                    (MenuViewModel) this.servicesProvider.get(),
                    (ScreenEndTracker) this.helperProvider.get(),
                    (TrackingDependencies) this.handlerProvider.get());
            }
            // Every variant other than 0 and 1 lands here, including negative values.
            default: {
                return new AddressSelectKey(
                    (AppContext) this.coreProvider.get(),
                    (ColorModel) this.modelProvider.get(),
                    (CurrencyPhoneFormatter) this.colorProvider.get(),
                    (BaseUrlSource) this.servicesProvider.get(),
                    (NamespaceProvider) this.helperProvider.get(),
                    (AuthWelviLioTracker) this.handlerProvider.get());
            }
        }
    }

    /**
     * The int comes last, after the six providers that each branch reads in positional order.
     */
    public AddressViewModelFactory(Provider coreProvider, Provider modelProvider, Provider colorProvider, Provider servicesProvider, Provider helperProvider, Provider handlerProvider, int i) {
        this.variant = i;
        this.coreProvider = coreProvider;
        this.modelProvider = modelProvider;
        this.colorProvider = colorProvider;
        this.servicesProvider = servicesProvider;
        this.helperProvider = helperProvider;
        this.handlerProvider = handlerProvider;
    }
}
