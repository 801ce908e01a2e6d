/*
 * Sends company-settings screen analytics for the profile flow, with each event named
 * profile_company_settings_* and tagged screen_company_settings. Search, item and scroll events
 * carry the query text, the namespace or a position string. The open and close events pass the
 * shared timer and the company_settings_time_seconds key to helpers. The close path resets that
 * key only after its event has been sent.
 */
package app.analytics.settings;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class ProfileCompanySettingsLogger implements CompanySettingsEvents {
    public final EventReporter tracker;
    /**
     * Used only by screenOpened and screenClosed, and always under the
     * company_settings_time_seconds key.
     */
    public final TimeTracker timer;

    public ProfileCompanySettingsLogger(final EventReporter tracker, final TimeTracker timer) {
        this.tracker = tracker;
        this.timer = timer;
    }

    @Override
    public void logSearchResults(final String queryText,
                                 final String searchQueryResults) {
        ArrayMap params =
                HmsUtils.createMap(3, "meta_tag", "screen_company_settings",
                        "company_settings_search_query_text", queryText);
        // The query text goes in with the map's initial pair and the results string is added
        // afterwards, so the event carries both values.
        params.put("company_settings_search_query_results", searchQueryResults);
        tracker.logEventWithParams("profile_company_settings_search_query_got_results", params);
    }

    @Override
    public void searchSubmitted(final String s) {
        ArrayMap params =
                HmsUtils.createMap(2, "meta_tag", "screen_company_settings",
                        "company_settings_search_query_text", s);
        tracker.logEventWithParams("profile_company_settings_search_query_submitted", params);
    }

    @Override
    public void itemClicked(final String namespace) {
        ArrayMap params =
                HmsUtils.createMap(2, "meta_tag", "screen_company_settings",
                        "namespace", namespace);
        tracker.logEventWithParams("profile_company_settings_item_clicked", params);
    }

    @Override
    public void searchInput(final String s) {
        ArrayMap params =
                HmsUtils.createMap(2, "meta_tag", "screen_company_settings",
                        "company_settings_search_query_text", s);
        tracker.logEventWithParams("profile_company_settings_search_query_on_input", params);
    }

    @Override
    public void scrolled(final int lastVisible, final int itemCount) {
        ArrayMap params =
                android.support.v4.media.a_2.g(2, "meta_tag", "screen_company_settings");
        // Converts the zero-based position to a one-based one and pairs it with the total. For
        // example, lastVisible 4 with itemCount 20 is sent as "5/20", and lastVisible -1 gives
        // "0/20".
        params.put("company_settings_list_last_visible_item_position",
                (lastVisible + 1) + "/" + itemCount);
        tracker.logEventWithParams("profile_company_settings_scrolled", params);
    }

    @Override
    public void screenClosed() {
        ArrayMap params =
                HmsUtils.createMapWithLog(timer, "company_settings_time_seconds", 2, "meta_tag", "screen_company_settings");
        q0.g(timer, "company_settings_time_seconds", params, "company_settings_time_seconds");
        tracker.logEventWithParams("profile_company_settings_screen_closed", params);
        // This runs after the event is sent, so the helpers above read the timer for this key
        // before it is cleared. Resetting first would hand them the already cleared timer.
        timer.resetTimer("company_settings_time_seconds");
    }

    @Override
    public void screenOpened() {
        ArrayMap params =
                android.support.v4.media.a_2.h(timer, "company_settings_time_seconds", 1, "meta_tag",
                        "screen_company_settings");
        tracker.logEventWithParams("profile_company_settings_screen_opened", params);
    }
}
