/*
 * Turns user actions on the auth flow's client-data screen into analytics events. Each
 * ClientDataListener callback builds a parameter map tagged with meta_tag "screen_client_data" and
 * sends it to the EventReporter under an event name starting with "auth_client_data_". Opening and
 * closing share the TimeTracker key "client_data_time_seconds", so onScreenOpened should come
 * before onScreenClosed, and the close handler clears that key once its event is sent.
 */
package app.analytics.clientdata;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class AuthClientDataTracker implements ClientDataListener {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public AuthClientDataTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }

    @Override
    public void onBackClicked() {
        // Back and save events carry only the screen tag, and the leading 1 matches the single
        // pair passed in.
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("auth_client_data_back_clicked", params);
    }

    @Override
    public void onSaveClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("auth_client_data_save_clicked", params);
    }

    @Override
    public void onNameFieldUnfocused(String value) {
        // The field's text is sent unchanged under user_data_field_value, and the 2 matches the
        // two pairs in the map.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("auth_client_data_name_field_unfocused", params);
    }

    @Override
    public void onScreenClosed() {
        // The map builder and the q0.g call both get the timer and "client_data_time_seconds", the
        // same key onScreenOpened passes, so the time value for this screen is tied to that key.
        ArrayMap params = HmsUtils.createMapWithLog(timer, "client_data_time_seconds", 2, "meta_tag", "screen_client_data");
        q0.g(timer, "client_data_time_seconds", params, "client_data_time_seconds");
        analytics.logEventWithParams("auth_client_data_screen_closed", params);
        // Runs last, after the map has been filled from the timer, so resetting the key cannot
        // change the time this close event reports.
        timer.resetTimer("client_data_time_seconds");
    }

    @Override
    public void onScreenOpened() {
        // Uses the same timer key as onScreenClosed, and the 1 matches the lone meta_tag pair.
        ArrayMap params = android.support.v4.media.a_2.h(timer, "client_data_time_seconds", 1, "meta_tag",
                "screen_client_data");
        analytics.logEventWithParams("auth_client_data_screen_opened", params);
    }

    @Override
    public void onEmailFieldUnfocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("auth_client_data_email_field_unfocused", params);
    }

    @Override
    public void onNameFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("auth_client_data_name_field_focused", params);
    }

    @Override
    public void onEmailFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("auth_client_data_email_field_focused", params);
    }
}
