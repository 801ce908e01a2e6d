/*
 * Reads a charged product's quantity from its intermediate properties, giving 0 for a product that
 * has none.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.ToIntFunction;

public final class ProductQuantityFunction
implements ToIntFunction {
    @Override
    public final int applyAsInt(Object object) {
        ChargedProduct product = (ChargedProduct)object;
        if (product.getIntermediateProductProperties() == null) {
            return 0;
        }
        return product.getIntermediateProductProperties().getProductQuantity();
    }
}
