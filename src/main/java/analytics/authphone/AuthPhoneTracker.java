/*
 * Declares the nine auth phone screen events that a tracker must report. It also adds default
 * aliases that forward to them, so the screen can call either name while each implementing class
 * writes each event only once.
 */
package analytics.authphone;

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

    // The screen calls these under other names.
    default void attach() {
        onScreenOpened();
    }

    default void release() {
        onScreenClosed();
    }

    /**
     * clearError and close both forward to onBackClicked, so in the logged data they look the same
     * as a back click.
     */
    default void clearError() {
        onBackClicked();
    }

    default void close() {
        onBackClicked();
    }

    default void captchaFailed(String errorMessage) {
        onCaptchaFailed(errorMessage);
    }

    default void captchaSucceeded() {
        onCaptchaTokenReceived();
    }

    /** The captcha's open listener reports through this. */
    default void hideCaptcha() {
        // Whatever an implementation logs for onCaptchaOpened is also what hideCaptcha produces.
        onCaptchaOpened();
    }

    default void onAgreementsClicked() {
        onPrivacyPolicyClicked();
    }

    default void showPhone(String phone) {
        onSendClicked(phone);
    }
}
