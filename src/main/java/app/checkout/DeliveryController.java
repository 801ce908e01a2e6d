package app.checkout;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import analytics2.ErrorReporter;
import app.predicates.SwitchPredicate;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.functions.Action;

public final class DeliveryController
extends RequestHelper {
    public final BaseRepository<DeliveryTime> deliveryTimeProvider;
    public final BaseRepository<DeliveryTypeId> deliveryTypeProvider;
    public final BaseRepository<City> cityProvider;
    public final ListRepository<Venue, String> venueNameProvider;
    public final BaseRepository<Venue> venueProvider;
    public final ErrorReporter resultMapper;
    public boolean loaded;
    /**
     * The delivery type and time repositories under the names OrderStateResolver reads.
     */
    public final BaseRepository<DeliveryTypeId> deliveryTypeStore;
    public final BaseRepository<DeliveryTime> deliveryTimeStore;
    public final ErrorReporter errorSink;
    public final ErrorReporter errorReporter;
    /**
     * While on, a venue that lacks the chosen delivery type gets its default delivery type chosen
     * instead of none (OrderStateResolver).
     */
    public boolean autoSelectDelivery = true;
    public List<Delivery> deliveries;
    public BehaviorSubject<List<Delivery>> deliveriesSource;
    public BehaviorSubject<List<DeliveryTypeId>> deliveryTypesSource;
    /**
     * Starts as an empty Optional, so readers never see null.
     */
    public final BehaviorSubject<Optional<Delivery>> selectedDelivery = BehaviorSubject.createDefault(Optional.empty());
    /**
     * The subscriptions that each load of the namespace settings makes to the long-lived stores;
     * cleared before the next load makes them again, so their handlers run once per change.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public DeliveryController(BaseRepository<DeliveryTime> deliveryTimeProvider, BaseRepository<DeliveryTypeId> deliveryTypeProvider, BaseRepository<City> cityProvider, ListRepository<Venue, String> venueNameProvider, BaseRepository<Venue> venueProvider, ErrorReporter errorReporter) {
        this.deliveryTimeProvider = deliveryTimeProvider;
        this.deliveryTypeProvider = deliveryTypeProvider;
        this.cityProvider = cityProvider;
        this.venueNameProvider = venueNameProvider;
        this.venueProvider = venueProvider;
        this.resultMapper = errorReporter;
        this.deliveryTypeStore = deliveryTypeProvider;
        this.deliveryTimeStore = deliveryTimeProvider;
        this.errorSink = errorReporter;
        this.errorReporter = errorReporter;
    }

    /**
     * Keeps the selected delivery type if it is still available, otherwise picks
     * a matching one from {@code list} or clears the selection.
     */
    public final Completable resolveDeliveryType(List<DeliveryTypeId> list) {
        // For example, with list [A, B] and A stored, nothing is written. With list [C] and B
        // stored, the first element of [C] accepted by the predicate is stored, or the value is
        // cleared if none is accepted.
        BaseRepository<DeliveryTypeId> repository = this.deliveryTypeProvider;
        // A null or empty list takes the remove(null) path at the end, not clear().
        if (list != null && !list.isEmpty()) {
            DeliveryTypeId current = (DeliveryTypeId)repository.getOptional().orElse(null);
            if (current != null && list.contains(current)) {
                // The stored type is still offered, so the repository is not written.
                return Completable.complete();
            }
            // The list is copied before streaming, and only the first accepted element is used.
            DeliveryTypeId fallback = (DeliveryTypeId)new ArrayList<>(list).stream().filter(new SwitchPredicate(2)).findFirst().orElse(null);
            if (fallback == null) {
                return repository.clear();
            }
            return repository.remove(fallback);
        }
        return repository.remove(null);
    }

    public final io.reactivex.disposables.Disposable loadDelivery(DeliveryTime time, Action onComplete) {
        // The delivery time update is returned as a completable and subscribed below, so nothing
        // is written until the subscription runs.
        Completable update = this.deliveryTimeProvider.remove(time);
        ErrorReporter errorReporter = this.resultMapper;
        // Failures go to an ErrorConsumer built from the reporter. onComplete runs only on
        // success.
        return RequestHelper.subscribe(update, onComplete, new ErrorConsumer(errorReporter, 5));
    }
}
