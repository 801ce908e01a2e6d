/*
 * Casts each item to Product and returns its getId(). An item of any other type throws
 * ClassCastException, and a null item throws NullPointerException.
 */
package app.analytics.paymenttype;

import com.talnedor.auto.model.object.menu.Product;

import java.util.function.Function;

/**
 * Lambdas the app's build merged into one class; kind picks the body. Kind 1 gives a product's
 * id, the key of the product list repository.
 */
public final class MenuListMapper implements Function<Object, Object> {
    public final int kind;

    public MenuListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {
        return ((Product) item).getId();
    }
}
