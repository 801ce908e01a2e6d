/*
 * Turns a basket item into a Gson JSON tree, serialising by its runtime class so subclass fields
 * are kept.
 */
package app.checkout;

import com.google.gson.Gson;
import com.talnedor.auto.model.object.basket.BasketItem;

import java.util.function.Function;

public final class BasketItemSerializer implements Function {

    public final Gson gson;

    public BasketItemSerializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Object value) {
        final Gson gson = this.gson;
        BasketItem item = (BasketItem) value;
        // A null item becomes JsonNull.INSTANCE and never reaches toJsonTree.
        return item == null ? com.google.gson.JsonNull.INSTANCE : gson.toJsonTree(item, item.getClass());
    }
}
