/*
 * Reports venue selection dialog events to analytics, each tagged with meta_tag
 * dialog_venue_selection. Opening and closing both build their params around the
 * venue_selection_dialog_time_seconds timer. The close path resets that timer after logging.
 */
package app.venue;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import app.binding.HmsUtils;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class VenueSelectionDialogTracker implements VenueDialogEvents {

    /**
     * Each method logs exactly one event through this reporter.
     */
    public final EventReporter analytics;

    /**
     * The only timer this class names is venue_selection_dialog_time_seconds.
     */
    public final TimeTracker timers;

    public VenueSelectionDialogTracker(EventReporter analytics,
                                       TimeTracker timers) {
        this.analytics = analytics;
        this.timers = timers;
    }

    @Override
    public void dialogOpened() {

        final ArrayMap args = android.support.v4.media.a_2.h(timers, "venue_selection_dialog_time_seconds", 1,
                "meta_tag", "dialog_venue_selection");

        analytics.logEventWithParams("basket_venue_selection_dialog_opened", args);
    }

    @Override
    public void dialogClosed() {

        ArrayMap args = HmsUtils.createMapWithLog(timers, "venue_selection_dialog_time_seconds", 2,
                "meta_tag", "dialog_venue_selection");
        q0.g(timers, "venue_selection_dialog_time_seconds", args, "venue_selection_dialog_time_seconds");
        analytics.logEventWithParams("basket_venue_selection_dialog_closed", args);


        // The reset comes after the closed event is logged, so its params are built before the
        // timer is cleared.
        timers.resetTimer("venue_selection_dialog_time_seconds");
    }

    @Override
    public void venueSelected(String vendorId, String primaryKey) {

        ArrayMap args = HmsUtils.createMap(3, "meta_tag", "dialog_venue_selection", "venue_id", vendorId);
        // The primaryKey argument is sent as venue_title, the same key submitClicked fills from
        // venueTitle.
        args.put("venue_title", primaryKey);
        analytics.logEventWithParams("basket_venue_selection_dialog_venue_selected", args);

    }

    @Override
    public void viewOnMapClicked() {
        ArrayMap args = android.support.v4.media.a_2.g(1, "meta_tag", "dialog_venue_selection");
        analytics.logEventWithParams("basket_venue_selection_dialog_view_on_map_clicked", args);

    }

    @Override
    public void submitClicked(String venueId, String venueTitle) {

        ArrayMap args = HmsUtils.createMap(3, "meta_tag", "dialog_venue_selection", "venue_id", venueId);
        // The parameters match venueSelected; only the event name tells the two apart.
        args.put("venue_title", venueTitle);
        analytics.logEventWithParams("basket_venue_selection_dialog_submit_clicked", args);

    }
}
