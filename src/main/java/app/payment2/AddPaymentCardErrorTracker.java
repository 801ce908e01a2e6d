/*
 * Callbacks for the add-payment-card error dialog: opening, closing, try-again and close.
 */
package app.payment2;

public interface AddPaymentCardErrorTracker {
    void onOpened();
    void onClosed();
    void onTryAgainClicked();
    void onCloseClicked();
}
