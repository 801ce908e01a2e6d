/*
 * Turns each callback of the delivery type dialog into one analytics event sent through the
 * injected EventReporter. The open and close events build their parameter map from the shared
 * TimeTracker under the key deliverytype_selection_dialog_time_seconds. The selection and submit
 * events carry the delivery type name looked up by index in NavigationKeys.DELIVERY_TYPES. All
 * four events use the same meta_tag value, so reports can group them by dialog.
 */
package app.delivery;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import analytics2.NavigationKeys;

/**
 * Reports analytics events of the delivery type selection dialog.
 */
public final class DeliveryTypeDialogTracker implements DeliveryTypeDialogListener {
    public final TimeTracker timer;
    public final EventReporter evAnalytics;

    public DeliveryTypeDialogTracker(EventReporter analytics, TimeTracker timer) {
        this.evAnalytics = analytics;
        this.timer = timer;
    }

    @Override
    public final void onDialogOpened() {
        ArrayMap timeParams = android.support.v4.media.a_2.h(timer, "deliverytype_selection_dialog_time_seconds", 1,
                "meta_tag", "dialog_deliverytype_selection");
        evAnalytics.logEventWithParams("basket_deliverytype_selection_dialog_opened", timeParams);
    }

    @Override
    public final void onDialogClosed() {
        // The local copy shadows the field, so both helpers below work on the same timer instance.
        TimeTracker timer = this.timer;
        ArrayMap timeParams = HmsUtils.createMapWithLog(timer, "deliverytype_selection_dialog_time_seconds", 2,
                "meta_tag", "dialog_deliverytype_selection");
        // q0.g gets the same timer, key and map and runs before logging, so the closed event is
        // sent only after it returns.
        q0.g(timer, "deliverytype_selection_dialog_time_seconds", timeParams,
                "deliverytype_selection_dialog_time_seconds");
        evAnalytics.logEventWithParams("basket_deliverytype_selection_dialog_closed", timeParams);
    }

    @Override
    public final void onSubmitClicked(int orderType) {
        // The index is turned into a delivery type name through NavigationKeys.DELIVERY_TYPES, and
        // the cast requires that entry to be a String.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "dialog_deliverytype_selection", "delivery_type",
                (String) NavigationKeys.DELIVERY_TYPES.get(orderType));
        evAnalytics.logEventWithParams("basket_deliverytype_selection_dialog_submit_clicked", params);
    }

    @Override
    public final void onDeliveryTypeSelected(int orderType) {
        // The parameters match onSubmitClicked, so the event name alone tells a selection from a
        // submit.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "dialog_deliverytype_selection", "delivery_type",
                (String) NavigationKeys.DELIVERY_TYPES.get(orderType));
        evAnalytics.logEventWithParams("basket_deliverytype_selection_dialog_delivery_type_selected", params);
    }
}
