/*
 * Declares the address selection dialog's callbacks, plus default start, stop and logAddressChosen
 * methods that forward to onDialogOpened, onDialogClosed and onSubmitClicked.
 */
package analytics.address;

public interface AddressDialogListener {
    void onAddAddressClicked();
    void onAddressSelected(String address);
    void onDialogClosed();
    void onDialogOpened();
    void onSubmitClicked(String address);

    // The dialog calls these under other names.
    default void start() {
        onDialogOpened();
    }

    default void stop() {
        onDialogClosed();
    }

    default void logAddressChosen(String address) {
        onSubmitClicked(address);
    }
}
