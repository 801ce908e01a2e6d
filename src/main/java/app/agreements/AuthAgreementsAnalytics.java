/*
 * Sends analytics events for the agreements screen on the auth path through an EventReporter,
 * using a TimeTracker for time on screen. Each click callback builds a small parameter map that
 * holds the screen marker and logs it under its own auth-prefixed event name. The opened and
 * closed callbacks also pass the tracker and the agreements timer key to their map-building
 * helpers. The closed callback resets that timer after its event is logged.
 */
package app.agreements;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class AuthAgreementsAnalytics implements AgreementsTracker {

    /**
     * Every map built in this class gets this key with META_VALUE, so each event it logs carries
     * the same screen marker whatever its event name.
     */
    private static final String META_TAG = "meta_tag";
    private static final String META_VALUE = "screen_agreements";

    private static final String AUTH_AGREEMENTS_BACK_CLICKED = "auth_agreements_back_clicked";
    private static final String AUTH_AGREEMENTS_PRIVACY_POLICY_CLICKED = "auth_agreements_privacy_policy_clicked";
    private static final String AUTH_AGREEMENTS_USER_AGREEMENT_CLICKED = "auth_agreements_user_agreement_clicked";
    private static final String AUTH_AGREEMENTS_PAYMENT_RULES_CLICKED = "auth_agreements_payment_rules_clicked";
    private static final String AUTH_AGREEMENTS_MAP_RULES_CLICKED = "auth_agreements_map_rules_clicked";
    private static final String EVENT_AUTH_AGREEMENTS_OPENED = "auth_agreements_screen_opened";
    private static final String EVENT_AUTH_AGREEMENTS_CLOSED = "auth_agreements_screen_closed";

    /**
     * This key string is the same as the one in ProfileAgreementsAnalytics, so if both classes get
     * one shared TimeTracker they work on the same timer slot.
     */
    private static final String TIMER_AGREEMENTS = "agreements_time_seconds";

    public final EventReporter analytics;
    public final TimeTracker timers;

    public AuthAgreementsAnalytics(EventReporter analytics, TimeTracker timers) {
        this.analytics = analytics;
        this.timers = timers;
    }

    @Override
    public void onBackClicked() {
        // Click events carry only the screen marker; the timer is not read or changed here.
        ArrayMap meta = android.support.v4.media.a_2.g(1, META_TAG, META_VALUE);
        analytics.logEventWithParams(AUTH_AGREEMENTS_BACK_CLICKED, meta);
    }

    @Override
    public void onPrivacyPolicyClicked() {
        ArrayMap meta = android.support.v4.media.a_2.g(1, META_TAG, META_VALUE);
        analytics.logEventWithParams(AUTH_AGREEMENTS_PRIVACY_POLICY_CLICKED, meta);
    }

    @Override
    public void onUserAgreementClicked() {
        ArrayMap meta = android.support.v4.media.a_2.g(1, META_TAG, META_VALUE);
        analytics.logEventWithParams(AUTH_AGREEMENTS_USER_AGREEMENT_CLICKED, meta);
    }

    @Override
    public void onPaymentRulesClicked() {
        ArrayMap meta = android.support.v4.media.a_2.g(1, META_TAG, META_VALUE);
        analytics.logEventWithParams(AUTH_AGREEMENTS_PAYMENT_RULES_CLICKED, meta);
    }

    @Override
    public void onMapRulesClicked() {
        ArrayMap meta = android.support.v4.media.a_2.g(1, META_TAG, META_VALUE);
        analytics.logEventWithParams(AUTH_AGREEMENTS_MAP_RULES_CLICKED, meta);
    }

    @Override
    public void onScreenOpened() {
        // Unlike the click events, the opened event's map is built with the tracker and the
        // agreements timer key too.
        ArrayMap meta = android.support.v4.media.a_2.h(timers, TIMER_AGREEMENTS, 1, META_TAG, META_VALUE);
        analytics.logEventWithParams(EVENT_AUTH_AGREEMENTS_OPENED, meta);
    }

    @Override
    public void onScreenClosed() {
        ArrayMap meta = HmsUtils.createMapWithLog(timers, TIMER_AGREEMENTS, 2, META_TAG, META_VALUE);
        // The timer key is passed twice, once next to the tracker and once after the map, and the
        // same map is then logged below.
        q0.g(timers, TIMER_AGREEMENTS, meta, TIMER_AGREEMENTS);
        analytics.logEventWithParams(EVENT_AUTH_AGREEMENTS_CLOSED, meta);
        // The reset runs last, after the map is built and the event logged, so whatever those
        // calls read from the timer is taken before it is cleared.
        timers.resetTimer(TIMER_AGREEMENTS);
    }

}
