/*
 * Callbacks for the payment card settings screen, including the result of the add-card flow.
 */
package app.payment2;

public interface PaymentCardSettingsTracker {
    void onScreenOpened();
    void onScreenClosed();
    void onBackClicked();
    void onAddCardFlowCompleted(int errorCode, String errorText, String cardId, boolean isSuccessful);
}
