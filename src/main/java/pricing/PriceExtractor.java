/*
 * Maps a product object to a double price, choosing the getter by kind: 0 reads
 * OrderProduct.getPrice, and any other value reads ChargedProduct.getProductTotalPrice. The object
 * passed in must match the kind, or the cast throws ClassCastException.
 */
package pricing;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.order.OrderProduct;

import java.util.function.ToDoubleFunction;

public final class PriceExtractor implements ToDoubleFunction {
    public final int kind;

    public PriceExtractor(final int n) {
        this.kind = n;
    }

    @Override // java.util.function.ToDoubleFunction
    public final double applyAsDouble(final Object o) {
        switch (this.kind) {
            case 0:
                return ((OrderProduct) o).getPrice();
            default:
                return ((ChargedProduct) o).getProductTotalPrice();
        }
    }
}
