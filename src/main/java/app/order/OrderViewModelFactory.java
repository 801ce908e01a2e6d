/*
 * Builds OrderViewModel2 instances through the javax.inject.Provider contract. The eighteen
 * providers given to the constructor are stored unresolved, and nothing is fetched from them until
 * get() is called. Each get() call asks every provider for one value, in parameter order, and
 * passes the results positionally to a new OrderViewModel2, so the factory caches no view model.
 * create() is a static shortcut to the constructor with the same argument order.
 */
package app.order;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.section.SectionModule;

import app.checkout.AddressRepository;
import app.checkout.ClientRegistration;
import app.checkout.DeliveryController;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.VenueRepository;
import app.checkout.WalletBalance;

import app.screen2.AppContext2;

import app.common.CurrencyPhoneFormatter;

import app.model.ServiceMode;

import app.config.impl.ConfigProvider;

import analytics2.ErrorReporter;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * OrderViewModel2.
 */
final public class OrderViewModelFactory implements Provider {
    /**
     * Held for the factory's lifetime and read only in get(); whether repeated get() calls share
     * dependency instances depends on these providers, not on the factory.
     */
    public final Provider<AppContext2> contextProvider;
    public final Provider<ColorModel> colorModelProvider;
    public final Provider<CurrencyPhoneFormatter> settingsProvider;
    public final Provider<ClientRegistration> sessionProvider;
    public final Provider<PaymentOptionsPresenter> paymentRepositoryProvider;
    public final Provider<AddressRepository> profileRepositoryProvider;
    public final Provider<WalletBalance> balanceRepositoryProvider;
    public final Provider<DeliveryController> deliveryRepositoryProvider;
    public final Provider<VenueRepository> cityRepositoryProvider;
    /**
     * These values are unboxed by the base view model's constructor, so a provider that returns
     * null makes get() throw NullPointerException.
     */
    public final Provider<Boolean> balanceEnabledProvider;
    public final Provider<Boolean> cardsEnabledProvider;
    public final Provider<Boolean> deliveryEnabledProvider;
    public final Provider<Boolean> pickupEnabledProvider;
    public final Provider<SectionModule> sectionModuleProvider;
    public final Provider<Boolean> tipEnabledProvider;
    public final Provider<ServiceMode> orderTypeProvider;
    /**
     * Typed as ConfigProvider rather than TableRepository, to match OrderViewModel2's constructor
     * parameter.
     */
    public final Provider<ConfigProvider> tableRepositoryProvider;
    /**
     * Its value becomes the view model's errorReporter.
     */
    public final Provider<ErrorReporter> cartRepositoryProvider;

    /**
     * Arguments are stored as given; a null provider is accepted here and fails only when get()
     * dereferences it.
     */
    public OrderViewModelFactory(Provider<AppContext2> contextProvider,
                                 Provider<ColorModel> colorModelProvider,
                                 Provider<CurrencyPhoneFormatter> settingsProvider,
                                 Provider<ClientRegistration> sessionProvider,
                                 Provider<PaymentOptionsPresenter> paymentRepositoryProvider,
                                 Provider<AddressRepository> profileRepositoryProvider,
                                 Provider<WalletBalance> balanceRepositoryProvider,
                                 Provider<DeliveryController> deliveryRepositoryProvider,
                                 Provider<VenueRepository> cityRepositoryProvider,
                                 Provider<Boolean> balanceEnabledProvider,
                                 Provider<Boolean> cardsEnabledProvider,
                                 Provider<Boolean> deliveryEnabledProvider,
                                 Provider<Boolean> pickupEnabledProvider,
                                 Provider<SectionModule> sectionModuleProvider,
                                 Provider<Boolean> tipEnabledProvider,
                                 Provider<ServiceMode> orderTypeProvider,
                                 Provider<ConfigProvider> tableRepositoryProvider,
                                 Provider<ErrorReporter> cartRepositoryProvider) {
        super();
        this.contextProvider = contextProvider;
        this.colorModelProvider = colorModelProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.balanceRepositoryProvider = balanceRepositoryProvider;
        this.deliveryRepositoryProvider = deliveryRepositoryProvider;
        this.cityRepositoryProvider = cityRepositoryProvider;
        this.balanceEnabledProvider = balanceEnabledProvider;
        this.cardsEnabledProvider = cardsEnabledProvider;
        this.deliveryEnabledProvider = deliveryEnabledProvider;
        this.pickupEnabledProvider = pickupEnabledProvider;
        this.sectionModuleProvider = sectionModuleProvider;
        this.tipEnabledProvider = tipEnabledProvider;
        this.orderTypeProvider = orderTypeProvider;
        this.tableRepositoryProvider = tableRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in declaration order; if one throws, the later ones are never asked
        // and no view model is built.
        AppContext2 context = this.contextProvider.get();
        ColorModel colorModel = this.colorModelProvider.get();

        CurrencyPhoneFormatter settingsRepository = this.settingsProvider.get();
        ClientRegistration sessionRepository = this.sessionProvider.get();
        PaymentOptionsPresenter paymentRepository = this.paymentRepositoryProvider.get();
        AddressRepository profileRepository = this.profileRepositoryProvider.get();
        WalletBalance balanceRepository = this.balanceRepositoryProvider.get();
        DeliveryController deliveryRepository = this.deliveryRepositoryProvider.get();
        VenueRepository cityRepository = this.cityRepositoryProvider.get();
        Boolean balanceEnabled = this.balanceEnabledProvider.get();
        Boolean cardsEnabled = this.cardsEnabledProvider.get();
        Boolean deliveryEnabled = this.deliveryEnabledProvider.get();
        Boolean pickupEnabled = this.pickupEnabledProvider.get();
        SectionModule sectionModule = this.sectionModuleProvider.get();
        Boolean tipEnabled = this.tipEnabledProvider.get();
        ServiceMode orderType = this.orderTypeProvider.get();
        ConfigProvider tableRepository = this.tableRepositoryProvider.get();
        ErrorReporter cartRepository = this.cartRepositoryProvider.get();

        // The argument order must mirror OrderViewModel2's constructor. The five Boolean values
        // share one type, so a swap, for example of deliveryEnabled and pickupEnabled, would
        // compile and silently exchange the two switches.
        return new OrderViewModel2(context,
                colorModel,
                settingsRepository,
                sessionRepository,
                paymentRepository,
                profileRepository,
                balanceRepository,
                deliveryRepository,
                cityRepository,
                balanceEnabled,
                cardsEnabled,
                deliveryEnabled,
                pickupEnabled,
                sectionModule,
                tipEnabled,
                orderType,
                tableRepository,
                cartRepository);
    }

    /**
     * Equivalent to calling the constructor: it performs no checks and returns a new factory on
     * each call.
     */
    public static OrderViewModelFactory create(Provider<AppContext2> contextProvider,
                                               Provider<ColorModel> colorModelProvider,
                                               Provider<CurrencyPhoneFormatter> settingsProvider,
                                               Provider<ClientRegistration> sessionProvider,
                                               Provider<PaymentOptionsPresenter> paymentRepositoryProvider,
                                               Provider<AddressRepository> profileRepositoryProvider,
                                               Provider<WalletBalance> balanceRepositoryProvider,
                                               Provider<DeliveryController> deliveryRepositoryProvider,
                                               Provider<VenueRepository> cityRepositoryProvider,
                                               Provider<Boolean> balanceEnabledProvider,
                                               Provider<Boolean> cardsEnabledProvider,
                                               Provider<Boolean> deliveryEnabledProvider,
                                               Provider<Boolean> pickupEnabledProvider,
                                               Provider<SectionModule> sectionModuleProvider,
                                               Provider<Boolean> tipEnabledProvider,
                                               Provider<ServiceMode> orderTypeProvider,
                                               Provider<ConfigProvider> tableRepositoryProvider,
                                               Provider<ErrorReporter> cartRepositoryProvider) {
        return new OrderViewModelFactory(contextProvider,
                colorModelProvider,
                settingsProvider,
                sessionProvider,
                paymentRepositoryProvider,
                profileRepositoryProvider,
                balanceRepositoryProvider,
                deliveryRepositoryProvider,
                cityRepositoryProvider,
                balanceEnabledProvider,
                cardsEnabledProvider,
                deliveryEnabledProvider,
                pickupEnabledProvider,
                sectionModuleProvider,
                tipEnabledProvider,
                orderTypeProvider,
                tableRepositoryProvider,
                cartRepositoryProvider);
    }
}
