/*
 * A ToIntFunction that returns a ChargedProduct's product quantity from its intermediate
 * properties, or 0 when those properties are null; for example, a quantity of 3 gives 3.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.ToIntFunction;

public final class ProductQuantityFunction2 implements ToIntFunction {
    @Override
    public final int applyAsInt(Object object) {
        ChargedProduct product = (ChargedProduct)object;
        return product.getIntermediateProductProperties() == null ? 0 : product.getIntermediateProductProperties().getProductQuantity();
    }
}
