/*
 * A javax.inject Provider that builds a new OrderViewModelImpl on every get call. It holds one
 * Provider for each dependency and calls them all at get time. Each view model therefore receives
 * whatever the providers return at that moment, not values captured when the factory was built.
 * create only wraps the constructor.
 */
package com.talnedor.auto.viewmodel.order;

import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.DeliveryController;
import app.checkout.OrderController;
import app.checkout.PointsModule;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.di.Dependencies;
import javax.inject.Provider;
import app.screen2.OrderPresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.List;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to the
 * view model type.
 */
public final class OrderViewModelProvider implements Provider {
    /**
     * Supplies the presenter whose order the view model shows and whose dispatcher it navigates
     * with.
     */
    public final Provider<OrderPresenter> orderStateProvider;
    public final Provider<ColorModel> colorModelProvider;
    public final Provider<CurrencyPhoneFormatter> appSettingsProvider;
    public final Provider<OrderController> orderRepositoryProvider;
    /**
     * The full status list, which OrderViewModel narrows per delivery type in loadContent.
     */
    public final Provider<List<OrderStatus>> statusesProvider;
    public final Provider<Boolean> enabledProvider;
    public final Provider<FeedbackModule> feedbackProvider;
    public final Provider<VenueRepository> venueRepositoryProvider;
    public final Provider<CheckoutEmptyPresenter> basketRepositoryProvider;
    public final Provider<PointsModule> deliveryRepositoryProvider;
    public final Provider<ChargedBasketPresenter> paymentRepositoryProvider;
    public final Provider<DeliveryController> resourceRepositoryProvider;
    /**
     * Its value travels through OrderViewModelImpl's enabledFlag parameter into OrderViewModel's
     * enabled field.
     */
    public final Provider<Boolean> flagProvider;
    /**
     * Supplies the object that OrderViewModel stores as analytics and that dismiss casts back to
     * Dependencies.
     */
    public final Provider<Dependencies> analyticsProvider;

    /**
     * Stores each provider without calling it. The two Boolean providers share a type, so the
     * compiler would not catch them being swapped; argument order must match create.
     */
    public OrderViewModelProvider(Provider<OrderPresenter> orderState, Provider<ColorModel> colorModel,
            Provider<CurrencyPhoneFormatter> currencyPhone, Provider<OrderController> orderRepository,
            Provider<List<OrderStatus>> statuses, Provider<Boolean> enabledFlag,
            Provider<FeedbackModule> feedbackModule, Provider<VenueRepository> venueRepository,
            Provider<CheckoutEmptyPresenter> basketRepository, Provider<PointsModule> deliveryRepository,
            Provider<ChargedBasketPresenter> paymentRepository, Provider<DeliveryController> resourceRepository,
            Provider<Boolean> secondaryFlag, Provider<Dependencies> analyticsDependencies) {
        this.orderStateProvider = orderState;
        this.colorModelProvider = colorModel;
        this.appSettingsProvider = currencyPhone;
        this.orderRepositoryProvider = orderRepository;
        this.statusesProvider = statuses;
        this.enabledProvider = enabledFlag;
        this.feedbackProvider = feedbackModule;
        this.venueRepositoryProvider = venueRepository;
        this.basketRepositoryProvider = basketRepository;
        this.deliveryRepositoryProvider = deliveryRepository;
        this.paymentRepositoryProvider = paymentRepository;
        this.resourceRepositoryProvider = resourceRepository;
        this.flagProvider = secondaryFlag;
        this.analyticsProvider = analyticsDependencies;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static OrderViewModelProvider create(Provider<OrderPresenter> orderState, Provider<ColorModel> colorModel,
            Provider<CurrencyPhoneFormatter> currencyPhone, Provider<OrderController> orderRepository,
            Provider<List<OrderStatus>> statuses, Provider<Boolean> enabledFlag,
            Provider<FeedbackModule> feedbackModule, Provider<VenueRepository> venueRepository,
            Provider<CheckoutEmptyPresenter> basketRepository, Provider<PointsModule> deliveryRepository,
            Provider<ChargedBasketPresenter> paymentRepository, Provider<DeliveryController> resourceRepository,
            Provider<Boolean> secondaryFlag, Provider<Dependencies> analyticsDependencies) {
        return new OrderViewModelProvider(orderState, colorModel, currencyPhone, orderRepository, statuses, enabledFlag,
                feedbackModule, venueRepository, basketRepository, deliveryRepository, paymentRepository,
                resourceRepository, secondaryFlag, analyticsDependencies);
    }

    @Override
    public final Object get() {
        // Every provider is called once per get, in this order. A provider that creates new
        // instances gives each view model its own.
        OrderPresenter orderPresenter = orderStateProvider.get();
        ColorModel colorModel = colorModelProvider.get();
        CurrencyPhoneFormatter currencyPhoneFormatter = appSettingsProvider.get();
        OrderController orderController = orderRepositoryProvider.get();
        List<OrderStatus> orderStatuses = statusesProvider.get();
        // Fetched but not passed to the view model
        Boolean enabled = enabledProvider.get();
        FeedbackModule feedbackModule = feedbackProvider.get();
        VenueRepository venueRepository = venueRepositoryProvider.get();
        CheckoutEmptyPresenter basketRepository = basketRepositoryProvider.get();
        PointsModule deliveryRepository = deliveryRepositoryProvider.get();
        ChargedBasketPresenter paymentRepository = paymentRepositoryProvider.get();
        DeliveryController resourceRepository = resourceRepositoryProvider.get();
        // This second Boolean, not the one from enabledProvider, becomes the view model's enabled
        // value.
        Boolean flag = flagProvider.get();
        Dependencies analyticsDependencies = analyticsProvider.get();
        // Nothing is cached, so each call returns a distinct instance.
        return new OrderViewModelImpl(orderPresenter, colorModel, currencyPhoneFormatter, orderController, orderStatuses
                , feedbackModule, venueRepository, basketRepository, deliveryRepository, paymentRepository,
                resourceRepository, flag, analyticsDependencies);
    }
}
