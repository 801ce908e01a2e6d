/*
 * Sends the payment card settings screen's events to the event reporter under
 * profile_payment_card_settings_ names, each tagged meta_tag screen_payment_card_settings. Opening
 * and closing also pass the TimeTracker and the payment_card_settings_time_seconds key to their
 * map builders, and closing resets that key after its event is logged. When the add-card flow
 * finishes, its result is logged with the error code, error text and card id.
 * BasketPaymentCardSettingsTracker shares this timer key.
 */
package app.payment2;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

public final class ProfilePaymentCardSettingsTracker implements PaymentCardSettingsTracker {

    public final EventReporter analytics;
    public final TimeTracker storage;

    public ProfilePaymentCardSettingsTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onScreenOpened() {
        ArrayMap data = android.support.v4.media.a_2.h(storage, "payment_card_settings_time_seconds", 1, "meta_tag", "screen_payment_card_settings");
        analytics.logEventWithParams("profile_payment_card_settings_screen_opened", data);
    }

    @Override
    public void onScreenClosed() {
        ArrayMap data = HmsUtils.createMapWithLog(storage, "payment_card_settings_time_seconds", 2, "meta_tag", "screen_payment_card_settings");
        q0.g(storage, "payment_card_settings_time_seconds", data, "payment_card_settings_time_seconds");
        analytics.logEventWithParams("profile_payment_card_settings_screen_closed", data);
        storage.resetTimer("payment_card_settings_time_seconds");
    }

    @Override
    public void onBackClicked() {
        ArrayMap data = android.support.v4.media.a_2.g(1, "meta_tag", "screen_payment_card_settings");
        analytics.logEventWithParams("profile_payment_card_settings_back_clicked", data);
    }

    @Override
    public void onAddCardFlowCompleted(int errorCode, String errorText, String cardId, boolean isSuccessful) {
        // Four result entries are added to the map built with the meta_tag pair. The boolean and
        // the int go in boxed, and errorText and cardId go in as given, null included, since
        // ArrayMap accepts null values.
        ArrayMap data = android.support.v4.media.a_2.g(5, "meta_tag", "screen_payment_card_settings");
        data.put("is_successful", isSuccessful);
        data.put("error_code", errorCode);
        data.put("error_text", errorText);
        data.put("card_id", cardId);
        analytics.logEventWithParams("profile_payment_card_settings_add_card_flow_completed", data);
    }
}
