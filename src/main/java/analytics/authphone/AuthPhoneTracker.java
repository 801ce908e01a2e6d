package analytics.authphone;

/**
 * Callbacks for the phone auth screen. The implementations shown differ only in their event-name
 * prefix.
 */
public interface AuthPhoneTracker {
    void onBackClicked();

    void onCaptchaFailed(String errorMessage);

    void onCaptchaOpened();

    void onCaptchaTokenReceived();

    void onPrivacyPolicyClicked();

    void onResponseReceived(String message, boolean successful);

    void onScreenClosed();

    void onScreenOpened();

    void onSendClicked(String phone);
}
