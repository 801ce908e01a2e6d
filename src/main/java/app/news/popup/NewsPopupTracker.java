/*
 * Reports the news popup dialog's opening and closing as analytics events under meta_tag
 * dialog_news_popup, using the news_popup_dialog_time_seconds key on the shared TimeTracker.
 * onClosed logs the closed event and then resets that key's timer, so the next open and close pair
 * starts fresh.
 */
package app.news.popup;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import banner.NewsBannerTracker;

public final class NewsPopupTracker implements NewsBannerTracker {
    public final EventReporter tracker;
    public final TimeTracker sessionStore;

    public NewsPopupTracker(EventReporter eventReporter, TimeTracker timeTracker) {
        this.tracker = eventReporter;
        this.sessionStore = timeTracker;
    }

    @Override // banner.NewsBannerTracker
    public final void onOpened() {
        ArrayMap map = android.support.v4.media.a_2.h(this.sessionStore, "news_popup_dialog_time_seconds", 1, "meta_tag", "dialog_news_popup");
        this.tracker.logEventWithParams("news_popup_dialog_opened", map);
    }

    @Override // banner.NewsBannerTracker
    public final void onClosed() {
        TimeTracker sessionTimeTracker = this.sessionStore;
        ArrayMap createMapWithLog = HmsUtils.createMapWithLog(sessionTimeTracker, "news_popup_dialog_time_seconds", 2, "meta_tag", "dialog_news_popup");
        q0.g(sessionTimeTracker, "news_popup_dialog_time_seconds", createMapWithLog, "news_popup_dialog_time_seconds");
        this.tracker.logEventWithParams("news_popup_dialog_closed", createMapWithLog);
        // The reset comes after logging, so the closed event's map is built before the timer is
        // cleared.
        sessionTimeTracker.resetTimer("news_popup_dialog_time_seconds");
    }
}
