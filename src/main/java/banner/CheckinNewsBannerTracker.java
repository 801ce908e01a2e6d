/*
 * Reports the opening and closing of the check-in screen's news dialog to an event reporter, and
 * times how long the dialog stays open. onOpened starts a timer under a key and logs an open
 * event. onClosed stops that timer, reads the elapsed seconds, logs them with a close event and
 * then resets the timer, so the two calls are expected in open-then-close order.
 */
package banner;

import android.util.ArrayMap;

import java.util.Map;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 *  Логирует события, связанные с жизненным циклом диалога "Новости" на экране чекина.
 */
public final class CheckinNewsBannerTracker implements NewsBannerTracker {

    /**
     * Ключ длительности показа диалога.
     */
    private static final String TIME = "news_banner_dialog_time_seconds";
    /**
     * Инструмент логирования.
     */
    public final EventReporter analytics;
    /**
     * Считает время.
     */
    public final TimeTracker preferences;

    public CheckinNewsBannerTracker(EventReporter analytics, TimeTracker preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
    }

    @Override
    public void onOpened() {
        preferences.startTimer(TIME);
        ArrayMap params = new ArrayMap<>(1);
        params.put("meta_tag", "dialog_news_banner");
        analytics.logEventWithParams("checkin_news_banner_dialog_opened", params);
    }

    @Override
    public void onClosed() {
        preferences.stopTimer(TIME);
        double time = preferences.getElapsedSeconds(TIME);
        ArrayMap params = new ArrayMap<>(3);
        params.put("meta_tag", "dialog_news_banner");
        // The duration is logged under the same key that names the timer.
        params.put(TIME, time);
        analytics.logEventWithParams("checkin_news_banner_dialog_closed", params);
        preferences.resetTimer(TIME);
    }
}
