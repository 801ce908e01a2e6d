/*
 * Works out the delivery for a delivery controller, as an RxJava Function whose kind picks the
 * step. Kind 0 turns an optional selected delivery type into a Completable that runs one of three
 * controller callbacks. Kind 1 turns an optional venue into a Completable that passes a delivery
 * list to the controller. Any other kind hands the list it receives to the controller's
 * resolveDeliveryType.
 */
package app.checkout;

import app.callback2.MultiCallback;
import app.dispatch2.DispatchCallback;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.position.Venue;

import java.util.List;
import java.util.Optional;

import io.reactivex.Completable;
import io.reactivex.functions.Function;


public final class DeliveryResolver implements Function {
    public final int kind;
    public final DeliveryController presenter;

    public DeliveryResolver(DeliveryController presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object item) {
        final DeliveryController c = this.presenter;
        switch (this.kind) {
            case 0: {
                Optional selectedType = (Optional) item;

                DeliveryTypeId typeId = (DeliveryTypeId) selectedType.orElse(null);
                Completable operation;
                if (typeId == null) {
                    // When no type is selected, the Completable runs MultiCallback kind 5 on the
                    // controller and no lookup is made.
                    operation = Completable.fromAction(new MultiCallback(5, c));
                } else {
                    // The delivery list is read when apply runs, not when the Completable is
                    // subscribed, so a later change in deliveriesSource is not seen. findAny takes
                    // one delivery matching the type; when none matches, ResultRunnable kind 0
                    // runs instead.
                    List deliveries = (List) c.deliveriesSource.getValue();
                    Delivery delivery = (Delivery) deliveries.stream()
                            .filter(new ItemMatcher(typeId, 0))
                            .findAny()
                            .orElse(null);
                    if (delivery == null) {
                        operation = Completable.fromAction(new ResultRunnable(c, 0));
                    } else {
                        operation = Completable.fromAction(new DispatchCallback(5, c, delivery));
                    }
                }

                return operation;
            }
            case 1: {
                Optional venue = (Optional) item;

                List<Delivery> deliveries;
                // A present venue supplies its own deliveries; an empty Optional falls back to the
                // controller's deliveries field.
                if (venue.isPresent()) {
                    deliveries = ((Venue) venue.get()).getDeliveries();
                } else {
                    deliveries = c.deliveries;
                }

                return Completable.fromAction(new DispatchCallback(4, c, deliveries));
            }
            default:
                List deliveries = (List) item;
                return c.resolveDeliveryType(deliveries);
        }
    }
}
