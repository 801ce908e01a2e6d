/*
 * Adds an optional block of extra order fields to checkout. The block only has data when the
 * fields module is activated: the constructor then builds an AdditionalData from the module's
 * fields, and getPaymentState serializes it under "extra_order_fields". onActionsChanged keeps
 * only the fields not restricted by the chosen delivery type, payment option and venue. loadConfig
 * returns fieldsSubscription while the module is active, and otherwise one immediate success
 * status. validateOrder gives back the same map as getPaymentState.
 */
package app.checkout;

import app.basket2.CombinedBasketSource;
import app.status.Status2;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.orderfields.AdditionalOrderFieldsModule;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.validation.Validation;
import data.cache.BaseRepository;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class AdditionalFieldsPresenter extends RequestHelper implements CheckoutGateway {
    public final BaseRepository<DeliveryTypeId> deliveryTypeStore;
    public final BaseRepository<PaymentOption> paymentOptionStore;
    public final BaseRepository<Venue> venueStore;
    public Observable fieldsSubscription;
    public final AdditionalOrderFieldsModule fieldsModule;
    public AdditionalData additionalData;
    public CombinedBasketSource<?> fieldsValidator;
    public final analytics2.ErrorReporter scheduler;

    public AdditionalFieldsPresenter(BaseRepository<DeliveryTypeId> deliveryTypeStore, BaseRepository<PaymentOption> paymentOptionStore,
                            BaseRepository<Venue> venueStore, AdditionalOrderFieldsModule fieldsModule,
                            analytics2.ErrorReporter scheduler) {
        this.deliveryTypeStore = deliveryTypeStore;
        this.paymentOptionStore = paymentOptionStore;
        this.venueStore = venueStore;
        this.fieldsModule = fieldsModule;
        // additionalData is built only for an activated module and stays null otherwise, which is
        // why getPaymentState checks for null as well.
        if (fieldsModule.isActivated())
        {
            this.additionalData = new AdditionalData();
            this.additionalData.initiate(fieldsModule.getFields());
        }
        this.scheduler = scheduler;
    }

    /**
     * The order fields that apply to the current delivery type, payment and venue (see
     * onActionsChanged).
     */
    public java.util.List<com.talnedor.auto.model.object.module.orderfields.OrderField> actionField;

    /**
     * The fields left once the restrictions of the delivery type, the payment type and the venue
     * are applied; an empty Optional restricts nothing.
     */
    public final java.util.List<com.talnedor.auto.model.object.module.orderfields.OrderField> onActionsChanged(java.util.Optional<DeliveryTypeId> deliveryType, java.util.Optional<PaymentOption> payment, java.util.Optional<Venue> venue) {
        java.util.List<com.talnedor.auto.model.object.module.orderfields.OrderField> fields = new java.util.ArrayList<>();
        for (com.talnedor.auto.model.object.module.orderfields.OrderField field : fieldsModule.getFields()) {
            // A field is dropped as soon as any present Optional restricts it, and an empty
            // Optional adds false. For example, a field restricted for the chosen delivery type is
            // dropped even when payment and venue allow it.
            boolean restricted = (deliveryType.isPresent() && field.isRestricted(deliveryType.get()))
                    || (payment.isPresent() && field.isRestricted(payment.get().getType()))
                    || (venue.isPresent() && field.isRestrictedInVenue(venue.get().getId()));
            if (!restricted) {
                fields.add(field);
            }
        }
        return fields;
    }

    @Override
    public final Observable<Status2> loadConfig() {
        // An inactive module emits a single success status at once, so anything combining the
        // checkout sections is not held up by this one.
        return fieldsModule.isActivated() ? fieldsSubscription : Single.just(Status2.of(true)).toObservable();
    }

    @Override
    public final Single getPaymentState() {
        HashMap orderState = new HashMap<>();
        // When the module is inactive or no data exists, the map stays empty and the order carries
        // no extra fields key.
        if (fieldsModule.isActivated() && additionalData != null)
            orderState.put("extra_order_fields", additionalData.serialize());
        return Single.just(orderState);
    }

    @Override
    public final Single<HashMap<String, com.google.gson.JsonElement>> validateOrder(Validation validation) {
        // The Validation argument is not used; validating returns exactly what getPaymentState
        // returns.
        return getPaymentState();
    }
}
