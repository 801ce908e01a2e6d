package app.analytics.authcode;

/**
 * Events of the auth-code screen, from opening to the server's reply.
 */
public interface AuthCodeAnalytics {
    void onScreenOpened();
    void onScreenClosed();

    void onBackClicked();
    void onGetCodeAgainClicked(String phone);
    void onSendClicked(String code, String phone);

    void onResponseReceived(String message, boolean isSuccessful);
}
