/*
 * Tests whether a list item, taken as a Venue, carries exactly the id this predicate holds, so
 * that one venue can be picked out of a venue list.
 */
package predicates;

import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

/**
 * The app's merged lambda class of id tests (R8, (id, kind)): kind 3 finds the venue with the
 * given id in a venue list.
 */
public final class IdPredicate implements Predicate {
    public final String id;
    public final int kind;

    public IdPredicate(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        // The item is cast to Venue, so any other element type throws ClassCastException, and
        // equals is called on the venue's own id.
        return ((Venue) item).getId().equals(this.id);
    }
}
