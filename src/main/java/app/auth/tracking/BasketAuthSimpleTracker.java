/*
 * Reports each step of the simple authentication screen to the event reporter as events prefixed
 * basket_auth_simple_, each with a meta_tag parameter. onScreenOpened and onScreenClosed share the
 * timer key auth_simple_time_seconds: opening hands the timer to a helper under that key, and
 * closing builds its parameters from the same key, sends them and then resets the key. The other
 * methods send one event each, built only from their arguments and constant tags, and never touch
 * the timer.
 */
package app.auth.tracking;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class BasketAuthSimpleTracker implements AuthSimpleTracker {
    /**
     * Receives every event this class sends, through logEventWithParams.
     */
    public final EventReporter analytics;
    /**
     * Read only by onScreenOpened and onScreenClosed, both under the key auth_simple_time_seconds.
     */
    public final TimeTracker timer;

    public BasketAuthSimpleTracker(final EventReporter eventReporter, final TimeTracker timeTracker) {
        this.analytics = eventReporter;
        this.timer = timeTracker;
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onScreenOpened() {
        this.analytics.logEventWithParams("basket_auth_simple_screen_opened", android.support.v4.media.a_2.h(this.timer, "auth_simple_time_seconds", 1, "meta_tag", "screen_auth_simple"));
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onScreenClosed() {
        TimeTracker timeTracker = this.timer;
        // Builds the closing parameters from the timer and the same key that onScreenOpened used,
        // plus meta_tag screen_auth_simple.
        ArrayMap createMapWithLog = HmsUtils.createMapWithLog(timeTracker, "auth_simple_time_seconds", 2, "meta_tag", "screen_auth_simple");
        q0.g(timeTracker, "auth_simple_time_seconds", createMapWithLog, "auth_simple_time_seconds");
        this.analytics.logEventWithParams("basket_auth_simple_screen_closed", createMapWithLog);
        // The reset comes last, after the helper above and the send have both used the key.
        timeTracker.resetTimer("auth_simple_time_seconds");
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onBackClicked() {
        this.analytics.logEventWithParams("basket_auth_simple_back_clicked", android.support.v4.media.a_2.g(1, "meta_tag", "screen_auth_simple"));
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onCaptchaTokenReceived() {
        // The three captcha events are tagged screen_auth_phone, while the other events here use
        // screen_auth_simple.
        this.analytics.logEventWithParams("basket_auth_simple_captcha_token_received", android.support.v4.media.a_2.g(1, "meta_tag", "screen_auth_phone"));
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onCaptchaFailed(final String str) {
        this.analytics.logEventWithParams("basket_auth_simple_captcha_failed", HmsUtils.createMap(2, "meta_tag", "screen_auth_phone", "error_message", str));
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onCaptchaOpened() {
        this.analytics.logEventWithParams("basket_auth_simple_captcha_opened", android.support.v4.media.a_2.g(1, "meta_tag", "screen_auth_phone"));
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onPrivacyPolicyClicked() {
        this.analytics.logEventWithParams("basket_auth_simple_privacy_policy_clicked", android.support.v4.media.a_2.g(1, "meta_tag", "screen_auth_simple"));
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onSendClicked(final String str) {
        // The str argument is sent under the key user_auth_phone.
        this.analytics.logEventWithParams("basket_auth_simple_send_clicked", HmsUtils.createMap(2, "user_auth_phone", str, "meta_tag", "screen_auth_simple"));
    }

    @Override // app.auth.tracking.AuthSimpleTracker
    public final void onResponseReceived(final String str, final boolean z) {
        ArrayMap arrayMap = new ArrayMap(3);
        // The boolean is boxed into the map as is_successful, and message holds str exactly as
        // given.
        arrayMap.put("is_successful", z);
        arrayMap.put("message", str);
        arrayMap.put("meta_tag", "screen_auth_simple");
        this.analytics.logEventWithParams("basket_auth_simple_response_received", arrayMap);
    }
}
