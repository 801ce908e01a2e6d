/*
 * Acts as an injection provider that holds six positional providers, whose meaning depends on the
 * kind. Each get() call reads all six once and builds a new object. Values are cast by position,
 * so each provider must sit where the chosen constructor expects it. Kind 0 builds a
 * DeliveryController, kind 1 builds an AddressListViewModel, and every other kind builds a
 * BasketProductPresenter.
 */
package app.checkout;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;
import app.address.ClearBillingAddressCommand;
import app.analytics.basket2.BasketProductAnalytics;
import app.analytics.productcard.BasketProductCardTracker;
import app.command.StartCommand;
import app.common.CurrencyPhoneFormatter;
import charged.product.BasketProductPresenter;
import app.profile.address2.AddressListViewModel;
import scope.HostScope;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import holder.PairHolder;

import javax.inject.Provider;

/**
 * Builds a {@link DeliveryController} (kind 0), an {@link AddressListViewModel} (kind 1)
 * or a {@link ProductCardViewModel} (any other kind) from six providers.
 */
public final class ScreenProviderFactory
implements Provider {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        // Any kind other than 0 or 1, including negative values, takes the presenter branch.
        if (kind != 0) {
            if (kind != 1) {
                // The start command, colors, formatter, points module, product card tracker and
                // basket analytics are passed in that order.
                StartCommand startCommand = (StartCommand)first.get();
                ColorModel colorModel = (ColorModel)second.get();
                CurrencyPhoneFormatter currencyPhoneFormatter = (CurrencyPhoneFormatter)third.get();
                PointsModule pointsModule = (PointsModule)fourth.get();
                BasketProductCardTracker basketProductCardTracker = (BasketProductCardTracker)fifth.get();
                BasketProductAnalytics basketProductAnalytics = (BasketProductAnalytics)sixth.get();
                return new BasketProductPresenter(startCommand, colorModel, currencyPhoneFormatter, pointsModule, basketProductCardTracker, basketProductAnalytics);
            }
            // Kind 1 takes the host scope, billing-address command, colors, formatter, address
            // repository and pair holder.
            HostScope screenNavigator = (HostScope)first.get();
            ClearBillingAddressCommand clearBillingAddressCommand = (ClearBillingAddressCommand)second.get();
            ColorModel colorModel = (ColorModel)third.get();
            CurrencyPhoneFormatter currencyPhoneFormatter = (CurrencyPhoneFormatter)fourth.get();
            AddressRepository addressRepository = (AddressRepository)fifth.get();
            PairHolder pairHolder = (PairHolder)sixth.get();
            return new AddressListViewModel(screenNavigator, clearBillingAddressCommand, colorModel, currencyPhoneFormatter, addressRepository, pairHolder);
        }
        // The argument order matches the DeliveryController constructor, which also keeps the type
        // and time repositories and the reporter under second names.
        BaseRepository deliveryTimes = (BaseRepository)first.get();
        BaseRepository deliveryTypes = (BaseRepository)second.get();
        BaseRepository cities = (BaseRepository)third.get();
        ListRepository venueNames = (ListRepository)fourth.get();
        BaseRepository venues = (BaseRepository)fifth.get();
        ErrorReporter errorReporter = (ErrorReporter)sixth.get();
        return new DeliveryController(deliveryTimes, deliveryTypes, cities, venueNames, venues, errorReporter);
    }

    /**
     * kind comes last, after the six providers in the order get() reads them.
     */
    public ScreenProviderFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
    }
}
