/*
 * Product predicate over one string value. Kind 0 passes products for which hasParent(value)
 * holds; every other kind passes those for which notRestrict(value) holds.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Product;

import java.util.function.Predicate;

public final class ProductItemBindingBase implements Predicate {
    public final int kind;
    public final String value;

    public ProductItemBindingBase(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                return ((Product) object).hasParent(value);
            default:
                return ((Product) object).notRestrict(value);
        }
    }
}
