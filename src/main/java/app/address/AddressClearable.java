/*
 * One abstract method does the work, and addAddress only delegates to it, so implementers write
 * clearAddress alone.
 */
package app.address;

/**
 * Drops the address being edited and opens the address settings screen again.
 */
public interface AddressClearable {
    void clearAddress();

    /** The address list's "add address" button. */
    default void addAddress() {
        clearAddress();
    }
}
