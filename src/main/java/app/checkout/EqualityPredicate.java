/*
 * Predicate whose test is chosen by kind and compares each item with the object given at
 * construction; the expected object and the items must be of the class that kind implies.
 */
package app.checkout;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

public final class EqualityPredicate implements Predicate {

    public final Object expected;
    public final int kind;

    public EqualityPredicate(int kind, Object expected) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object item) {
        // Kinds 0, 2 and 3 compare ids through equalsID for Address, News and Venue. Kind 1
        // instead asks whether the Product does not restrict the given string id. Any unknown kind
        // falls through to the Venue comparison.
        switch (this.kind) {
            case 0: {
                Address address = (Address) expected;
                return ((Address) item).equalsID(address);
            }
            case 1: {
                String id = (String) expected;
                return ((Product) item).notRestrict(id);
            }
            case 2: {
                News news = (News) expected;
                return ((News) item).equalsID(news);
            }
            case 3:
            default: {
                Venue venue = (Venue) expected;
                return ((Venue) item).equalsID(venue);
            }
        }
    }

}
