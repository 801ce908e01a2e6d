/*
 * Compares two Address values by delegating to Address.compareTo and ignores kind. Elements that
 * are not Address instances throw ClassCastException, and ties are whatever compareTo makes them.
 */
package filters;

import com.talnedor.auto.model.object.address.Address;

import java.util.Comparator;

/**
 * The app's merged lambda class of comparators (R8): kind 1 orders addresses by their natural
 * order (Address.compareTo), so min() picks the first address of that order.
 */
public final class AddressComparator implements Comparator {
    public final int kind;

    public AddressComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Address) first).compareTo((Address) second);
    }
}
