/*
 * selection starts null. Nothing in this class writes it, so both storing the choice and clearing
 * it happen in the screens that share this scope.
 */
package app.screen2;

import com.talnedor.auto.model.object.payment.PaymentOption;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * Scope of the payment type choice: the option picked there, until the promo code dialog resets it.
 */
public final class PaymentPresenter extends HostScope {

    public PaymentOption selection;

    public PaymentPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
