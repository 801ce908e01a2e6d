/*
 * Supplies a Status2 built with false and the delivery_empty string resource, for use as an
 * empty-value fallback.
 */
package app.checkout;

import com.rubeacon.kofekult.R;

import java.util.function.Supplier;

import app.status.Status2;

public final class DeliveryEmptySupplier implements Supplier {
    @Override
    public final Object get() {
        return new Status2(false, R.string.delivery_empty);
    }
}
