/*
 * Reports activity on the check-in flow's client-data screen to the EventReporter, with event
 * names prefixed "checkin_client_data_" and meta_tag "screen_client_data". Focus events forward
 * the field's current text. Open and close both route through the TimeTracker key
 * "client_data_time_seconds". The close handler reads the timer into its map, logs the event, and
 * only then resets the key, so calls should alternate between open and close for the reported time
 * to cover one visit.
 */
package app.analytics.clientdata;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class CheckinClientDataTracker implements ClientDataListener {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public CheckinClientDataTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }

    @Override
    public void onBackClicked() {
        // Back and save maps hold only the screen tag, matching the count of 1.
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("checkin_client_data_back_clicked", params);
    }

    @Override
    public void onSaveClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("checkin_client_data_save_clicked", params);
    }

    @Override
    public void onNameFieldUnfocused(String value) {
        // Sends the field's text verbatim, and 2 is the number of key-value pairs given.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("checkin_client_data_name_field_unfocused", params);
    }

    @Override
    public void onScreenClosed() {
        // The key here must match the one in onScreenOpened, because both the builder and q0.g
        // look up the screen's time through it.
        ArrayMap params = HmsUtils.createMapWithLog(timer, "client_data_time_seconds", 2, "meta_tag", "screen_client_data");
        q0.g(timer, "client_data_time_seconds", params, "client_data_time_seconds");
        analytics.logEventWithParams("checkin_client_data_screen_closed", params);
        // Clearing the key is the final step, so it does not touch the duration already placed in
        // the map for this close.
        timer.resetTimer("client_data_time_seconds");
    }

    @Override
    public void onScreenOpened() {
        // Shares "client_data_time_seconds" with onScreenClosed, and the 1 counts the single
        // meta_tag pair.
        ArrayMap params = android.support.v4.media.a_2.h(timer, "client_data_time_seconds", 1, "meta_tag",
                "screen_client_data");
        analytics.logEventWithParams("checkin_client_data_screen_opened", params);
    }

    @Override
    public void onEmailFieldUnfocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("checkin_client_data_email_field_unfocused", params);
    }

    @Override
    public void onNameFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("checkin_client_data_name_field_focused", params);
    }

    @Override
    public void onEmailFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("checkin_client_data_email_field_focused", params);
    }
}
