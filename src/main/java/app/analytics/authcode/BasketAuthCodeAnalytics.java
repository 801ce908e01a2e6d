/*
 * Logs the auth code screen's events to an EventReporter under event names starting
 * basket_auth_code, each with meta_tag set to screen_auth_code. Each call builds a fresh ArrayMap
 * and logs exactly one event. onScreenOpened and onScreenClosed share the TimeTracker key
 * auth_code_time_seconds, and closing resets that key only after its event has been logged.
 */
package app.analytics.authcode;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import app.binding.HmsUtils;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class BasketAuthCodeAnalytics implements AuthCodeAnalytics {

    /**
     * Receives every event this class logs.
     */
    public final EventReporter tracker;
    /**
     * The only key handed to it or reset here is auth_code_time_seconds.
     */
    public final TimeTracker timer;

    public BasketAuthCodeAnalytics(EventReporter tracker, TimeTracker timer) {
        this.tracker = tracker;
        this.timer = timer;
    }

    @Override
    public void onResponseReceived(String message, boolean isSuccessful) {
        ArrayMap params = a_2.g(3,
                "meta_tag", "screen_auth_code");
        // The count of 3 passed above matches the map's final entries: meta_tag, is_successful and
        // message.
        params.put("is_successful", isSuccessful);
        params.put("message", message);

        tracker.logEventWithParams("basket_auth_code_response_received", params);
    }

    @Override
    public void onScreenOpened() {
        ArrayMap params = a_2.h(timer, "auth_code_time_seconds", 1,
                "meta_tag", "screen_auth_code");
        tracker.logEventWithParams("basket_auth_code_screen_opened", params);
    }

    @Override
    public void onScreenClosed() {
        // Reports the time spent on the screen, then resets its timer.
        ArrayMap params = HmsUtils.createMapWithLog(timer, "auth_code_time_seconds", 2,
                "meta_tag", "screen_auth_code");
        q0.g(timer, "auth_code_time_seconds", params, "auth_code_time_seconds");
        tracker.logEventWithParams("basket_auth_code_screen_closed", params);
        // Done last, after the event is logged, so the next onScreenOpened finds the key already
        // reset.
        timer.resetTimer("auth_code_time_seconds");
    }

    @Override
    public void onBackClicked() {
        ArrayMap params = a_2.g(1, "meta_tag", "screen_auth_code");
        tracker.logEventWithParams("basket_auth_code_back_clicked", params);
    }

    @Override
    public void onGetCodeAgainClicked(String phone) {
        ArrayMap params = HmsUtils.createMap(2,
                "meta_tag", "screen_auth_code",
                "user_auth_phone", phone);
        tracker.logEventWithParams("basket_auth_code_get_code_again_clicked", params);
    }

    @Override
    public void onSendClicked(String code, String phone) {
        ArrayMap params = HmsUtils.createMap(2,
                "meta_tag", "screen_auth_code",
                "user_auth_phone", phone);
        tracker.logEventWithParams("basket_auth_code_send_clicked", params);
    }
}
