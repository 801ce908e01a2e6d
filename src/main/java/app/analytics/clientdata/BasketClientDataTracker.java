/*
 * Logs events from the basket flow's client-data screen. Every callback tags its map with meta_tag
 * "screen_client_data" and reports it under a "basket_client_data_" event name. Only open and
 * close use the TimeTracker, through the shared key "client_data_time_seconds". On close, the
 * duration is put in the map first, the event is sent next, and the key is reset last, so each
 * open is expected to be paired with its own close.
 */
package app.analytics.clientdata;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class BasketClientDataTracker implements ClientDataListener {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public BasketClientDataTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }

    @Override
    public void onBackClicked() {
        // Only the screen tag is sent here, which is why the count is 1.
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("basket_client_data_back_clicked", params);
    }

    @Override
    public void onSaveClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("basket_client_data_save_clicked", params);
    }

    @Override
    public void onNameFieldUnfocused(String value) {
        // The typed name or email goes out as-is under user_data_field_value, and the count 2
        // covers both pairs.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("basket_client_data_name_field_unfocused", params);
    }

    @Override
    public void onScreenClosed() {
        // Both this builder and q0.g read the timer through the key passed by onScreenOpened, so
        // the closing event's time belongs to the same screen session.
        ArrayMap params = HmsUtils.createMapWithLog(timer, "client_data_time_seconds", 2, "meta_tag", "screen_client_data");
        q0.g(timer, "client_data_time_seconds", params, "client_data_time_seconds");
        analytics.logEventWithParams("basket_client_data_screen_closed", params);
        // Reset happens after logEventWithParams, so the map already sent keeps the time read from
        // the timer.
        timer.resetTimer("client_data_time_seconds");
    }

    @Override
    public void onScreenOpened() {
        // Passes the timer and the shared key along with the single meta_tag pair counted by the
        // 1.
        ArrayMap params = android.support.v4.media.a_2.h(timer, "client_data_time_seconds", 1, "meta_tag",
                "screen_client_data");
        analytics.logEventWithParams("basket_client_data_screen_opened", params);
    }

    @Override
    public void onEmailFieldUnfocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("basket_client_data_email_field_unfocused", params);
    }

    @Override
    public void onNameFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("basket_client_data_name_field_focused", params);
    }

    @Override
    public void onEmailFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("basket_client_data_email_field_focused", params);
    }
}
