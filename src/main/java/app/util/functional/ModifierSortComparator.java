/*
 * A Comparator that orders single modifier items through BasketItem.compareSingleModifiers for
 * kind 0, and uses plain String natural order for any other kind.
 */
package app.util.functional;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateSingleModifierItemProperties;

import java.util.Comparator;

public final class ModifierSortComparator implements Comparator {
    public final int kind;

    public ModifierSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return BasketItem.compareSingleModifiers((IntermediateSingleModifierItemProperties) a, (IntermediateSingleModifierItemProperties) b);
            default:
                // The comparison is lexicographic and case-sensitive, so "10" sorts before "9" and
                // "Z" sorts before "a".
                return ((String) a).compareTo((String) b);
        }
    }
}
