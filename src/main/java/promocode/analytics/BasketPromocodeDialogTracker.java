/*
 * Reports the basket promo code dialog's events to analytics, each tagged with meta_tag
 * dialog_promocode. Opening and closing both use the promocode_dialog_time_seconds timer in
 * storage. Responses and submits carry their outcome, description or entered code.
 */
package promocode.analytics;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

public final class BasketPromocodeDialogTracker implements PromocodeDialogTracker {
    public final EventReporter analytics;
    public final TimeTracker storage;

    public BasketPromocodeDialogTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onClosed() {
        // The params are built before the timer is reset below, so the closed event still reflects
        // the time measured in this dialog session.
        ArrayMap params = HmsUtils.createMapWithLog(this.storage, "promocode_dialog_time_seconds", 2, "meta_tag", "dialog_promocode");
        q0.g(this.storage, "promocode_dialog_time_seconds", params, "promocode_dialog_time_seconds");
        this.analytics.logEventWithParams("basket_promocode_dialog_closed", params);
        // The reset runs only after logging, so the next open starts from a fresh timer.
        this.storage.resetTimer("promocode_dialog_time_seconds");
    }

    @Override
    public void onOpened() {
        ArrayMap params = android.support.v4.media.a_2.h(this.storage, "promocode_dialog_time_seconds", 1, "meta_tag", "dialog_promocode");
        this.analytics.logEventWithParams("basket_promocode_dialog_opened", params);
    }

    @Override
    public void onResponseReceived(String description, boolean isSuccessful) {
        ArrayMap params = android.support.v4.media.a_2.g(3, "meta_tag", "dialog_promocode");
        // The success flag and the description are added next to the meta tag.
        params.put("is_successful", isSuccessful);
        params.put("description", description);
        this.analytics.logEventWithParams("basket_promocode_dialog_response_received", params);
    }

    @Override
    public void onSubmitClicked(String promocode) {
        // The promo code is logged exactly as the caller passed it.
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "dialog_promocode", "promocode", promocode);
        this.analytics.logEventWithParams("basket_promocode_dialog_submit_clicked", params);
    }
}
