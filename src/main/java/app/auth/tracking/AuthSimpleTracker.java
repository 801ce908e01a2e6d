/*
 * Callbacks for the simple authentication screen's steps; the Basket, Checkin and Profile trackers
 * turn each callback into one analytics event.
 */
package app.auth.tracking;

public interface AuthSimpleTracker {
    void onScreenOpened();
    void onScreenClosed();
    void onBackClicked();
    void onCaptchaTokenReceived();
    void onCaptchaFailed(String str);
    void onCaptchaOpened();
    void onPrivacyPolicyClicked();
    void onSendClicked(String str);
    void onResponseReceived(String str, boolean z);
}
