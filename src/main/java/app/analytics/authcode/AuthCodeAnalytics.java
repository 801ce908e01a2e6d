/*
 * Declares the analytics callbacks of an auth code screen; the default methods only forward their
 * arguments to the abstract ones, so an implementation supplies just the six abstract methods.
 */
package app.analytics.authcode;

public interface AuthCodeAnalytics {
    void onScreenOpened();
    void onScreenClosed();

    void onBackClicked();
    void onGetCodeAgainClicked(String phone);
    void onSendClicked(String code, String phone);

    void onResponseReceived(String message, boolean isSuccessful);

    // The screens call these under other names.
    default void onShown() {
        onScreenOpened();
    }

    default void onHidden() {
        onScreenClosed();
    }

    /**
     * Reports a back click, not onScreenClosed.
     */
    default void onClosed() {
        onBackClicked();
    }

    default void onResendClicked(String phone) {
        onGetCodeAgainClicked(phone);
    }

    default void onSubmitClicked(String code, String phone) {
        onSendClicked(code, phone);
    }

    default void b(String message, boolean isSuccessful) {
        onResponseReceived(message, isSuccessful);
    }
}
