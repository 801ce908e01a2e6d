/*
 * A predicate that filters menu data against one string key. Kind 0 keeps products for which
 * notRestrict(key) holds, and any other kind keeps categories for which hasParent(key) holds.
 * Unlike DeliveryPaymentFilter, the constructor takes the key before the kind.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.Product;

import java.util.function.Predicate;

public final class ProductCategoryFilter implements Predicate {

    public final int kind;
    public final String key;

    public ProductCategoryFilter(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public boolean test(Object item) {
        boolean result;

        switch (this.kind) {
            case 0:
                result = ((Product) item).notRestrict(this.key);
                break;
            default:
                result = ((CategoryInfo) item).hasParent(this.key);
                break;
        }

        return result;
    }
}
