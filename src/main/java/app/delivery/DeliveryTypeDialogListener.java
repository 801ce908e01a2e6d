/*
 * Callbacks for a delivery type dialog: open, close, and a chosen or submitted type given by
 * index.
 */
package app.delivery;

public interface DeliveryTypeDialogListener {

    void onDialogClosed();

    void onDialogOpened();

    void onDeliveryTypeSelected(int index);

    void onSubmitClicked(int index);
}
