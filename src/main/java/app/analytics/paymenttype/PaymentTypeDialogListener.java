/*
 * Declares the callbacks of a payment-type selection dialog. Three default aliases forward their
 * arguments unchanged to onPaymentTypeSelected, onAddCardClicked and onAddCardBeforeAuthorizing,
 * and onAuthorizeClicked has no alias.
 */
package app.analytics.paymenttype;

public interface PaymentTypeDialogListener {
    void onOpened();

    void onClosed();

    void onSubmitted(String paymentName, String paymentTypeId);

    void onPaymentTypeSelected(String paymentName, String paymentTypeId);

    void onAddCardClicked();

    void onAuthorizeClicked();

    void onAddCardBeforeAuthorizing();

    // The dialog calls these under other names.
    default void trackPaymentOption(String paymentName, String paymentTypeId) {
        onPaymentTypeSelected(paymentName, paymentTypeId);
    }

    default void track() {
        onAddCardClicked();
    }

    default void flush() {
        onAddCardBeforeAuthorizing();
    }
}
