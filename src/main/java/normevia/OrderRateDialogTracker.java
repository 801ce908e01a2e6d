/*
 * Reports each step of the popup order rating dialog to EventReporter as a named event with a
 * parameter map. Every map carries meta_tag dialog_order_rate and the order id, plus
 * event-specific values such as the comment, the rating map or the response flag. The TimeTracker
 * is state shared between open and close under the key popup_order_rate_dialog_time_seconds.
 * trackOpened passes it that key, and trackClosed reads the elapsed seconds under that key and
 * then resets it.
 */
package normevia;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import android.util.ArrayMap;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

import java.util.HashMap;

public final class OrderRateDialogTracker implements RatingDialogTracker {
    public final EventReporter analytics;
    public final TimeTracker storage;

    public OrderRateDialogTracker(EventReporter analyticsInstance, TimeTracker storageInstance) {
        analytics = analyticsInstance;
        storage = storageInstance;
    }

    @Override
    public final void trackSendClicked(String orderId, String feedback, HashMap ratingMap) {
        // ratingMap is put as a single nested value under rating, not spread into separate keys.
        ArrayMap parametersArray = HmsUtils.createMap(5, "meta_tag", "dialog_order_rate", "order_id", orderId);
        parametersArray.put("rating", ratingMap);
        parametersArray.put("comment", feedback);
        analytics.logEventWithParams("popup_order_rate_dialog_send_clicked", parametersArray);
    }

    @Override
    public final void trackCommentUnfocused(String orderId, String comment) {
        ArrayMap parameters = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        parameters.put("comment", comment);
        analytics.logEventWithParams("popup_order_rate_dialog_comment_field_unfocused", parameters);
    }

    @Override
    public final void trackOpened(String orderId) {
        // Unlike the other events, this map comes from a helper that also receives the TimeTracker
        // and the timer key, and order_id is added afterwards.
        ArrayMap parameters = android.support.v4.media.a_2.h(storage, "popup_order_rate_dialog_time_seconds", 2,
                "meta_tag", "dialog_order_rate");
        parameters.put("order_id", orderId);
        analytics.logEventWithParams("popup_order_rate_dialog_opened", parameters);
    }

    @Override
    public final void trackClosed(String orderId) {
        TimeTracker timeTracker = storage;
        ArrayMap parameters = HmsUtils.createMapWithLog(timeTracker, "popup_order_rate_dialog_time_seconds", 3, "meta_tag", "dialog_order_rate");
        parameters.put("order_id", orderId);
        // The elapsed time is read after the map is built and before resetTimer, so the logged
        // figure is taken before the reset.
        parameters.put("popup_order_rate_dialog_time_seconds", timeTracker.getElapsedSeconds("popup_order_rate_dialog_time_seconds"));
        analytics.logEventWithParams("popup_order_rate_dialog_closed", parameters);
        timeTracker.resetTimer("popup_order_rate_dialog_time_seconds");
    }

    @Override
    public final void trackLinkButtonClicked(String orderId) {
        ArrayMap parameters = HmsUtils.createMap(2, "meta_tag", "dialog_order_rate", "order_id", orderId);
        analytics.logEventWithParams("popup_order_rate_dialog_link_button_clicked", parameters);
    }

    @Override
    public final void trackSendResponseReceived(String orderId, boolean status) {
        ArrayMap parameters = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        // The boolean is boxed and logged under is_successful.
        parameters.put("is_successful", status);
        analytics.logEventWithParams("popup_order_rate_dialog_send_response_received", parameters);
    }

    @Override
    public final void trackTipsClicked(String orderId) {
        ArrayMap parameters = HmsUtils.createMap(2, "meta_tag", "dialog_order_rate", "order_id", orderId);
        analytics.logEventWithParams("popup_order_rate_dialog_tips_clicked", parameters);
    }

    @Override
    public final void trackRatingSelected(int rating, String orderId, String fieldName) {
        ArrayMap parameters = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        // The field id and rating are passed to StatusHelperFactory.putPair together with the key
        // names rating_field_id and rating.
        StatusHelperFactory.putPair(parameters, "rating_field_id", fieldName, rating, "rating");
        analytics.logEventWithParams("popup_order_rate_dialog_field_rating_selected", parameters);
    }

    @Override
    public final void trackCommentFocused(String orderId, String comment) {
        // Focus and unfocus events log the same parameters and differ only in the event name.
        ArrayMap parameters = HmsUtils.createMap(3, "meta_tag", "dialog_order_rate", "order_id", orderId);
        parameters.put("comment", comment);
        analytics.logEventWithParams("popup_order_rate_dialog_comment_field_focused", parameters);
    }
}
