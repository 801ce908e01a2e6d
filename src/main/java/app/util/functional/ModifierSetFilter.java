/*
 * A Predicate chosen by kind. Kind 0 keeps modifier items with quantity above zero, kind 1 keeps
 * choice modifier items by type, kind 2 keeps order statuses that are not terminal, and any other
 * kind keeps non-null products.
 */
package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.Objects;
import java.util.function.Predicate;

public final class ModifierSetFilter implements Predicate {
    public final int kind;

    public ModifierSetFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                // A quantity of 0 or below is rejected, while a quantity of 1 passes.
                return ((IntermediateModifierItemProperties) obj).getQuantity() > 0;
            case 1:
                return obj instanceof com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;
            case 2:
                return !((OrderStatus) obj).terminal;
            default:
                return Objects.nonNull((Product) obj);
        }
    }
}
