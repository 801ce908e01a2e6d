/*
 * Supplies a new empty StopListProducts on every call, whatever kind is, so callers never share
 * one default instance.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.StopListProducts;

import java.util.function.Supplier;

/**
 * Kind 0 supplies an empty stop list, used when no stop list is stored yet.
 */
public final class DefaultSupplier implements Supplier {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new StopListProducts();
    }
}
