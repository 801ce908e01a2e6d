/*
 * Passes the checkout view model's dispatcher to HostScope and keeps the same object as navigator.
 * orderResponse and errorData start null and are plain mutable fields, so they must be set before
 * a dialog reads them.
 */
package list;

import app.checkout2.CheckoutViewModel;

import com.talnedor.auto.model.response.ErrorData;
import com.talnedor.auto.model.response.order.OrderResponse;

import scope.HostScope;

/**
 * The checkout screen's navigation scope. It shares the screen's dispatcher and holds what the
 * dialogs opened after an order read: the order response on success, the error data otherwise.
 */
public final class CheckoutNavigator extends HostScope {
    /**
     * The dispatcher (an ActionDispatcher) the result dialogs are opened through.
     */
    public final Object navigator;
    public OrderResponse orderResponse;
    public ErrorData errorData;

    public CheckoutNavigator(CheckoutViewModel viewModel) {
        super(viewModel.appContext.dispatcher);
        this.navigator = viewModel.appContext.dispatcher;
    }
}
