/*
 * Sends analytics for the web section screen as reached from the auth flow, tagging every event
 * with meta_tag screen_web_section. Open and close both use the web_section_time_seconds key on
 * the TimeTracker. The close event carries a map built from that timer, and the timer is reset
 * once the event is logged.
 */
package app.welvilio;

import app.binding.HmsUtils;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

public final class AuthWelviLioTracker implements WelviLioTracker {
    public final EventReporter analytics;
    public final TimeTracker store;

    public AuthWelviLioTracker(EventReporter eventReporter, TimeTracker timeTracker) {
        analytics = eventReporter;
        store = timeTracker;
    }

    @Override
    public final void trackBackClicked(String sectionTitle, String sectionUrl) {
        // Capacity 3 covers meta_tag, section_title and the section_url entry put next.
        ArrayMap createMap = HmsUtils.createMap(3, "meta_tag", "screen_web_section", "section_title", sectionTitle);
        createMap.put("section_url", sectionUrl);
        analytics.logEventWithParams("auth_web_section_back_clicked", createMap);
    }

    @Override
    public final void trackScreenOpened() {
        ArrayMap start = android.support.v4.media.a_2.h(store, "web_section_time_seconds", 1, "meta_tag",
                "screen_web_section");
        analytics.logEventWithParams("auth_web_section_screen_opened", start);
    }

    @Override
    public final void trackScreenClosed() {
        TimeTracker timeTracker = store;
        ArrayMap createMap = HmsUtils.createMapWithLog(timeTracker, "web_section_time_seconds", 2, "meta_tag", "screen_web_section");
        q0.g(timeTracker, "web_section_time_seconds", createMap, "web_section_time_seconds");
        analytics.logEventWithParams("auth_web_section_screen_closed", createMap);
        // Reset after logging, so the duration is read first.
        timeTracker.resetTimer("web_section_time_seconds");
    }
}
