/*
 * Reports venue item dialog events from the profile venue settings screen, and each map starts
 * with meta_tag set to dialog_venue_item. Opening passes the timer and dialog time key to a
 * helper. Closing builds its map from that timer and key, passes them again to a helper, sends the
 * event and then resets the key. The remaining callbacks add venue id, title and one or two
 * further details.
 */
package app.venue.analytics;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.analytics.venue2.VenueDialogListener;

public final class ProfileVenueTracker implements VenueDialogListener {

    /**
     * Receives one event per callback, each named with the profile_venue_settings prefix.
     */
    public final EventReporter analytics;
    /**
     * Read on open and close under the venue_item_dialog_time_seconds key, and reset only on
     * close.
     */
    public final TimeTracker timer;

    public ProfileVenueTracker(EventReporter eventReporter, TimeTracker trackable) {
        this.analytics = eventReporter;
        this.timer = trackable;
    }

    @Override
    public final void onDialogClosed() {
        ArrayMap arrayMapWithLog = HmsUtils.createMapWithLog(this.timer, "venue_item_dialog_time_seconds", 2, "meta_tag", "dialog_venue_item");
        q0.g(this.timer, "venue_item_dialog_time_seconds", arrayMapWithLog, "venue_item_dialog_time_seconds");
        this.analytics.logEventWithParams("profile_venue_settings_venue_dialog_closed", arrayMapWithLog);
        // This reset must stay after the event is sent, because the timer is handed to the map
        // helpers first.
        this.timer.resetTimer("venue_item_dialog_time_seconds");
    }

    @Override
    public final void onDialogOpened() {
        // No reset happens on open. Capacity 1 leaves room for the meta tag alone.
        ArrayMap arrayMap = android.support.v4.media.a_2.h(this.timer, "venue_item_dialog_time_seconds", 1, "meta_tag", "dialog_venue_item");
        this.analytics.logEventWithParams("profile_venue_settings_venue_dialog_opened", arrayMap);
    }

    @Override
    public final void onPhoneButtonClicked(String venueId, String venueTitle, String venuePhone) {
        // Capacity 4 covers meta_tag, venue_id, venue_title and venue_phone_number.
        ArrayMap arrayMap = HmsUtils.createMap(4, "meta_tag", "dialog_venue_item", "venue_id", venueId);
        arrayMap.put("venue_title", venueTitle);
        arrayMap.put("venue_phone_number", venuePhone);
        this.analytics.logEventWithParams("profile_venue_settings_venue_dialog_phone_button_clicked", arrayMap);
    }

    @Override
    public final void onBuildRouteClicked(String venueId, String venueTitle, String venueAddress) {
        ArrayMap arrayMap = HmsUtils.createMap(4, "meta_tag", "dialog_venue_item", "venue_id", venueId);
        arrayMap.put("venue_title", venueTitle);
        arrayMap.put("venue_address", venueAddress);
        this.analytics.logEventWithParams("profile_venue_settings_venue_dialog_build_route_button_clicked", arrayMap);
    }

    @Override
    public final void onImagePagerScrolled(String venueId, String venueTitle, String venueImageUrl, int venueImagePosition, int venueImageCount) {
        ArrayMap arrayMap = HmsUtils.createMap(5, "meta_tag", "dialog_venue_item", "venue_id", venueId);
        arrayMap.put("venue_title", venueTitle);
        arrayMap.put("image_url", venueImageUrl);
        // The pager position and image count go under a single key, which is the fifth of the five
        // entries sized for.
        arrayMap.put("image_pager_item_position", androidx.fragment.app.a_2.b(new StringBuilder(), venueImagePosition, "/", venueImageCount));
        this.analytics.logEventWithParams("profile_venue_settings_venue_dialog_image_pager_scrolled", arrayMap);
    }

    @Override
    public final void onImageClicked(String venueId, String venueTitle, String venueImageUrl) {
        ArrayMap arrayMap = HmsUtils.createMap(4, "meta_tag", "dialog_venue_item", "venue_id", venueId);
        arrayMap.put("venue_title", venueTitle);
        arrayMap.put("image_url", venueImageUrl);
        this.analytics.logEventWithParams("profile_venue_settings_venue_dialog_image_clicked", arrayMap);
    }
}
