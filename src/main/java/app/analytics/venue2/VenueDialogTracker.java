/*
 * Reports venue detail dialog activity to the EventReporter under "venues_venue_dialog_" event
 * names, tagging every map with meta_tag "dialog_venue_item". Opening and closing share the
 * TimeTracker key "venue_item_dialog_time_seconds". onDialogClosed reads the dialog's time through
 * that key and then resets it, so each close should follow its own open. Action callbacks send the
 * venue id and title plus one value specific to the action.
 */
package app.analytics.venue2;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class VenueDialogTracker implements VenueDialogListener {
    public final EventReporter analytics;
    public final TimeTracker timer;

    public VenueDialogTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }

    @Override
    public void onDialogClosed() {
        // The builder and the q0.g call both receive the key that onDialogOpened passes, which
        // links this close's time value to the matching open.
        ArrayMap params = HmsUtils.createMapWithLog(
                timer, "venue_item_dialog_time_seconds", 2,
                "meta_tag", "dialog_venue_item");
        q0.g(timer, "venue_item_dialog_time_seconds", params, "venue_item_dialog_time_seconds");
        analytics.logEventWithParams("venues_venue_dialog_closed", params);
        // Placed after logging, so the duration already in the sent map is left as read.
        timer.resetTimer("venue_item_dialog_time_seconds");
    }

    @Override
    public void onDialogOpened() {
        ArrayMap params = android.support.v4.media.a_2.h(timer, "venue_item_dialog_time_seconds", 1, "meta_tag",
                "dialog_venue_item");
        analytics.logEventWithParams("venues_venue_dialog_opened", params);
    }

    @Override
    public void onPhoneButtonClicked(String id, String title, String phoneNumber) {
        // The 4 matches the final map: meta_tag and venue_id here, plus the title and phone number
        // added below.
        ArrayMap params = HmsUtils.createMap(4,
                "meta_tag", "dialog_venue_item",
                "venue_id", id
        );
        params.put("venue_title", title);
        params.put("venue_phone_number", phoneNumber);
        analytics.logEventWithParams("venues_venue_dialog_phone_button_clicked", params);
    }

    @Override
    public void onBuildRouteClicked(String id, String title, String address) {
        ArrayMap params = HmsUtils.createMap(4,
                "meta_tag", "dialog_venue_item",
                "venue_id", id
        );
        params.put("venue_title", title);
        params.put("venue_address", address);
        analytics.logEventWithParams("venues_venue_dialog_build_route_button_clicked", params);
    }

    @Override
    public void onImagePagerScrolled(String id, String title, String url, int position, int imagesCount) {
        // The map ends with five entries: the two here, then the title, the image URL and the
        // pager position.
        ArrayMap params = HmsUtils.createMap(5,
                "meta_tag", "dialog_venue_item",
                "venue_id", id
        );
        params.put("venue_title", title);
        params.put("image_url", url);
        // The position and imagesCount are combined around a "/" separator into one string field,
        // rather than sent as two numbers.
        params.put("image_pager_item_position",
                androidx.fragment.app.a_2.b(new StringBuilder(), position, "/", imagesCount));
        analytics.logEventWithParams("venues_venue_dialog_image_pager_scrolled", params);
    }

    @Override
    public void onImageClicked(String id, String title, String url) {
        // Has the same shape as the phone event, with the image URL as the fourth entry.
        ArrayMap params = HmsUtils.createMap(4,
                "meta_tag", "dialog_venue_item",
                "venue_id", id
        );
        params.put("venue_title", title);
        params.put("image_url", url);
        analytics.logEventWithParams("venues_venue_dialog_image_clicked", params);
    }
}
