/*
 * Tests menu objects against a list fixed at construction, with kind choosing the test. Kind 0
 * treats the object as a CategoryInfo; every other kind checks whether a ProductTag is in the
 * list.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.ProductTag;

import java.util.List;
import java.util.function.Predicate;

public final class CategoryFilter implements Predicate {
    public final int kind;
    public final List list;

    public CategoryFilter(List rawList, int kind) {
        this.kind = kind;
        this.list = rawList;
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                // An empty list lets every category pass. With list [a, b], a category passes only
                // if FilterPredicate(0, category) accepts a or b.
                if (!this.list.isEmpty() && !this.list.stream().anyMatch(new FilterPredicate(0, ((CategoryInfo) object)))) {
                    return false;
                }
                return true;
            default:
                return this.list.contains((ProductTag) object);
        }
    }

}
