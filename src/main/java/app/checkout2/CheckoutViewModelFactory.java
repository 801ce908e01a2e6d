/*
 * Builds CheckoutViewModel instances from injected providers. The constructor and create() store
 * one Provider per dependency, and get() resolves them on each call and passes the results to the
 * view model constructor in that constructor's parameter order. Several provider fields are named
 * differently from the parameter they feed, so the wiring follows argument position in get(), not
 * names.
 */
package app.checkout2;

import com.talnedor.auto.model.object.app_config.BasketConfig;
import com.talnedor.auto.model.object.app_config.ColorModel;

import app.analytics.basket.BasketEvents;
import app.basket3.ClientHolder;
import app.config2.ConfigHolder;
import app.common.CurrencyPhoneFormatter;
import app.checkout.AdditionalFieldsPresenter;
import app.checkout.CashChangeController;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.CheckoutOrder;
import app.checkout.CheckoutPresenter;
import app.checkout.CheckoutPresenterFactory;
import app.checkout.DeliveryController;
import app.checkout.PersonsCountController;
import app.checkout.PointsModule;
import app.checkout.VenueRepository;
import app.checkout.WalletBalance;
import app.screen2.OrderPresenter;
import scope.HostScope;
import app.analytics.address.BasketFieldEventTracker;

import javax.inject.Provider;

import analytics2.ErrorReporter;

/**
 * Implements the raw javax.inject.Provider, so get() is declared to return Object although it
 * returns a CheckoutViewModel.
 */
public final class CheckoutViewModelFactory implements Provider {
    public final Provider<CheckoutPresenter> deliveryRepositoryProvider;
    /**
     * Supplies the HostScope handed to the view model as appContext.
     */
    public final Provider<HostScope> appProvider;

    public final Provider<OrderPresenter> settingsProvider;
    /**
     * Supplies the CheckoutEmptyPresenter that the view model receives as orderRepository.
     */
    public final Provider<CheckoutEmptyPresenter> clientRepositoryProvider;
    /**
     * Supplies the ChargedBasketPresenter that the view model receives as clientRepository.
     */
    public final Provider<ChargedBasketPresenter> venueRepositoryProvider;
    /**
     * Supplies the CheckoutOrder passed as settingsRepository.
     */
    public final Provider<CheckoutOrder> settingsRepositoryProvider;
    /**
     * Supplies the PointsModule that the view model receives as petRepository and stores as
     * cartRepository.
     */
    public final Provider<PointsModule> orderRepositoryProvider;
    public final Provider<DeliveryController> deliveryTimeRepositoryProvider;
    /**
     * Supplies the VenueRepository passed as timeRepository.
     */
    public final Provider<VenueRepository> timeRepositoryProvider;
    /**
     * Boolean providers; a null value from either one makes the view model constructor throw when
     * it unboxes the value.
     */
    public final Provider<Boolean> isLoggedInProvider;
    public final Provider<Boolean> isGuestProvider;
    /**
     * Supplies the WalletBalance passed as cartRepository and stored as agreementsRepository.
     */
    public final Provider<WalletBalance> cartRepositoryProvider;
    public final Provider<AdditionalFieldsPresenter> fieldsRepositoryProvider;
    public final Provider<PersonsCountController> personsCountRepositoryProvider;
    public final Provider<CashChangeController> paymentRepositoryProvider;
    public final Provider<BasketConfig> basketConfigProvider;
    public final Provider<ColorModel> colorModelProvider;
    public final Provider<ErrorReporter> errorLoggerProvider;
    public final Provider<BasketEvents> analyticsProvider;
    /**
     * Supplies the BasketFieldEventTracker passed as fieldEventTracker.
     */
    public final Provider<BasketFieldEventTracker> validatorProvider;
    /**
     * This and the next two providers fill the view model's last three parameters, in the same
     * order.
     */
    public final Provider<ConfigHolder> orderSenderProvider;
    public final Provider<app.config.ConfigHolder> locationProviderProvider;
    public final Provider<ClientHolder> notificationsProviderProvider;

    /**
     * Supplies the CurrencyPhoneFormatter handed to the base view model.
     */
    public final Provider<CurrencyPhoneFormatter> rjProvider;


    /**
     * Parameter order differs from field declaration order; every field is wired by name. A
     * CheckoutPresenterFactory is accepted for deliveryRepositoryProvider and stored in a
     * Provider<CheckoutPresenter> field, so it has to be assignable to that type.
     */
    public CheckoutViewModelFactory(
            Provider<HostScope> appProvider,
            Provider<ColorModel> colorModelProvider,
            Provider<CurrencyPhoneFormatter> rjProvider,
            Provider<OrderPresenter> settingsProvider,
            Provider<CheckoutEmptyPresenter> clientRepositoryProvider,
            Provider<CheckoutOrder> settingsRepositoryProvider,
            Provider<WalletBalance> cartRepositoryProvider,
            Provider<AdditionalFieldsPresenter> fieldsRepositoryProvider,
            Provider<PersonsCountController> personsCountRepositoryProvider,
            Provider<CashChangeController> paymentRepositoryProvider,
            CheckoutPresenterFactory deliveryRepositoryProvider,
            Provider<ChargedBasketPresenter> venueRepositoryProvider,
            Provider<PointsModule> orderRepositoryProvider,
            Provider<DeliveryController> deliveryTimeRepositoryProvider,
            Provider<VenueRepository> timeRepositoryProvider,
            Provider<Boolean> isLoggedInProvider,
            Provider<Boolean> isGuestProvider,
            Provider<BasketConfig> basketConfigProvider,
            Provider<ErrorReporter> errorLoggerProvider,
            Provider<BasketEvents> analyticsProvider,
            Provider<BasketFieldEventTracker> validatorProvider,
            Provider<ConfigHolder> orderSenderProvider,
            Provider<app.config.ConfigHolder> locationProviderProvider,
            Provider<ClientHolder> notificationsProviderProvider
    ) {
        this.appProvider = appProvider;
        this.colorModelProvider = colorModelProvider;
        this.rjProvider = rjProvider;
        this.settingsProvider = settingsProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.fieldsRepositoryProvider = fieldsRepositoryProvider;
        this.personsCountRepositoryProvider = personsCountRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        // The CheckoutPresenterFactory is kept as the Provider<CheckoutPresenter> that get() asks
        // for deliveryRepository.
        this.deliveryRepositoryProvider = deliveryRepositoryProvider;
        this.venueRepositoryProvider = venueRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
        this.timeRepositoryProvider = timeRepositoryProvider;
        this.isLoggedInProvider = isLoggedInProvider;
        this.isGuestProvider = isGuestProvider;
        this.basketConfigProvider = basketConfigProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.validatorProvider = validatorProvider;
        this.orderSenderProvider = orderSenderProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.notificationsProviderProvider = notificationsProviderProvider;
    }

    /**
     * Each call builds a new CheckoutViewModel and asks every provider again, so whether
     * dependencies are shared across calls depends on the providers. appContext, colorModel and
     * formatter are resolved first, in that order.
     */
    @Override
    public final Object get() {
        final HostScope appContext = this.appProvider.get();
        final ColorModel colorModel = this.colorModelProvider.get();
        final CurrencyPhoneFormatter formatter = this.rjProvider.get();
        this.settingsProvider.get();
        // Arguments follow the view model constructor's positions. clientRepositoryProvider fills
        // orderRepository, venueRepositoryProvider fills clientRepository, orderRepositoryProvider
        // fills petRepository and timeRepositoryProvider fills timeRepository. isLoggedInProvider
        // and isGuestProvider are the only same-typed pair, so swapping them would still compile.
        return new CheckoutViewModel(
                appContext,
                colorModel,
                formatter,
                this.clientRepositoryProvider.get(),
                this.settingsRepositoryProvider.get(),
                this.cartRepositoryProvider.get(),
                this.fieldsRepositoryProvider.get(),
                this.personsCountRepositoryProvider.get(),
                this.paymentRepositoryProvider.get(),
                this.deliveryRepositoryProvider.get(),
                this.venueRepositoryProvider.get(),
                this.orderRepositoryProvider.get(),
                this.deliveryTimeRepositoryProvider.get(),
                this.timeRepositoryProvider.get(),
                this.isLoggedInProvider.get(),
                this.isGuestProvider.get(),
                this.basketConfigProvider.get(),
                this.errorLoggerProvider.get(),
                this.analyticsProvider.get(),
                this.validatorProvider.get(),
                this.orderSenderProvider.get(),
                this.locationProviderProvider.get(),
                this.notificationsProviderProvider.get()
        );
    }

    /**
     * Passes its arguments unchanged and in the same order to the constructor; like the
     * constructor, it takes the CheckoutPresenterFactory directly rather than through a Provider
     * parameter.
     */
    public static CheckoutViewModelFactory create(
            Provider<HostScope> appProvider,
            Provider<ColorModel> colorModelProvider,
            Provider<CurrencyPhoneFormatter> rjProvider,
            Provider<OrderPresenter> settingsProvider,
            Provider<CheckoutEmptyPresenter> clientRepositoryProvider,
            Provider<CheckoutOrder> settingsRepositoryProvider,
            Provider<WalletBalance> cartRepositoryProvider,
            Provider<AdditionalFieldsPresenter> fieldsRepositoryProvider,
            Provider<PersonsCountController> personsCountRepositoryProvider,
            Provider<CashChangeController> paymentRepositoryProvider,
            CheckoutPresenterFactory deliveryRepositoryProvider,
            Provider<ChargedBasketPresenter> venueRepositoryProvider,
            Provider<PointsModule> orderRepositoryProvider,
            Provider<DeliveryController> deliveryTimeRepositoryProvider,
            Provider<VenueRepository> timeRepositoryProvider,
            Provider<Boolean> isLoggedInProvider,
            Provider<Boolean> isGuestProvider,
            Provider<BasketConfig> basketConfigProvider,
            Provider<ErrorReporter> errorLoggerProvider,
            Provider<BasketEvents> analyticsProvider,
            Provider<BasketFieldEventTracker> validatorProvider,
            Provider<ConfigHolder> orderSenderProvider,
            Provider<app.config.ConfigHolder> locationProviderProvider,
            Provider<ClientHolder> notificationsProviderProvider
    ) {
        return new CheckoutViewModelFactory(
                appProvider,
                colorModelProvider,
                rjProvider,
                settingsProvider,
                clientRepositoryProvider,
                settingsRepositoryProvider,
                cartRepositoryProvider,
                fieldsRepositoryProvider,
                personsCountRepositoryProvider,
                paymentRepositoryProvider,
                deliveryRepositoryProvider,
                venueRepositoryProvider,
                orderRepositoryProvider,
                deliveryTimeRepositoryProvider,
                timeRepositoryProvider,
                isLoggedInProvider,
                isGuestProvider,
                basketConfigProvider,
                errorLoggerProvider,
                analyticsProvider,
                validatorProvider,
                orderSenderProvider,
                locationProviderProvider,
                notificationsProviderProvider
        );
    }
}
