/*
 * Reports address selection dialog events to an EventReporter, each with a "meta_tag" of
 * "dialog_address_selection". The open and close handlers also use a TimeTracker under the key
 * "address_selection_dialog_time_seconds". Opening builds its parameters with the tracker. Closing
 * builds parameters with it, logs the close event and then resets that key.
 */
package analytics.address;

import app.binding.HmsUtils;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

public final class AddressDialogTracker implements AddressDialogListener {

    public final EventReporter analytics;
    public final TimeTracker timeTracker;

    public AddressDialogTracker(EventReporter analytics, TimeTracker timeTracker) {
        this.analytics = analytics;
        this.timeTracker = timeTracker;
    }

    @Override
    public void onAddAddressClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "dialog_address_selection");
        analytics.logEventWithParams("basket_address_selection_dialog_add_address_clicked", params);
    }

    @Override public void onAddressSelected(String address) {
        // The address the user picked is sent as "user_specified_address" next to the meta tag;
        // onSubmitClicked builds the same two pairs for its own event.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "dialog_address_selection", "user_specified_address", address);
        analytics.logEventWithParams("basket_address_selection_dialog_address_selected", params);
    }

    @Override public void onDialogClosed() {
        ArrayMap dialogClosedParams = HmsUtils.createMapWithLog(timeTracker, "address_selection_dialog_time_seconds", 2, "meta_tag", "dialog_address_selection");
        q0.g(timeTracker, "address_selection_dialog_time_seconds", dialogClosedParams, "address_selection_dialog_time_seconds");
        analytics.logEventWithParams("basket_address_selection_dialog_closed", dialogClosedParams);
        // The reset runs after the close event is logged, so the parameters built from the timer
        // are complete before the key is cleared for the next opening.
        timeTracker.resetTimer("address_selection_dialog_time_seconds");
    }

    @Override public void onDialogOpened() {
        ArrayMap params = android.support.v4.media.a_2.h(timeTracker, "address_selection_dialog_time_seconds", 1, "meta_tag", "dialog_address_selection");
        analytics.logEventWithParams("basket_address_selection_dialog_opened", params);
    }

    @Override public void onSubmitClicked(String address) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "dialog_address_selection", "user_specified_address", address);
        analytics.logEventWithParams("basket_address_selection_dialog_submit_clicked", params);
    }
}
