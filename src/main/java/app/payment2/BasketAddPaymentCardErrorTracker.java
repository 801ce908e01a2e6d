/*
 * Sends the add-payment-card error dialog's events to the event reporter. Each callback logs one
 * event with the prefix basket_add_payment_card_error_dialog_, tagged meta_tag
 * dialog_add_payment_card_error. Opening and closing also pass the TimeTracker and the
 * add_payment_card_error_dialog_time_seconds key to their map builders, and closing resets that
 * key after logging. ProfileAddPaymentCardErrorTracker uses this same timer key.
 */
package app.payment2;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class BasketAddPaymentCardErrorTracker implements AddPaymentCardErrorTracker {

    public final EventReporter analytics;
    public final TimeTracker storage;

    public BasketAddPaymentCardErrorTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onOpened() {
        ArrayMap params = android.support.v4.media.a_2.h(storage, "add_payment_card_error_dialog_time_seconds", 1, "meta_tag", "dialog_add_payment_card_error");
        analytics.logEventWithParams("basket_add_payment_card_error_dialog_opened", params);
    }

    @Override
    public void onClosed() {
        ArrayMap params = HmsUtils.createMapWithLog(storage, "add_payment_card_error_dialog_time_seconds", 2, "meta_tag", "dialog_add_payment_card_error");
        q0.g(storage, "add_payment_card_error_dialog_time_seconds", params, "add_payment_card_error_dialog_time_seconds");
        analytics.logEventWithParams("basket_add_payment_card_error_dialog_closed", params);
        // The reset comes last so that the closed event's map, built from this key above, is made
        // before the key is cleared.
        storage.resetTimer("add_payment_card_error_dialog_time_seconds");
    }

    @Override
    public void onTryAgainClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "dialog_add_payment_card_error");
        analytics.logEventWithParams("basket_add_payment_card_error_dialog_try_again_clicked", params);
    }

    @Override
    public void onCloseClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "dialog_add_payment_card_error");
        analytics.logEventWithParams("basket_add_payment_card_error_dialog_close_clicked", params);
    }
}
