/*
 * Provides one Predicate class whose test is picked by a selector, with one stored value whose
 * type depends on that selector. Selector 0 matches categories whose parent is the stored id, and
 * 1 matches orders by id. Any other selector checks a Restriction against the stored PaymentType.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.module.orderfields.OrderField;
import com.talnedor.auto.model.object.module.orderfields.Restriction;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.payment.PaymentType;

import java.util.function.Predicate;

public final class FilterPredicate2
        implements Predicate {
    public final int selector;
    public final Object value;

    @Override
    public final boolean test(Object object) {
        switch (this.selector) {
            case 0: {
                Object parentId = this.value;
                object = (CategoryInfo)object;
                return ((CategoryInfo)object).hasParent((String)parentId);
            }
            case 1: {
                Object orderId = this.value;
                object = (Order)object;
                // The comparison ignores case, so a stored "ab12" matches an order id "AB12". A
                // null order id throws NullPointerException.
                return ((Order)object).getOrderId().equalsIgnoreCase((String)orderId);
            }
            default: {
                // The roles swap here: the stored value is the PaymentType, and the tested item is
                // the Restriction.
                return OrderField.testPaymentRestriction((PaymentType)this.value, (Restriction)object);
            }
        }
    }

    public FilterPredicate2(int n, Object object) {
        this.selector = n;
        this.value = object;
    }
}
