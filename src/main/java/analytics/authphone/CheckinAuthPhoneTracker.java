/*
 * Reports the auth phone screen's events with the checkin_auth_phone_ prefix and meta_tag
 * screen_auth_phone. It matches the basket and profile trackers apart from that prefix. Each
 * callback builds a parameter map and calls EventReporter.logEventWithParams once. Only opening
 * and closing the screen involve the TimeTracker, sharing the key auth_phone_time_seconds, and
 * closing resets that key after its event has been logged.
 */
package analytics.authphone;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class CheckinAuthPhoneTracker implements AuthPhoneTracker {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public CheckinAuthPhoneTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }

    @Override
    public final void onScreenOpened() {
        // The open event hands the timer the same key that onScreenClosed reads and later resets.
        this.analytics.logEventWithParams("checkin_auth_phone_screen_opened", a_2.h(this.timer, "auth_phone_time_seconds", 1, "meta_tag", "screen_auth_phone"));
    }

    @Override
    public final void onScreenClosed() {
        ArrayMap map = HmsUtils.createMapWithLog(this.timer, "auth_phone_time_seconds", 2, "meta_tag", "screen_auth_phone");
        q0.g(this.timer, "auth_phone_time_seconds", map, "auth_phone_time_seconds");
        this.analytics.logEventWithParams("checkin_auth_phone_screen_closed", map);
        // Reset comes last; if it ran before the map was built, createMapWithLog and q0.g would
        // see an entry that had already been reset.
        this.timer.reset("auth_phone_time_seconds");
    }

    @Override
    public final void onCaptchaOpened() {
        this.analytics.logEventWithParams("checkin_auth_phone_captcha_opened", a_2.g(1, "meta_tag", "screen_auth_phone"));
    }

    @Override
    public final void onCaptchaFailed(String errorMessage) {
        this.analytics.logEventWithParams("checkin_auth_phone_captcha_failed", HmsUtils.createMap(2, "meta_tag", "screen_auth_phone", "error_message", errorMessage));
    }

    @Override
    public final void onCaptchaTokenReceived() {
        this.analytics.logEventWithParams("checkin_auth_phone_captcha_token_received", a_2.g(1, "meta_tag", "screen_auth_phone"));
    }

    @Override
    public final void onResponseReceived(String message, boolean successful) {
        ArrayMap map = a_2.g(3, "meta_tag", "screen_auth_phone");
        // The flag is boxed on put, and the message goes in beside it, so a single response event
        // carries both.
        map.put("is_successful", successful);
        map.put("message", message);
        this.analytics.logEventWithParams("checkin_auth_phone_response_received", map);
    }

    @Override
    public final void onSendClicked(String phone) {
        // The phone number is passed on under user_auth_phone without any change.
        this.analytics.logEventWithParams("checkin_auth_phone_send_clicked", HmsUtils.createMap(2, "meta_tag", "screen_auth_phone", "user_auth_phone", phone));
    }

    @Override
    public final void onBackClicked() {
        this.analytics.logEventWithParams("checkin_auth_phone_back_clicked", a_2.g(1, "meta_tag", "screen_auth_phone"));
    }

    @Override
    public final void onPrivacyPolicyClicked() {
        this.analytics.logEventWithParams("checkin_auth_phone_privacy_policy_clicked", a_2.g(1, "meta_tag", "screen_auth_phone"));
    }
}
