/*
 * Acts as an injection provider that holds seven providers in fixed positions, whose meaning
 * depends on the kind. Each get() call reads all seven once and constructs a new object, so
 * nothing is cached here. Every value is cast by position, so the provider order must match the
 * constructor being called.
 */
package app.checkout;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;
import app.venues.VenuesViewModel;
import app.venues.analytics.VenuesAnalytics;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import javax.inject.Provider;

/**
 * Builds either a {@link CheckoutStateController} (kind 0) or a {@link VenuesViewModel} (any other kind)
 * from seven providers.
 */
public final class ModuleFactory
implements Provider {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider seventh = this.seventhProvider;
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (kind) {
            default: {
                // For other kinds, the place presenter, colors, formatter, location, venue
                // repository, venue analytics and error reporter build a VenuesViewModel, in that
                // order.
                PlacePresenter placePresenter = (PlacePresenter)first.get();
                ColorModel colorModel = (ColorModel)second.get();
                CurrencyPhoneFormatter currencyPhoneFormatter = (CurrencyPhoneFormatter)third.get();
                LocationProvider tFuture = (LocationProvider)fourth.get();
                VenueRepository orderFieldsHolder = (VenueRepository)fifth.get();
                VenuesAnalytics venuesAnalytics = (VenuesAnalytics)sixth.get();
                ErrorReporter errorReporter = (ErrorReporter)seventh.get();
                return new VenuesViewModel(placePresenter, colorModel, currencyPhoneFormatter, tFuture, orderFieldsHolder, venuesAnalytics, errorReporter);
            }
            // Kind 0 falls through to the code after the switch.
            case 0: 
        }
        // For kind 0, two list repositories, three base repositories, a label string and an error
        // reporter build a CheckoutEmptyPresenter. A provider in the wrong position fails only at
        // these casts, with a ClassCastException.
        ListRepository firstList = (ListRepository)first.get();
        ListRepository secondList = (ListRepository)second.get();
        BaseRepository firstRepository = (BaseRepository)third.get();
        BaseRepository secondRepository = (BaseRepository)fourth.get();
        BaseRepository thirdRepository = (BaseRepository)fifth.get();
        String label = (String)sixth.get();
        ErrorReporter errorReporter = (ErrorReporter)seventh.get();
        return new CheckoutEmptyPresenter(firstList, secondList, firstRepository, secondRepository, thirdRepository, label, errorReporter);
    }

    /**
     * kind is the last argument, after the seven providers in the order get() reads them.
     */
    public ModuleFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
    }
}
