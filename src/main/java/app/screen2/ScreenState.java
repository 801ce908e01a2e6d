/*
 * Carries the outcome of a checkout in two public fields: orderResponse for a placed order and
 * errorData for a failure. It adds no behaviour to HostScope beyond holding them.
 */
package app.screen2;

import com.talnedor.auto.model.response.ErrorData;
import com.talnedor.auto.model.response.order.OrderResponse;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * Scope of the order result sheet: the placed order or the error that the checkout got back.
 */
public final class ScreenState extends HostScope {

    /**
     * Both fields start null, and nothing here keeps them from both being set.
     */
    public OrderResponse orderResponse;
    public ErrorData errorData;

    public ScreenState(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
