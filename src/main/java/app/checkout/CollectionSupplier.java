/*
 * Supplies a new container on each get() call. Kind 0 gives a new StopListProducts and every other
 * kind gives a new empty ArrayList.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.StopListProducts;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class CollectionSupplier implements Supplier {
    /**
     * Fixed at construction; get() branches on it on every call.
     */
    public final int kind;

    public CollectionSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new StopListProducts();
            default:
                return new ArrayList();
        }
    }
}
