/*
 * Predicate that matches list items against one fixed address by id, so that the address's entry
 * can be found in a list of addresses.
 */
package repository;

import com.talnedor.auto.model.object.address.Address;

import java.util.function.Predicate;

/**
 * The app's merged lambda class of address tests (R8, (kind, address)): kind 0 finds the given
 * address, by id, in a list of addresses.
 */
public final class AddressMatcher implements Predicate {
    public final int kind;
    public final Address address;

    public AddressMatcher(int kind, Address address) {
        this.kind = kind;
        this.address = address;
    }

    @Override
    public final boolean test(Object item) {
        // The comparison is left to the held address's equalsID, which receives the raw list item.
        return this.address.equalsID(item);
    }
}
