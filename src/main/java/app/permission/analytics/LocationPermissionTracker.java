/*
 * Turns location permission answers into analytics events. Each event is tagged with meta_tag
 * location_permission and sent through the reporter given at construction.
 */
package app.permission.analytics;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import analytics2.EventReporter;

public final class LocationPermissionTracker implements LocationPermissionListener {

    public final EventReporter analytics;

    public LocationPermissionTracker(EventReporter eventReporter) {
        this.analytics = eventReporter;
    }

    @Override
    public final void onFineLocationPromoted(boolean promoted) {
        // The map starts with room for two entries and the meta tag. The promoted flag is stored
        // as a boolean, not a string.
        ArrayMap arrayMap = android.support.v4.media.a_2.g(2, "meta_tag", "location_permission");
        arrayMap.put("promote_to_access_fine_location", promoted);
        this.analytics.logEventWithParams("location_permission_promote_request_answered", arrayMap);
    }

    @Override
    public final void onLocationPermissionAnswered(boolean fineGranted, boolean coarseGranted) {
        // Fine wins over coarse. For example, fineGranted=false and coarseGranted=true gives
        // "coarse", and both false gives "none".
        ArrayMap arrayMap = HmsUtils.createMap(2, "meta_tag", "location_permission", "access_to_location", fineGranted ? "fine" : coarseGranted ? "coarse" : "none");
        this.analytics.logEventWithParams("location_permissions_request_answered", arrayMap);
    }
}
