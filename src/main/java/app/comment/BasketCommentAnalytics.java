/*
 * Reports the basket comment dialog's open, close, submit and save-toggle events to an
 * EventReporter, each under its own event name with a parameter map. The open and close maps are
 * built by helpers that receive the TimeTracker and the comment_dialog_time_seconds key. On close,
 * stopTimer on that key is called only after the close event is logged.
 */
package app.comment;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class BasketCommentAnalytics implements CommentDialogCallbacks {

    public final EventReporter analytics;
    public final TimeTracker storage;

    public BasketCommentAnalytics(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onDialogOpened() {
        ArrayMap<String, Object> params = android.support.v4.media.a_2.h(storage, "comment_dialog_time_seconds", 1, "meta_tag", "dialog_comment");
        analytics.logEventWithParams("basket_comment_dialog_opened", params);
    }

    @Override
    public void onDialogClosed() {
        // The order matters: the map is built and passed to q0.g with storage before stopTimer is
        // called at the end.
        ArrayMap<String, Object> params = HmsUtils.createMapWithLog(storage, "comment_dialog_time_seconds", 2, "meta_tag", "dialog_comment");
        q0.g(storage, "comment_dialog_time_seconds", params, "comment_dialog_time_seconds");
        analytics.logEventWithParams("basket_comment_dialog_closed", params);
        storage.stopTimer("comment_dialog_time_seconds");
    }

    @Override
    public void onCommentSubmitted(String comment, boolean addToProfile) {
        ArrayMap<String, Object> params = HmsUtils.createMap(3, "meta_tag", "dialog_comment", "comment", comment);
        // save_comment carries the addToProfile flag, boxed to a Boolean by put.
        params.put("save_comment", addToProfile);
        analytics.logEventWithParams("basket_comment_dialog_submit_clicked", params);
    }

    @Override
    public void onSaveCommentChanged(boolean save) {
        ArrayMap<String, Object> params = android.support.v4.media.a_2.g(2, "meta_tag", "dialog_comment");
        params.put("save_comment", save);
        analytics.logEventWithParams("basket_comment_dialog_save_comment_clicked", params);
    }

}
