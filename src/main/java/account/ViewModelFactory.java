/*
 * A javax.inject Provider that builds one of two view models from eight injected providers, chosen
 * by kind. Each get call asks all eight providers for a value and casts the results by position,
 * so what each slot must hold depends on kind. Kind 0 feeds DeleteAccountViewModel; any other
 * value feeds SearchPlaceViewModel. The static create method always uses kind 0.
 */
package account;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;

import app.checkout.AddressRepository;
import app.checkout.ClientRegistration;
import app.checkout.LocationProvider;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.VenueRepository;

import analytics2.ErrorReporter;

import javax.inject.Provider;

import app.pair.ServicePair;

import app.place.viewmodel.SearchPlaceViewModel;

import app.screen2.AppContext;
import app.screen2.PlacePresenter;
import app.screen2.SearchPresenter;

import app.analytics.venue.ProfileVenueSettingsTracker;

public final class ViewModelFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    public final Provider seventh;
    public final Provider eighth;
    /**
     * 0 selects DeleteAccountViewModel; every other value, such as 1 or -1, selects
     * SearchPlaceViewModel.
     */
    public final int kind;

    public ViewModelFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * A provider whose value does not fit the cast for its slot fails with ClassCastException
     * here, at get time, not when the factory is built.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Slot order follows the constructor. The seventh slot is the ServicePair handed
                // to the base class for click events, and the eighth is the ErrorReporter.
                return new DeleteAccountViewModel(
                        (AppContext) first.get(),
                        (ClientRegistration) second.get(),
                        (PaymentOptionsPresenter) third.get(),
                        (AddressRepository) fourth.get(),
                        (ColorModel) fifth.get(),
                        (CurrencyPhoneFormatter) sixth.get(),
                        (ServicePair) seventh.get(),
                        (ErrorReporter) eighth.get());
            // Here the same slots mean other types. For example, third must yield a ColorModel,
            // whereas for kind 0 it yields a PaymentOptionsPresenter.
            default:
                return new SearchPlaceViewModel(
                        (PlacePresenter) first.get(),
                        (SearchPresenter) second.get(),
                        (ColorModel) third.get(),
                        (CurrencyPhoneFormatter) fourth.get(),
                        (LocationProvider) fifth.get(),
                        (VenueRepository) sixth.get(),
                        (ProfileVenueSettingsTracker) seventh.get(),
                        (ErrorReporter) eighth.get()
                );
        }
    }

    /**
     * Factories made this way only ever produce DeleteAccountViewModel. A search factory needs the
     * constructor with a nonzero kind.
     */
    public static ViewModelFactory create(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth) {
        return new ViewModelFactory(first, second, third, fourth, fifth, sixth, seventh, eighth, 0);
    }
}
