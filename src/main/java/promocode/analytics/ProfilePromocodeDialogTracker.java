/*
 * Reports the profile promo code dialog's events to analytics, with the same parameters as the
 * basket tracker but event names prefixed with profile_. Every event carries meta_tag
 * dialog_promocode. Opening and closing use the promocode_dialog_time_seconds timer in storage,
 * and closing resets it once the event is logged.
 */
package promocode.analytics;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

public final class ProfilePromocodeDialogTracker implements PromocodeDialogTracker {
    public final EventReporter analytics;
    public final TimeTracker storage;

    public ProfilePromocodeDialogTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onClosed() {
        // These params come from the running timer, so they must be built before the reset at the
        // end of this method.
        ArrayMap params = HmsUtils.createMapWithLog(this.storage, "promocode_dialog_time_seconds", 2, "meta_tag", "dialog_promocode");
        q0.g(this.storage, "promocode_dialog_time_seconds", params, "promocode_dialog_time_seconds");
        this.analytics.logEventWithParams("profile_promocode_dialog_closed", params);
        // Resetting after the log keeps the logged value intact and makes the next open start from
        // zero.
        this.storage.resetTimer("promocode_dialog_time_seconds");
    }

    @Override
    public void onOpened() {
        ArrayMap params = android.support.v4.media.a_2.h(this.storage, "promocode_dialog_time_seconds", 1, "meta_tag", "dialog_promocode");
        this.analytics.logEventWithParams("profile_promocode_dialog_opened", params);
    }

    @Override
    public void onResponseReceived(String description, boolean isSuccessful) {
        ArrayMap params = android.support.v4.media.a_2.g(3, "meta_tag", "dialog_promocode");
        // The outcome and the description are added next to the meta tag.
        params.put("is_successful", isSuccessful);
        params.put("description", description);
        this.analytics.logEventWithParams("profile_promocode_dialog_response_received", params);
    }

    @Override
    public void onSubmitClicked(String promocode) {
        // The promo code is sent exactly as entered.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "dialog_promocode", "promocode", promocode);
        this.analytics.logEventWithParams("profile_promocode_dialog_submit_clicked", params);
    }
}
