/*
 * Turns payment-type dialog callbacks into named events sent through the EventReporter, each with
 * a parameter map tagged meta_tag = dialog_paymenttype_selection. Open and close both read the
 * TimeTracker under the key paymenttype_selection_dialog_time_seconds. Close resets that key only
 * after logging, so each close leaves the key reset for the next open. Submit and selection events
 * also carry the payment name and type id, while the three button events carry only the meta tag.
 */
package app.analytics.paymenttype;

import app.binding.HmsUtils;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class PaymentTypeDialogTracker implements PaymentTypeDialogListener {

    public final EventReporter tracker;
    public final TimeTracker storage;

    public PaymentTypeDialogTracker(EventReporter tracker, TimeTracker storage) {
        this.tracker = tracker;
        this.storage = storage;
    }

    @Override
    public final void onOpened() {
        var map = android.support.v4.media.a_2.h(storage,
                "paymenttype_selection_dialog_time_seconds", 1,
                "meta_tag", "dialog_paymenttype_selection"
        );
        tracker.logEventWithParams("basket_paymenttype_selection_dialog_opened", map);
    }

    @Override
    public final void onClosed() {
        var map = HmsUtils.createMapWithLog(storage,
                "paymenttype_selection_dialog_time_seconds", 2,
                "meta_tag", "dialog_paymenttype_selection"
        );
        // Passes storage, the key twice and the map to a helper before the map is logged, so
        // anything the helper adds to the map goes out with the closed event.
        q0.g(storage, "paymenttype_selection_dialog_time_seconds", map, "paymenttype_selection_dialog_time_seconds");

        tracker.logEventWithParams("basket_paymenttype_selection_dialog_closed", map);

        // Runs last, so the closed event is built and logged from the state held under this key
        // before the key is reset.
        storage.resetTimer("paymenttype_selection_dialog_time_seconds");
    }

    @Override
    public final void onSubmitted(String paymentName, String paymentTypeId) {
        var map = HmsUtils.createMap(3,
                "meta_tag", "dialog_paymenttype_selection",
                "payment_name", paymentName);
        // payment_type_id is added separately after the helper call, so the event carries
        // meta_tag, payment_name and payment_type_id.
        map.put("payment_type_id", paymentTypeId);
        tracker.logEventWithParams("basket_paymenttype_selection_dialog_submit_clicked", map);
    }

    @Override
    public final void onPaymentTypeSelected(String paymentName, String paymentTypeId) {
        var map = HmsUtils.createMap(3,
                "meta_tag", "dialog_paymenttype_selection",
                "payment_name", paymentName);
        map.put("payment_type_id", paymentTypeId);
        tracker.logEventWithParams("basket_paymenttype_selection_dialog_payment_type_selected", map);
    }

    @Override
    public final void onAddCardClicked() {
        var map = android.support.v4.media.a_2.g(1,
                "meta_tag", "dialog_paymenttype_selection");
        tracker.logEventWithParams("basket_paymenttype_selection_dialog_add_card_clicked", map);
    }

    @Override
    public final void onAuthorizeClicked() {
        var map = android.support.v4.media.a_2.g(1,
                "meta_tag", "dialog_paymenttype_selection");
        tracker.logEventWithParams("basket_paymenttype_selection_dialog_authorize_clicked", map);
    }

    @Override
    public final void onAddCardBeforeAuthorizing() {
        var map = android.support.v4.media.a_2.g(1,
                "meta_tag", "dialog_paymenttype_selection");
        tracker.logEventWithParams("basket_paymenttype_selection_dialog_add_card_clicked_before_authorizing", map);
    }
}
