/*
 * Keeps a controller's delivery selection consistent with a fresh list of deliveries. As a
 * Function, it turns each list into a Completable that either reapplies the matching list entry or
 * clears the selection when that entry is gone. As an Action, kind 0 clears the selection and
 * every other kind resets deliveryTypesSource to an empty list.
 */
package app.checkout;

import app.bridge.CallbackAdapter;
import com.talnedor.auto.model.object.delivery.Delivery;
import app.delivery.filter.DeliveryFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class DeliveryCallback implements Action, Function {
    public final int kind;
    public final DeliveryController controller;

    public DeliveryCallback(DeliveryController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.controller.selectedDelivery.onNext(Optional.empty());
                return;
            default:
                this.controller.deliveryTypesSource.onNext(new ArrayList<>());
                return;
        }
    }

    @Override
    public final Object apply(Object object) {
        Object result;
        List<Delivery> deliveries = (List<Delivery>) object;
        Delivery selected = this.controller.selectedDelivery.getValue().orElse(null);
        if (selected == null) {
            // Nothing to keep. Clearing here (this runs on another thread than the delivery type's
            // own choice) could wipe a delivery that type chose meanwhile.
            result = Completable.complete();
        } else {
            // findAny may return any entry that DeliveryFilter(1, selected) accepts, so with
            // several matches, which one is kept is not fixed.
            Delivery found = (Delivery) deliveries.stream().filter(new DeliveryFilter(1, selected)).findAny().orElse(null);
            if (found == null) {
                // fromAction defers the work, so the selection changes only when the returned
                // Completable is subscribed, not when apply runs.
                result = Completable.fromAction(new ClearDeliveryCallback(this.controller, 0));
            } else {
                result = Completable.fromAction(new CallbackAdapter(6, this.controller, found));
            }
        }
        return result;
    }
}
