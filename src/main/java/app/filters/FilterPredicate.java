/*
 * Predicate whose kind picks the test: kind 0 checks an address string with
 * AddressData.isNonEmptyForComplete, and any other kind asks whether a CategoryInfo is shown by
 * its schedule now.
 */
package app.filters;

import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.menu.CategoryInfo;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return AddressData.isNonEmptyForComplete((String) obj);
            // Every kind except 0, negatives included, lands here, so the elements must be
            // CategoryInfo or the cast throws ClassCastException.
            default:
                return ((CategoryInfo) obj).isCurrentlyShownBySchedule();
        }
    }
}
