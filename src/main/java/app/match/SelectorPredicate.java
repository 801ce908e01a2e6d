/*
 * Matches a City against the Venue held in value. It returns true when the city's id equals the
 * venue's parent city id, e.g. city id "7" and parent id "7". A null city id throws on equals.
 */
package app.match;

import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

/**
 * Kind 3: true for the city the venue belongs to (its parent city id).
 */
public final class SelectorPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public SelectorPredicate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object item) {
        return ((City) item).getId().equals(((Venue) this.value).getCityParentId());
    }
}
