/*
 * Reports the same rating dialog events as OrderRateDialogTracker with the same parameter maps,
 * but every event name and the timer key start with profile_ rather than popup_. meta_tag is still
 * dialog_order_rate, so apart from the rating event name, the prefix is the only thing in the
 * logged data that separates the two trackers. The TimeTracker links trackOpened and trackClosed:
 * the first passes it profile_order_rate_dialog_time_seconds, and the second reads that key's
 * elapsed seconds and then resets it.
 */
package normevia;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import android.util.ArrayMap;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

import java.util.HashMap;

public final class ProfileRateDialogTracker implements RatingDialogTracker {
    public final EventReporter analytics;
    public final TimeTracker storage;

    public ProfileRateDialogTracker(EventReporter analyticsInstance, TimeTracker storageInstance) {
        analytics = analyticsInstance;
        storage = storageInstance;
    }

    @Override
    public final void trackSendClicked(String orderId, String feedback, HashMap ratingData) {
        // ratingData goes in whole under rating, alongside the feedback text under comment.
        ArrayMap analyticsParams = HmsUtils.createMap(5, "meta_tag", "dialog_order_rate", "order_id", orderId);
        analyticsParams.put("rating", ratingData);
        analyticsParams.put("comment", feedback);
        analytics.logEventWithParams("profile_order_rate_dialog_send_clicked", analyticsParams);
    }

    @Override
    public final void trackCommentUnfocused(String orderId, String comment) {
        // Unfocus and focus events differ only in the event name.
        ArrayMap analyticsParams = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        analyticsParams.put("comment", comment);
        analytics.logEventWithParams("profile_order_rate_dialog_comment_field_unfocused", analyticsParams);
    }

    @Override
    public final void trackOpened(String orderId) {
        // The timer key passed here is the same string that trackClosed reads and resets.
        ArrayMap analyticsParams = android.support.v4.media.a_2.h(storage, "profile_order_rate_dialog_time_seconds", 2,
                "meta_tag", "dialog_order_rate");
        analyticsParams.put("order_id", orderId);
        analytics.logEventWithParams("profile_order_rate_dialog_opened", analyticsParams);
    }

    @Override
    public final void trackClosed(String orderId) {
        TimeTracker timeTracker = storage;
        ArrayMap analyticsParams = HmsUtils.createMapWithLog(timeTracker, "profile_order_rate_dialog_time_seconds", 3, "meta_tag", "dialog_order_rate");
        analyticsParams.put("order_id", orderId);
        // The elapsed seconds are read before resetTimer runs, so the logged figure is taken
        // before the reset.
        analyticsParams.put("profile_order_rate_dialog_time_seconds", timeTracker.getElapsedSeconds("profile_order_rate_dialog_time_seconds"));
        analytics.logEventWithParams("profile_order_rate_dialog_closed", analyticsParams);
        timeTracker.resetTimer("profile_order_rate_dialog_time_seconds");
    }

    @Override
    public final void trackLinkButtonClicked(String orderId) {
        // Link and tips events carry only meta_tag and order_id.
        ArrayMap analyticsParams = HmsUtils.createMap(2, "meta_tag", "dialog_order_rate", "order_id", orderId);
        analytics.logEventWithParams("profile_order_rate_dialog_link_button_clicked", analyticsParams);
    }

    @Override
    public final void trackSendResponseReceived(String orderId, boolean responseStatus) {
        ArrayMap analyticsParams = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        // responseStatus is boxed and logged as is_successful.
        analyticsParams.put("is_successful", responseStatus);
        analytics.logEventWithParams("profile_order_rate_dialog_send_response_received", analyticsParams);
    }

    @Override
    public final void trackTipsClicked(String orderId) {
        ArrayMap analyticsParams = HmsUtils.createMap(2, "meta_tag", "dialog_order_rate", "order_id", orderId);
        analytics.logEventWithParams("profile_order_rate_dialog_tips_clicked", analyticsParams);
    }

    @Override
    public final void trackRatingSelected(int ratingValue, String orderId, String mealId) {
        ArrayMap analyticsParams = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        // Here the event is meal_rating_selected where the popup tracker logs
        // field_rating_selected; the id still goes under rating_field_id.
        StatusHelperFactory.putPair(analyticsParams, "rating_field_id", mealId, ratingValue, "rating");
        analytics.logEventWithParams("profile_order_rate_dialog_meal_rating_selected", analyticsParams);
    }

    @Override
    public final void trackCommentFocused(String orderId, String comment) {
        ArrayMap analyticsParams = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        analyticsParams.put("comment", comment);
        analytics.logEventWithParams("profile_order_rate_dialog_comment_field_focused", analyticsParams);
    }
}
