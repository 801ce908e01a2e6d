/*
 * Tests an item against value in a way picked by type: 0 matches a CardBinding id exactly, 1 asks
 * Product.notRestrict, 2 asks Venue.inCity, and any other type compares a Venue id ignoring case.
 */
package app.model.filter;

import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public FilterPredicate(String id, int filter) {
        this.type = filter;
        this.value = id;
    }

    @Override
    public final boolean test(final Object item) {
        switch (type) {
            case 0: return ((CardBinding) item).getId().equals(value);
            case 1: return ((Product) item).notRestrict(value);
            case 2: return ((Venue) item).inCity(value);
        }

        return ((Venue) item).getId().equalsIgnoreCase(value);
    }

    public final String value;
    public final int type;
}
