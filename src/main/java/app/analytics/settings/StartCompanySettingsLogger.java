/*
 * Sends the same company-settings events as the profile logger, but under start_company_settings_*
 * names. It shares the screen_company_settings tag and the company_settings_time_seconds timer
 * key. Each method builds a new map, adds its values and logs it. screenClosed sends its event
 * before resetting the timer key, so the next open starts from a reset timer.
 */
package app.analytics.settings;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class StartCompanySettingsLogger implements CompanySettingsEvents {
    public final EventReporter tracker;
    public final TimeTracker timer;

    public StartCompanySettingsLogger(final EventReporter tracker, final TimeTracker timer) {
        this.tracker = tracker;
        this.timer = timer;
    }

    @Override
    public void logSearchResults(final String queryText,
                                 final String searchQueryResults) {
        ArrayMap params =
                HmsUtils.createMap(3, "meta_tag", "screen_company_settings",
                        "company_settings_search_query_results", searchQueryResults);
        // Here the results string is in the initial pair and the query text is added afterwards,
        // the reverse of the order the profile logger uses.
        params.put("company_settings_search_query_text", queryText);
        tracker.logEventWithParams("start_company_settings_search_query_got_results", params);
    }

    @Override
    public void searchSubmitted(final String s) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_company_settings", "company_settings_search_query_text", s);
        tracker.logEventWithParams("start_company_settings_search_query_submitted", params);
    }

    @Override
    public void itemClicked(final String namespace) {
        ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_company_settings", "namespace", namespace);
        tracker.logEventWithParams("start_company_settings_item_clicked", params);
    }

    @Override
    public void searchInput(final String s) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_company_settings", "company_settings_search_query_text", s);
        tracker.logEventWithParams("start_company_settings_search_query_on_input", params);
    }

    @Override
    public void scrolled(final int lastVisible, final int itemCount) {
        ArrayMap params =
                android.support.v4.media.a_2.g(2, "meta_tag", "screen_company_settings");
        // Uses the same one-based conversion as the profile logger; lastVisible 0 with itemCount 3
        // is sent as "1/3".
        params.put("company_settings_list_last_visible_item_position", (lastVisible + 1) + "/" + itemCount);
        tracker.logEventWithParams("start_company_settings_scrolled", params);
    }

    @Override
    public void screenClosed() {
        ArrayMap params =
                HmsUtils.createMapWithLog(timer, "company_settings_time_seconds", 2, "meta_tag", "screen_company_settings");
        q0.g(timer, "company_settings_time_seconds", params, "company_settings_time_seconds");
        tracker.logEventWithParams("start_company_settings_screen_closed", params);
        // The timer is cleared only after the close event is sent, so the helper calls above see
        // it before the reset.
        timer.resetTimer("company_settings_time_seconds");
    }

    @Override
    public void screenOpened() {
        ArrayMap params = android.support.v4.media.a_2.h(timer, "company_settings_time_seconds", 1, "meta_tag", "screen_company_settings");
        tracker.logEventWithParams("start_company_settings_screen_opened", params);
    }
}
