/*
 * Function whose caseIndex selects one of two unrelated mappings over the same two captured
 * values. Case 0 turns a DeliveryTypeId into a Status2, and any other index turns a Product into a
 * ChargedProduct.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.Optional;
import java.util.function.Function;

import app.di2.FieldExtractor;
import app.di2.PropertyMapper;
import app.status.Status2;

public final class DeliveryOptionMapper implements Function {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                // For delivery types, first must be an Optional, and an empty one yields the
                // address-empty status. Otherwise second is mapped with FieldExtractor(3), falling
                // back to EmptyStateSupplier(0).
                return ((DeliveryTypeId) obj).isDelivery() ? (Status2) ((Optional) obj3).map(new PropertyMapper(6)).orElseGet(new AddressEmptySupplier()) : (Status2) ((Optional) obj2).map(new FieldExtractor(3)).orElseGet(new EmptyStateSupplier(0));
            default:
                // Here first must be the category name String and second the StopListProducts;
                // values wired for case 0 fail with ClassCastException.
                return ChargedProduct.createMenuProduct((Product) obj, (String) obj3, (StopListProducts) obj2);
        }
    }

    public DeliveryOptionMapper(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }
}
