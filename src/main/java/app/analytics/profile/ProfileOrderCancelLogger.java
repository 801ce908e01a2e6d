/*
 * Reports the outcome of an order-cancel dialog confirmation as one analytics event tagged
 * dialog_order_cancel. The reporter and timer are each stored once and again under alias fields,
 * so all five fields refer to just those two objects.
 */
package app.analytics.profile;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class ProfileOrderCancelLogger implements OrderCancelEvents {
    public final EventReporter tracker;
    public final TimeTracker timer;
    // The same reporter and timer under the names the dialog code reads.
    public final EventReporter analytics;
    public final EventReporter logger;
    public final TimeTracker timeTracker;

    public ProfileOrderCancelLogger(final EventReporter tracker,final TimeTracker timer) {
        this.tracker = tracker;
        this.timer = timer;
        this.analytics = tracker;
        this.logger = tracker;
        this.timeTracker = timer;
    }

    @Override
    public void orderCancelConfirmed(String orderId, String errorMessage, boolean isSuccess) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "dialog_order_cancel", "order_id", orderId);
        // The success flag and error message are always added, so a successful cancel still sends
        // error_message, possibly as null.
        params.put("is_successful", isSuccess);
        params.put("error_message", errorMessage);
        tracker.logEventWithParams("profile_order_cancel_dialog_confirm_response_received", params);
    }
}
