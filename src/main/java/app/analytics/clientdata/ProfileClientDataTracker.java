/*
 * Sends profile client-data screen interactions to the EventReporter as "profile_client_data_"
 * events tagged with meta_tag "screen_client_data". Field focus callbacks attach the field text,
 * and back and save attach only the tag. Screen open and close share the TimeTracker key
 * "client_data_time_seconds". Closing reads that key into the map, sends the event, and resets the
 * key in that order, so the next open begins a separate timing.
 */
package app.analytics.clientdata;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class ProfileClientDataTracker implements ClientDataListener {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public ProfileClientDataTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }

    @Override
    public void onBackClicked() {
        // With no field data, the map holds just the screen tag, hence the 1.
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("profile_client_data_back_clicked", params);
    }

    @Override
    public void onSaveClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_client_data");
        analytics.logEventWithParams("profile_client_data_save_clicked", params);
    }

    @Override
    public void onNameFieldUnfocused(String value) {
        // The field value is attached unmodified under user_data_field_value, and the 2 matches
        // the pairs passed.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("profile_client_data_name_field_unfocused", params);
    }

    @Override
    public void onScreenClosed() {
        // Reads the screen's time through the same key used when the screen opened, via both this
        // builder and the q0.g call.
        ArrayMap params = HmsUtils.createMapWithLog(timer, "client_data_time_seconds", 2, "meta_tag", "screen_client_data");
        q0.g(timer, "client_data_time_seconds", params, "client_data_time_seconds");
        analytics.logEventWithParams("profile_client_data_screen_closed", params);
        // Kept after the event is logged, because resetting earlier would clear the key before
        // this close's duration is read.
        timer.resetTimer("client_data_time_seconds");
    }

    @Override
    public void onScreenOpened() {
        // The timer key passed here is the one onScreenClosed later reads and resets, and the 1
        // counts the meta_tag pair.
        ArrayMap params = android.support.v4.media.a_2.h(timer, "client_data_time_seconds", 1, "meta_tag",
                "screen_client_data");
        analytics.logEventWithParams("profile_client_data_screen_opened", params);
    }

    @Override
    public void onEmailFieldUnfocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("profile_client_data_email_field_unfocused", params);
    }

    @Override
    public void onNameFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("profile_client_data_name_field_focused", params);
    }

    @Override
    public void onEmailFieldFocused(String value) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_client_data", "user_data_field_value", value);
        analytics.logEventWithParams("profile_client_data_email_field_focused", params);
    }
}
