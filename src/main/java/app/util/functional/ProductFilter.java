/*
 * A Predicate chosen by kind. Kind 0 keeps modifier items with positive quantity, kind 1 keeps
 * charged products, and any other kind keeps non-null products.
 */
package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.Objects;
import java.util.function.Predicate;

public final class ProductFilter implements Predicate {
    public final int kind;

    public ProductFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return ((IntermediateModifierItemProperties) obj).getQuantity() > 0;
            case 1:
                ChargedProduct product = (ChargedProduct) obj;
                // A disabled product still passes if it is already in the basket, so only disabled
                // products that are not in the basket are dropped.
                return product.isEnabled() || product.isProductAddedToBasket();
            default:
                return Objects.nonNull((Product) obj);
        }
    }
}
