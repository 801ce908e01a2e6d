/*
 * Maps each menu Product to a basket ChargedProduct through ChargedProduct.createBasketProduct,
 * using the basket id and stop list fixed at construction for every item.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.Function;

public final class BasketProductMapper implements Function {

    public final String basketId;
    public final StopListProducts stopList;

    public BasketProductMapper(String basketId, StopListProducts stopList) {
        this.basketId = basketId;
        this.stopList = stopList;
    }

    @Override
    public Object apply(Object item) {
        // Input other than a Product fails with ClassCastException.
        return ChargedProduct.createBasketProduct((Product) item, basketId, stopList);
    }
}
