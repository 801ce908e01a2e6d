/*
 * Concrete order-cancel view model. Its constructor takes a ProfileOrderCancelLogger, which the
 * base class's reason logging casts to. confirmCancel queues ProfileOrderCancelDialog.logger as a
 * request on the order presenter's dispatcher.
 */
package app.profile.ordercancel2;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.navigation2.ActionDispatcher;

import app.checkout.OrderController;

import app.screen2.OrderPresenter;

import app.profile.ordercancel.ProfileOrderCancelDialog;

import app.analytics.profile.ProfileOrderCancelLogger;

import app.common.CurrencyPhoneFormatter;

public final class OrderCancelViewModel extends BaseOrderCancelViewModel {
    /**
     * The cast requires the presenter's dispatcher to be an ActionDispatcher. The request object
     * is the dialog class's static logger, not this view model's analytics.
     */
    @Override
    public final void confirmCancel() {
        ((ActionDispatcher) orderStore.dispatcher).addRequest(ProfileOrderCancelDialog.logger);
    }

    public OrderCancelViewModel(OrderPresenter orderStore,
                                ColorModel colorModel,
                                CurrencyPhoneFormatter currencyPhoneFormatter,
                                OrderController reasonSource,
                                ProfileOrderCancelLogger analytics) {
        // Narrowing analytics to ProfileOrderCancelLogger here is what lets the base
        // onReasonSelected cast succeed.
        super(orderStore, colorModel, currencyPhoneFormatter, reasonSource, analytics);
    }

}
