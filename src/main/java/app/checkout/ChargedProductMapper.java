/*
 * Converts each Product into a ChargedProduct through createMenuProduct, pairing it with the
 * category name and StopListProducts fixed at construction. Case 1 of DeliveryOptionMapper
 * performs the same conversion.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.Function;

public final class ChargedProductMapper implements Function {
    public final String categoryName;
    public final StopListProducts stopList;

    @Override
    public final Object apply(Object obj) {
        return ChargedProduct.createMenuProduct((Product) obj, this.categoryName, this.stopList);
    }

    public ChargedProductMapper(String str, StopListProducts stopListProducts) {
        this.categoryName = str;
        this.stopList = stopListProducts;
    }
}
