/*
 * Supplies a Status2 built with false and the address_empty string resource; DeliveryOptionMapper
 * uses it as the orElseGet fallback when no address Optional value exists.
 */
package app.checkout;

import com.rubeacon.kofekult.R;

import java.util.function.Supplier;

import app.status.Status2;

public final class AddressEmptySupplier implements Supplier {
    @Override
    public final Object get() {
        return new Status2((boolean) false, R.string.address_empty);
    }
}
