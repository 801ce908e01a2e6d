/*
 * A scope holding the order being edited and its comment, plus a hasChanged flag that stays false
 * until a caller sets it.
 */
package app.screen2;

import com.talnedor.auto.model.object.order.Order;
import app.navigation2.ActionDispatcher;
import scope.HostScope;

public final class OrderPresenter extends HostScope {

    public OrderPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    public Order order;
    public String comment;
    public boolean hasChanged = false;

}
