/*
 * Clears a menu product's group and single modifiers to null and sets its pre-promotion price to
 * 0.0, changing the product in place.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Product;

import java.util.function.Consumer;

public final class ProductModifierReset implements Consumer {

    @Override
    public void accept(Object item) {
        Product product = (Product) item;
        product.setGroupModifiers(null);
        product.setSingleModifiers(null);
        product.setPriceBeforePromo(0.0);
    }
}
