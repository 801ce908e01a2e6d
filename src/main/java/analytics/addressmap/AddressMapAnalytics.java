/*
 * Turns each callback of AddressMapSettingsTracker into one named analytics event sent through the
 * injected EventReporter. Every event name starts with start_address_map_settings_, and every call
 * passes meta_tag set to screen_address_map_settings. The open and close callbacks also hand the
 * TimeTracker session and the address_map_settings_time_seconds key to the map helpers, and
 * onClosed resets that key's timer. Search and request-result callbacks add one more parameter of
 * their own: the query text or an is_successful flag.
 */
package analytics.addressmap;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class AddressMapAnalytics implements AddressMapSettingsTracker {

    /**
     * Receives every event this class produces; each callback makes exactly one logEventWithParams
     * call on it.
     */
    public final EventReporter tracker;
    /**
     * Shared timing state for the screen; only onOpened and onClosed touch it, both under the same
     * address_map_settings_time_seconds key.
     */
    public final TimeTracker session;

    public AddressMapAnalytics(EventReporter tracker, TimeTracker session) {
        this.tracker = tracker;
        this.session = session;
    }

    @Override
    public void onOpened() {
        // The session and the timing key go into the parameter map here, so the open event is tied
        // to the same key that onClosed later reads and resets.
        tracker.logEventWithParams(
                "start_address_map_settings_opened",
                android.support.v4.media.a_2.h(session, "address_map_settings_time_seconds", 1, "meta_tag",
                        "screen_address_map_settings")
        );
    }

    @Override
    public void onClosed() {
        // The close event's map is built from the session and the timing key, then passed through
        // one more step with the same key before it is logged.
        ArrayMap map = HmsUtils.createMapWithLog(session, "address_map_settings_time_seconds", 2, "meta_tag",
                "screen_address_map_settings");
        q0.g(session, "address_map_settings_time_seconds", map, "address_map_settings_time_seconds");
        tracker.logEventWithParams(
                "start_address_map_settings_closed",
                map
        );
        // The reset comes after the event is logged, so the map is already filled from this key
        // before its timer is cleared; moving this line above the log call would change what the
        // map is built from.
        session.resetTimer("address_map_settings_time_seconds");
    }

    @Override
    public void onOpenSearchClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_open_search_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onBackClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_back_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onMyLocationClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_my_location_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onAddAddressClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_add_address_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onValidateRequestResponseReceived(boolean isSuccessful) {
        // The helper's map is modified after it is built: is_successful is added beside the screen
        // tag, so the logged event carries both values.
        ArrayMap map = android.support.v4.media.a_2.g(2, "meta_tag", "screen_address_map_settings");
        map.put("is_successful", isSuccessful);
        tracker.logEventWithParams(
                "start_address_map_settings_validate_request_response_received",
                map
        );
    }

    @Override
    public void onFindRequestResponseReceived(boolean isSuccessful) {
        // Same pattern as the validate callback: the success flag is added to the helper's map
        // before logging, and only the event name differs.
        ArrayMap map = android.support.v4.media.a_2.g(2, "meta_tag", "screen_address_map_settings");
        map.put("is_successful", isSuccessful);
        tracker.logEventWithParams(
                "start_address_map_settings_find_request_response_received",
                map
        );
    }

    @Override
    public void onSearchBackClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_search_back_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onCloseSearchClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_close_search_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onSearchQueryInput(String query) {
        // The raw query string is sent unchanged next to the screen tag; the input and submit
        // events share this shape and differ only by name.
        tracker.logEventWithParams(
                "start_address_map_settings_search_query_on_input",
                HmsUtils.createMap(2, "meta_tag", "screen_address_map_settings", "query", query)
        );
    }

    @Override
    public void onSearchQuerySubmitClicked(String query) {
        tracker.logEventWithParams(
                "start_address_map_settings_search_query_submit_clicked",
                HmsUtils.createMap(2, "meta_tag", "screen_address_map_settings", "query", query)
        );
    }

    @Override
    public void onSearchSuggestionsReceived() {
        tracker.logEventWithParams(
                "start_address_map_settings_search_suggestions_received",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onSearchSuggestedQueryClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_search_suggested_query_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onSearchSuggestedAddressClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_search_suggested_address_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onSearchFindAddressClicked() {
        tracker.logEventWithParams(
                "start_address_map_settings_search_find_address_clicked",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }

    @Override
    public void onMarkerMoved() {
        tracker.logEventWithParams(
                "start_address_map_settings_marker_moved",
                android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_map_settings")
        );
    }
}
