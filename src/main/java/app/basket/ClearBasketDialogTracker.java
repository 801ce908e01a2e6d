/*
 * Sends the clear-basket dialog's events to the event reporter. Opening, closing and the clear and
 * cancel buttons each log one basket_clear_basket_dialog_ event, tagged meta_tag
 * dialog_clear_basket. The open and close events also pass the TimeTracker and the
 * clear_basket_dialog_time_seconds key to their map builders. Closing resets that key once its
 * event is logged.
 */
package app.basket;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class ClearBasketDialogTracker implements BasketDialogTracker {

    public final TimeTracker storage;
    public final EventReporter analytics;

    public ClearBasketDialogTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onOpened() {
        ArrayMap params = android.support.v4.media.a_2.h(storage, "clear_basket_dialog_time_seconds", 1, "meta_tag", "dialog_clear_basket");
        analytics.logEventWithParams("basket_clear_basket_dialog_opened", params);
    }

    @Override
    public void onClosed() {
        ArrayMap params = HmsUtils.createMapWithLog(storage, "clear_basket_dialog_time_seconds", 2, "meta_tag", "dialog_clear_basket");
        q0.g(storage, "clear_basket_dialog_time_seconds", params, "clear_basket_dialog_time_seconds");
        analytics.logEventWithParams("basket_clear_basket_dialog_closed", params);
        // The reset comes last so that the closed event's map, built from this key above, is made
        // before the key is cleared.
        storage.resetTimer("clear_basket_dialog_time_seconds");
    }

    @Override
    public void onClearClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "dialog_clear_basket");
        analytics.logEventWithParams("basket_clear_basket_dialog_clear_clicked", params);
    }

    @Override
    public void onCancelClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "dialog_clear_basket");
        analytics.logEventWithParams("basket_clear_basket_dialog_cancel_clicked", params);
    }
}
