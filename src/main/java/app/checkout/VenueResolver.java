/*
 * RxJava Function3 over a shared VenueRepository that picks the current venue from the delivery
 * type, city and address it is given. It narrows the stored venues to the city and delivery type,
 * sorts them and cancels the previous venue subscription. It then returns a Completable that
 * keeps, replaces or clears the current venue. For delivery, an address action runs afterwards.
 * run does nothing.
 */
package app.checkout;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.actions.AddressAction;
import data.cache.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function3;

public final class VenueResolver implements Function3, Action {

    public final VenueRepository state;

    public VenueResolver(VenueRepository state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object deliveryTypeIdOpt, Object cityOpt, Object addressOpt) {
        Venue venue = null;
        DeliveryTypeId deliveryTypeId = (DeliveryTypeId) ((Optional) deliveryTypeIdOpt).orElse(null);
        City city = (City) ((Optional) cityOpt).orElse(null);
        Address address = (Address) ((Optional) addressOpt).orElse(null);
        BaseRepository<Venue> currentVenue = state.currentVenue;
        // Read at call time, before any filtering, and used to keep the current pickup venue.
        Venue selectedVenue = (Venue) currentVenue.getOptional().orElse(null);
        Completable result;
        // Without a delivery type, nothing is cancelled or written.
        if (deliveryTypeId == null) {
            result = Completable.complete();
        } else {
            List venues = state.venues.getItems();
            String cityId = city != null ? city.getId() : null;
            // The venue list is copied before streaming. sorted uses the venues' natural order,
            // which decides which venue delivery picks first. A null city passes a null id to the
            // city filter.
            List matching = (List) new ArrayList<>(venues).stream()
                    .filter(new VenueFilter(cityId, 2))
                    .filter(new DeliveryTypeFilter(deliveryTypeId, 1))
                    .sorted()
                    .collect(Collectors.toList());
            // Отменяем предыдущую подписку выбора заведения
            Disposable subscription = state.venueSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            if (!deliveryTypeId.isDelivery()) {
                // For pickup, a current venue that is still among the matches is kept; otherwise
                // VenueRepository.pickVenue chooses from the matches.
                result = matching.stream().anyMatch(new EqualityPredicate(3, selectedVenue))
                        ? Completable.complete()
                        : currentVenue.remove(VenueRepository.pickVenue(matching));
            } else {
                // For delivery, the first sorted match wins, and with no match the current venue
                // is cleared. Either way, the address action runs only after that write completes.
                if (!matching.isEmpty()) {
                    venue = (Venue) matching.get(0);
                }
                Completable update;
                if (venue == null) {
                    update = currentVenue.clear();
                } else {
                    update = currentVenue.remove(venue);
                }
                result = update.doOnComplete(new AddressAction(4, state, address));
            }
        }
        return result;
    }

    @Override
    public void run() {
        // Завершение не требует действий.
    }
}
