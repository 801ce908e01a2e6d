package app.agreements;

/**
 * Analytics of the agreements screen; the auth and the profile flow each have their own events.
 */
public interface AgreementsTracker {
    void onBackClicked();

    void onPrivacyPolicyClicked();

    void onUserAgreementClicked();

    void onPaymentRulesClicked();

    void onMapRulesClicked();

    void onScreenOpened();

    void onScreenClosed();
}
