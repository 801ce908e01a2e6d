package app.checkout2;

import com.talnedor.auto.model.object.app_config.BasketConfig;
import com.talnedor.auto.model.object.app_config.ColorModel;

import app.analytics.basket.BasketEvents;
import app.basket3.ClientHolder;
import config.ConfigHolder;
import app.common.CurrencyPhoneFormatter;
import location.LocationConfigHolder;
import logging.ErrorReporter;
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
import screen.ScreenContext;
import app.analytics.address.BasketFieldEventTracker;

/**
 * Each get call builds a new CheckoutViewModel from its providers; this class keeps no instance
 * between calls.
 */
public final class CheckoutViewModelFactory implements kq.a_2 {
    public final kq.a_2<CheckoutPresenter> deliveryRepositoryProvider;
    public final kq.a_2<ScreenContext> appProvider;

    public final kq.a_2<OrderPresenter> settingsProvider;
    public final kq.a_2<CheckoutEmptyPresenter> clientRepositoryProvider;
    public final kq.a_2<ChargedBasketPresenter> venueRepositoryProvider;
    public final kq.a_2<CheckoutOrder> settingsRepositoryProvider;
    public final kq.a_2<PointsModule> orderRepositoryProvider;
    public final kq.a_2<DeliveryController> deliveryTimeRepositoryProvider;
    public final kq.a_2<VenueRepository> timeRepositoryProvider;
    public final kq.a_2<Boolean> isLoggedInProvider;
    public final kq.a_2<Boolean> isGuestProvider;
    public final kq.a_2<WalletBalance> cartRepositoryProvider;
    public final kq.a_2<AdditionalFieldsPresenter> fieldsRepositoryProvider;
    public final kq.a_2<PersonsCountController> personsCountRepositoryProvider;
    public final kq.a_2<CashChangeController> paymentRepositoryProvider;
    public final kq.a_2<BasketConfig> basketConfigProvider;
    public final kq.a_2<ColorModel> colorModelProvider;
    public final kq.a_2<ErrorReporter> errorLoggerProvider;
    public final kq.a_2<BasketEvents> analyticsProvider;
    public final kq.a_2<BasketFieldEventTracker> validatorProvider;
    public final kq.a_2<ConfigHolder> orderSenderProvider;
    public final kq.a_2<LocationConfigHolder> locationProviderProvider;
    public final kq.a_2<ClientHolder> notificationsProviderProvider;

    public final kq.a_2<CurrencyPhoneFormatter> rjProvider;


    /**
     * Parameter order differs from field declaration order; every field is wired by name. A
     * CheckoutPresenterFactory is accepted for deliveryRepositoryProvider and stored in a
     * kq.a_2<CheckoutPresenter> field, so it has to be assignable to that type.
     */
    public CheckoutViewModelFactory(
            kq.a_2<ScreenContext> appProvider,
            kq.a_2<ColorModel> colorModelProvider,
            kq.a_2<CurrencyPhoneFormatter> rjProvider,
            kq.a_2<OrderPresenter> settingsProvider,
            kq.a_2<CheckoutEmptyPresenter> clientRepositoryProvider,
            kq.a_2<CheckoutOrder> settingsRepositoryProvider,
            kq.a_2<WalletBalance> cartRepositoryProvider,
            kq.a_2<AdditionalFieldsPresenter> fieldsRepositoryProvider,
            kq.a_2<PersonsCountController> personsCountRepositoryProvider,
            kq.a_2<CashChangeController> paymentRepositoryProvider,
            CheckoutPresenterFactory deliveryRepositoryProvider,
            kq.a_2<ChargedBasketPresenter> venueRepositoryProvider,
            kq.a_2<PointsModule> orderRepositoryProvider,
            kq.a_2<DeliveryController> deliveryTimeRepositoryProvider,
            kq.a_2<VenueRepository> timeRepositoryProvider,
            kq.a_2<Boolean> isLoggedInProvider,
            kq.a_2<Boolean> isGuestProvider,
            kq.a_2<BasketConfig> basketConfigProvider,
            kq.a_2<ErrorReporter> errorLoggerProvider,
            kq.a_2<BasketEvents> analyticsProvider,
            kq.a_2<BasketFieldEventTracker> validatorProvider,
            kq.a_2<ConfigHolder> orderSenderProvider,
            kq.a_2<LocationConfigHolder> locationProviderProvider,
            kq.a_2<ClientHolder> notificationsProviderProvider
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

    @Override
    public final Object get() {
        // Providers are queried in a fixed order: app context, color model, formatter and
        // settingsProvider first, then the rest left to right in argument order, as Java evaluates
        // arguments. Each provider's get runs exactly once per call.
        final ScreenContext appContext = this.appProvider.get();
        final ColorModel colorModel = this.colorModelProvider.get();
        final CurrencyPhoneFormatter formatter = this.rjProvider.get();
        this.settingsProvider.get();
        // Arguments are positional and several provider names differ from the role they fill:
        // clientRepositoryProvider supplies orderRepository, cartRepositoryProvider supplies the
        // WalletBalance kept as agreementsRepository, venueRepositoryProvider supplies
        // clientRepository, orderRepositoryProvider supplies the PointsModule kept as
        // cartRepository, timeRepositoryProvider supplies venueRepository, rjProvider supplies the
        // formatter and validatorProvider supplies fieldEventTracker. isLoggedIn and isGuest share
        // the Boolean type, so swapping them still compiles.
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
     * Static entry point with the same parameter list as the constructor; every argument is passed
     * through unchanged and in the same order.
     */
    public static CheckoutViewModelFactory create(
            kq.a_2<ScreenContext> appProvider,
            kq.a_2<ColorModel> colorModelProvider,
            kq.a_2<CurrencyPhoneFormatter> rjProvider,
            kq.a_2<OrderPresenter> settingsProvider,
            kq.a_2<CheckoutEmptyPresenter> clientRepositoryProvider,
            kq.a_2<CheckoutOrder> settingsRepositoryProvider,
            kq.a_2<WalletBalance> cartRepositoryProvider,
            kq.a_2<AdditionalFieldsPresenter> fieldsRepositoryProvider,
            kq.a_2<PersonsCountController> personsCountRepositoryProvider,
            kq.a_2<CashChangeController> paymentRepositoryProvider,
            CheckoutPresenterFactory deliveryRepositoryProvider,
            kq.a_2<ChargedBasketPresenter> venueRepositoryProvider,
            kq.a_2<PointsModule> orderRepositoryProvider,
            kq.a_2<DeliveryController> deliveryTimeRepositoryProvider,
            kq.a_2<VenueRepository> timeRepositoryProvider,
            kq.a_2<Boolean> isLoggedInProvider,
            kq.a_2<Boolean> isGuestProvider,
            kq.a_2<BasketConfig> basketConfigProvider,
            kq.a_2<ErrorReporter> errorLoggerProvider,
            kq.a_2<BasketEvents> analyticsProvider,
            kq.a_2<BasketFieldEventTracker> validatorProvider,
            kq.a_2<ConfigHolder> orderSenderProvider,
            kq.a_2<LocationConfigHolder> locationProviderProvider,
            kq.a_2<ClientHolder> notificationsProviderProvider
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
