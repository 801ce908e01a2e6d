/*
 * Filters products by tag. Case 0 keeps a product when the tag list is empty or when any of its
 * tags is in the list, and it uses a case 1 instance for that membership check.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.ProductTag;

import java.util.List;
import java.util.function.Predicate;

public final class ProductTagFilter implements Predicate {
    public final int caseIndex;
    public final List tags;

    @Override
    public final boolean test(Object obj) {
        int i = this.caseIndex;
        List list = this.tags;
        switch (i) {
            case 0:
                // An empty list applies no filter, so every product passes; with tags [A], a
                // product tagged [B, A] passes on A.
                return list.isEmpty() || ((Product) obj).getTags().stream().anyMatch(new ProductTagFilter(list, 1));
            default:
                return list.contains((ProductTag) obj);
        }
    }

    public ProductTagFilter(List list, int i) {
        this.caseIndex = i;
        this.tags = list;
    }
}
