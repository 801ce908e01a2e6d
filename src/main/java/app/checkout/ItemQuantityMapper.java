/*
 * Reads the quantity through the product's intermediate properties; anything other than a
 * ChargedProduct fails the cast.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.ToIntFunction;

/**
 * A charged product's quantity in the basket.
 */
public final class ItemQuantityMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object product) {
        return ((ChargedProduct) product).getIntermediateProductProperties().getProductQuantity();
    }
}
