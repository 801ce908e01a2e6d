/*
 * Declares the agreements screen's click and visibility events. It adds four numbered defaults
 * that forward to the row events, so implementations write only the abstract methods.
 */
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

    // The agreements list's four rows under the names its binding calls: map rules, payment
    // rules, privacy policy and user agreement, in that order (ProductBaseViewModel's hooks).

    default void trackFirstOption() {
        // The mapping here fixes which row each numbered call records, so reordering these bodies
        // changes which click gets counted.
        onMapRulesClicked();
    }

    default void trackSecondOption() {
        onPaymentRulesClicked();
    }

    default void trackThirdOption() {
        onPrivacyPolicyClicked();
    }

    default void trackFourthOption() {
        onUserAgreementClicked();
    }
}
