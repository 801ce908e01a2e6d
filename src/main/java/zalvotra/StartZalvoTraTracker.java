/*
 * Reports the city settings screen's steps as start_ events with meta_tag screen_city_settings.
 * The timer links onScreenOpened and onScreenClosed under the key city_settings_time_seconds.
 * Opening passes the timer to a helper with that key, and closing builds the parameters from it,
 * sends the event and then resets the key. onCitySelected and onChooseClicked both send the title
 * as city_title and the id as city_id.
 */
package zalvotra;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 * Sends the city settings events with names prefixed "start_"; the timer key
 * "city_settings_time_seconds" is also used by ProfileZalvoTraTracker.
 */
public final class StartZalvoTraTracker implements ZalvoTraTracker {
    /**
     * Receives every event this class sends.
     */
    public final EventReporter analytics;
    /**
     * Used only by the screen open and close events.
     */
    public final TimeTracker timer;

    public StartZalvoTraTracker(final EventReporter eventReporter, final TimeTracker timeTracker) {
        this.analytics = eventReporter;
        this.timer = timeTracker;
    }

    @Override // zalvotra.ZalvoTraTracker
    public final void onScreenOpened() {
        this.analytics.logEventWithParams("start_city_settings_screen_opened", android.support.v4.media.a_2.h(this.timer, "city_settings_time_seconds", 1, "meta_tag", "screen_city_settings"));
    }

    @Override // zalvotra.ZalvoTraTracker
    public final void onScreenClosed() {
        TimeTracker timeTracker = this.timer;
        // Builds the closing parameters from the timer under the opening key, plus meta_tag.
        ArrayMap createMapWithLog = HmsUtils.createMapWithLog(timeTracker, "city_settings_time_seconds", 2, "meta_tag", "screen_city_settings");
        q0.g(timeTracker, "city_settings_time_seconds", createMapWithLog, "city_settings_time_seconds");
        this.analytics.logEventWithParams("start_city_settings_screen_closed", createMapWithLog);
        // The reset comes after the send, so the key is read before it is cleared.
        timeTracker.resetTimer("city_settings_time_seconds");
    }

    @Override // zalvotra.ZalvoTraTracker
    public final void onBackClicked() {
        this.analytics.logEventWithParams("start_city_settings_back_clicked", android.support.v4.media.a_2.g(1, "meta_tag", "screen_city_settings"));
    }

    @Override // zalvotra.ZalvoTraTracker
    public final void onCitySelected(final String str, final String str2) {
        // str is the city title and str2 the city id; city_id is added after the map is built.
        ArrayMap map = HmsUtils.createMap(2, "meta_tag", "screen_city_settings", "city_title", str);
        map.put("city_id", str2);
        this.analytics.logEventWithParams("start_city_settings_city_selected", map);
    }

    @Override // zalvotra.ZalvoTraTracker
    public final void onChooseClicked(final String str, final String str2) {
        ArrayMap map = HmsUtils.createMap(3, "meta_tag", "screen_city_settings", "city_title", str);
        map.put("city_id", str2);
        // Sends the same parameters as onCitySelected under the choose_clicked event name.
        this.analytics.logEventWithParams("start_city_settings_choose_clicked", map);
    }
}
