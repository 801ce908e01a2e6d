/*
 * A Comparator selected by kind. Kind 0 orders choice modifier items through
 * BasketItem.compareChoiceModifiers, and every other kind orders Address objects by their own
 * compareTo. Both arguments must be of the type the kind expects, or the cast fails.
 */
package app.util.functional;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;

import java.util.Comparator;

public final class ChoiceSortComparator implements Comparator {
    public final int kind;

    public ChoiceSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return BasketItem.compareChoiceModifiers((IntermediateChoiceModifierItemProperties) a, (IntermediateChoiceModifierItemProperties) b);
            default:
                return ((Address) a).compareTo((Address) b);
        }
    }
}
