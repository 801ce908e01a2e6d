/*
 * Builds Completables for DeliveryController, chosen by kind. Kind 1 reconciles the stored
 * delivery type with a newly selected venue, and kind 2 reconciles the stored delivery time with a
 * newly selected delivery. Other kinds turn a list into an action run against the controller.
 * Every branch returns a Completable, so nothing changes until it is subscribed; run() does
 * nothing.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.delivery.TimeType;
import com.talnedor.auto.model.object.position.Venue;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import app.bridge.CallbackAdapter;
import data.cache.BaseRepository;
import app.filters.SwitchPredicate;
import app.di2.ItemMapper;
import app.di2.ValueMapper;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class OrderStateResolver implements Action, Function {
    public final int kind;
    public final DeliveryController state;

    @Override
    public final Object apply(Object param) {
        int type = this.kind;
        // This stays null when the delivery mode matches none of the three cases, and that null is
        // then passed to the time store.
        DeliveryTime time = null;
        DeliveryController controller = this.state;
        switch (type) {
            case 1: {
                // Keeps the chosen delivery type valid for the selected venue
                Optional optional = (Optional) param;
                Venue venue = (Venue) optional.orElse(null);
                BaseRepository<DeliveryTypeId> typeStore = controller.deliveryTypeStore;
                Completable result;
                // The checks run in order: no venue clears the type, and a stored type the venue
                // still offers is kept. With auto-select off the type is cleared; otherwise a
                // delivery accepted by SwitchPredicate(3) is picked, and the type is cleared if
                // there is none.
                if (venue == null) {
                    result = typeStore.clear();
                } else {
                    DeliveryTypeId id = (DeliveryTypeId) typeStore.getOptional().orElse(null);
                    if (id != null && venue.hasDelivery(id)) {
                        result = Completable.complete();
                    } else if (!controller.autoSelectDelivery) {
                        result = typeStore.clear();
                    } else {
                        // findAny is not bound to return the first match, so with several eligible
                        // deliveries the code does not fix which one is chosen.
                        Delivery delivery = (Delivery) venue.getDeliveries().stream().filter(new SwitchPredicate(3))
                                .findAny().orElse(null);
                        if (delivery == null) {
                            result = typeStore.clear();
                        } else {
                            DeliveryTypeId deliveryType = delivery.getType();
                            // The type is compared by reference. When it equals the stored id
                            // nothing is written; otherwise it goes to the store's remove call.
                            result = deliveryType == id ? Completable.complete() : typeStore.remove(deliveryType);
                        }
                    }
                }
                return result;
            }
            case 2: {
                // Keeps the chosen delivery time valid for the selected delivery
                Optional optional = (Optional) param;
                Delivery delivery = (Delivery) optional.orElse(null);
                BaseRepository<DeliveryTime> timeStore = controller.deliveryTimeStore;
                Completable result;
                if (delivery == null) {
                    result = timeStore.clear();
                } else {
                    DeliveryTime current = (DeliveryTime) timeStore.getOptional().orElse(null);
                    // A stored choice is reused, through the delivery's check method, only when
                    // its time type matches the delivery's mode; otherwise the mode's default is
                    // taken. Example: a stored TIME choice with a delivery now in SLOTS mode gives
                    // defaultSlot(). A null mode would throw NullPointerException at this switch.
                    switch (delivery.getMode()) {
                        case SLOTS:
                            // SLOTS and DATE_AND_SLOTS also need a chosen slot, while TIME needs
                            // only the time type and uses the chosen or minimum timestamp.
                            time = current != null && current.getTimeType() != null
                                    && current.getTimeType().equals(TimeType.SLOTS) && current.getChosenSlot() != null
                                    ? delivery.checkSlot(current.getChosenSlot()) : delivery.defaultSlot();
                            break;
                        case TIME:
                            time = current != null && current.getTimeType() != null
                                    && current.getTimeType().equals(TimeType.TIME)
                                    ? delivery.checkTime(current.getTimestampChosenOrMin()) : delivery.defaultTime();
                            break;
                        case DATE_AND_SLOTS:
                            time = current != null && current.getTimeType() != null
                                    && current.getTimeType().equals(TimeType.DATE_AND_SLOTS)
                                    && current.getChosenSlot() != null
                                    ? delivery.checkDateAndSlot(current.getTimestampChosenOrMin(),
                                    current.getChosenSlot()) : delivery.defaultDateAndSlot();
                            break;
                        default:
                            break;
                    }
                    result = timeStore.remove(time);
                }
                return result;
            }
            default: {
                List list = (List) param;
                Completable completable;
                if (list != null && !list.isEmpty()) {
                    // The mapped values are gathered into a Set, so duplicates collapse before
                    // CallbackAdapter runs with the controller; it runs only when the Completable
                    // is subscribed.
                    Set set = (Set) list.stream().flatMap(new ValueMapper(5)).map(new ItemMapper(7)).collect(Collectors.toSet());
                    CallbackAdapter adapter = new CallbackAdapter(7, controller, set);
                    completable = Completable.fromAction(adapter);
                } else {
                    // A null or empty list runs DeliveryCallback(controller, 1) instead.
                    DeliveryCallback resetAction = new DeliveryCallback(controller, 1);
                    completable = Completable.fromAction(resetAction);
                }
                return completable;
            }
        }
    }

    public OrderStateResolver(DeliveryController deliveryController, int type) {
        this.kind = type;
        this.state = deliveryController;
    }

    @Override
    public final void run() {
    }
}
