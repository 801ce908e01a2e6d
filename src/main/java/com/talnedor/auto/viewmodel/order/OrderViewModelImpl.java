/*
 * Concrete order view model whose two actions open the order cancel dialog and the order rating
 * sheet through the presenter's dispatcher. Loading, polling and everything else come from
 * OrderViewModel.
 */
package com.talnedor.auto.viewmodel.order;

import app.profile.ordercancel.ProfileOrderCancelDialog;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.DeliveryController;
import app.checkout.OrderController;
import app.checkout.PointsModule;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.di.Dependencies;
import app.navigation2.ActionDispatcher;
import app.orderrate.ProfileOrderRateSheet;
import app.screen2.OrderPresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.List;

public final class OrderViewModelImpl extends OrderViewModel {
    public OrderViewModelImpl(OrderPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter appSettings,
            OrderController repository, List<OrderStatus> statuses, FeedbackModule feedback,
            VenueRepository venueRepository, CheckoutEmptyPresenter basketRepository, PointsModule deliveryRepository,
            ChargedBasketPresenter paymentRepository, DeliveryController resourceRepository, Boolean enabledFlag,
            Dependencies analyticsDependencies) {
        // The Dependencies argument fills the base class's analytics slot, which dismiss later
        // casts back to Dependencies.
        super(presenter, colorModel, appSettings, repository, statuses, feedback, venueRepository, basketRepository,
                deliveryRepository, paymentRepository, resourceRepository, enabledFlag, analyticsDependencies);
    }

    @Override
    public final void onPrimaryAction() {
        // The presenter's dispatcher must be an ActionDispatcher, or this cast throws.
        ActionDispatcher navigator = (ActionDispatcher) this.presenter.dispatcher;
        // The value handed over is a static field of the dialog class, so every call passes the
        // same object.
        navigator.addUpdate(ProfileOrderCancelDialog.logger);
    }

    @Override
    public final void onSecondaryAction() {
        // Same cast requirement as the primary action; here the rate sheet's static tracker is
        // passed.
        ActionDispatcher navigator = (ActionDispatcher) this.presenter.dispatcher;
        navigator.addUpdate(ProfileOrderRateSheet.tracker);
    }
}
