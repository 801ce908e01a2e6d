package app.wrapper;

import com.talnedor.auto.model.object.address.Address;

/**
 * Wraps an {@link Address} with {@link Address#getId()}
 */
public final class AddressWrapper {

    /**
     * An address id, might be null.
     */
    public Integer id;

    /**
     * An {@link Address}.
     */
    public Address address;

    /**
     * Throws NullPointerException for a null address; id stays null when the address has none.
     */
    public AddressWrapper(Address address) {
        if (address.getId() != null) {
            this.id = address.getId();
        }
        this.address = address;
    }

    public AddressWrapper() {
        super();
    }
}
