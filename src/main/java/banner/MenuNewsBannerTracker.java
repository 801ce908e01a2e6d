package banner;

import android.util.ArrayMap;

import java.util.Map;

import analytics2.EventReporter;
import analytics2.TimeTracker;

/**
 *  Логирует события, связанные с жизненным циклом диалога "Новости" в меню.
 */
public final class MenuNewsBannerTracker implements NewsBannerTracker {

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

    /**
     * Конструктор, внедряет зависимости.
     *
     * @param analytics     Логгер событий.
     * @param preferences   Счётчик времени.
     */
    public MenuNewsBannerTracker(EventReporter analytics, TimeTracker preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
    }

    @Override
    public void onOpened() {
        preferences.startTimer(TIME);
        ArrayMap params = new ArrayMap<>(1);
        params.put("meta_tag", "dialog_news_banner");
        analytics.logEventWithParams("menu_news_banner_dialog_opened", params);
    }

    /**
     * The order matters: stop, read the seconds, log, then reset, so clearing the timer cannot
     * affect the value already logged.
     */
    @Override
    public void onClosed() {
        preferences.stopTimer(TIME);
        final double time = preferences.getElapsedSeconds(TIME);
        ArrayMap params = new ArrayMap<>(3);
        params.put("meta_tag", "dialog_news_banner");
        // TIME is the same key as in the checkin tracker, so both dialogs report duration under
        // one parameter name.
        params.put(TIME, time);
        analytics.logEventWithParams("menu_news_banner_dialog_closed", params);
        preferences.resetTimer(TIME);
    }
}
