/*
 * Records at construction whether an Address was supplied. hasAddress is true for any non-null
 * address and false for null.
 */
package app.status;

import com.talnedor.auto.model.object.address.Address;

public final class AddressPresence {
    public final boolean hasAddress;

    public AddressPresence(Address address) {
        if (address == null) {
            this.hasAddress = false;
        } else {
            this.hasAddress = true;
        }
    }
}
