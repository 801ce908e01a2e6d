package analytics.address;

/**
 * Callbacks for the basket address selection dialog.
 */
public interface AddressDialogListener {
    void onAddAddressClicked();
    void onAddressSelected(String address);
    void onDialogClosed();
    void onDialogOpened();
    void onSubmitClicked(String address);
}
