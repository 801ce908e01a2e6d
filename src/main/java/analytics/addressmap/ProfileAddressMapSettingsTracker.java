/*
 * Sends analytics events for the address map settings screen, each named with the prefix
 * profile_address_map_settings_ and tagged with meta_tag screen_address_map_settings.
 * BasketAddressMapSettingsTracker sends the same events with the basket_ prefix, so a change to
 * parameters or keys usually belongs in both. Every method ends in one
 * EventReporter.logEventWithParams call. The TimeTracker is involved only when the screen opens
 * and closes, always under address_map_settings_time_seconds, and the close path resets that key
 * after logging.
 */
package analytics.addressmap;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class ProfileAddressMapSettingsTracker implements AddressMapSettingsTracker {
    public final EventReporter analytics;
    /**
     * Final and shared across the two screen lifecycle methods, which pass it along under the same
     * key.
     */
    public final TimeTracker timer;

    public ProfileAddressMapSettingsTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
    }

    @Override
    public final void onOpened() {
        // The open event passes the timer together with the key address_map_settings_time_seconds,
        // the same key that onClosed later resets.
        this.analytics.logEventWithParams("profile_address_map_settings_opened", a_2.h(this.timer, "address_map_settings_time_seconds", 1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onClosed() {
        // The steps keep a fixed order: build the map from the timer, pass it with the timer to
        // q0.g, log the closed event, and only then reset the key. That way the map is filled
        // before the entry is cleared.
        ArrayMap map = HmsUtils.createMapWithLog(this.timer, "address_map_settings_time_seconds", 2, "meta_tag", "screen_address_map_settings");
        q0.g(this.timer, "address_map_settings_time_seconds", map, "address_map_settings_time_seconds");
        this.analytics.logEventWithParams("profile_address_map_settings_closed", map);
        this.timer.reset("address_map_settings_time_seconds");
    }

    @Override
    public final void onSearchQueryInput(String query) {
        // The text is sent under the key query on each input call; the submit case is logged
        // separately by onSearchQuerySubmitClicked.
        this.analytics.logEventWithParams("profile_address_map_settings_search_query_on_input", HmsUtils.createMap(2, "meta_tag", "screen_address_map_settings", "query", query));
    }

    @Override
    public final void onOpenSearchClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_open_search_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onCloseSearchClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_close_search_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onMyLocationClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_my_location_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onMarkerMoved() {
        this.analytics.logEventWithParams("profile_address_map_settings_marker_moved", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onSearchSuggestedAddressClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_search_suggested_address_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onSearchSuggestedQueryClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_search_suggested_query_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onSearchFindAddressClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_search_find_address_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onSearchBackClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_search_back_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onSearchSuggestionsReceived() {
        this.analytics.logEventWithParams("profile_address_map_settings_search_suggestions_received", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onValidateRequestResponseReceived(boolean successful) {
        ArrayMap map = a_2.g(2, "meta_tag", "screen_address_map_settings");
        // put boxes the boolean into the raw ArrayMap; onFindRequestResponseReceived builds the
        // same two-parameter shape under another event name.
        map.put("is_successful", successful);
        this.analytics.logEventWithParams("profile_address_map_settings_validate_request_response_received", map);
    }

    @Override
    public final void onFindRequestResponseReceived(boolean successful) {
        ArrayMap map = a_2.g(2, "meta_tag", "screen_address_map_settings");
        map.put("is_successful", successful);
        this.analytics.logEventWithParams("profile_address_map_settings_find_request_response_received", map);
    }

    @Override
    public final void onSearchQuerySubmitClicked(String query) {
        this.analytics.logEventWithParams("profile_address_map_settings_search_query_submit_clicked", HmsUtils.createMap(2, "meta_tag", "screen_address_map_settings", "query", query));
    }

    @Override
    public final void onBackClicked() {
        // This is distinct from the search screen's back event in onSearchBackClicked.
        this.analytics.logEventWithParams("profile_address_map_settings_back_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }

    @Override
    public final void onAddAddressClicked() {
        this.analytics.logEventWithParams("profile_address_map_settings_add_address_clicked", a_2.g(1, "meta_tag", "screen_address_map_settings"));
    }
}
