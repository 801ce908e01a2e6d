/*
 * Compares two list items with one class, and the kind fixed at construction picks the cast and
 * the comparison that compare applies. Callers must pass only items matching the kind, or the cast
 * fails with ClassCastException.
 */
package comparators;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.address.AddressSuggestion;

import java.util.Comparator;

/**
 * Kind 1 orders places (venues) by distance, nearest first. Kind 2 orders address suggestions by
 * their natural order.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 1:
                // Integer.compare avoids the overflow that subtracting two distances could give,
                // and equal distances compare as 0.
                return Integer.compare(((Place) first).getDistance(), ((Place) second).getDistance());
            default:
                return ((AddressSuggestion) first).compareTo((AddressSuggestion) second);
        }
    }
}
