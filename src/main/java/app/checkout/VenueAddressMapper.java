/*
 * Rx mapper with two roles over a VenueRepository. As Function3 it forwards two Optionals and a
 * list to VenueRepository.resolve. As Function it takes a VenueByAddressResponse and looks for the
 * stored venue with the same id. On a match it copies the response's delivery time onto that venue
 * and returns the Completable from currentVenue.remove for it; with no match it returns a
 * completed Completable.
 */
package app.checkout;

import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.response.validate_address.VenueByAddressResponse;

import java.util.List;
import java.util.Optional;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

public final class VenueAddressMapper implements Function3, Function {
    public final VenueRepository venueStore;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Optional optional = (Optional) obj;
        Optional optional2 = (Optional) obj2;
        List list = (List) obj3;
        this.venueStore.getClass();
        return VenueRepository.resolve(optional, optional2, list);
    }

    @Override
    public final Object apply(Object obj) {
        VenueByAddressResponse venueByAddressResponse = (VenueByAddressResponse) obj;
        VenueRepository venueRepository = this.venueStore;
        for (Venue venue : venueRepository.venues.getItems()) {
            // Only the first venue with an equal id is updated; a venue with a null id throws
            // NullPointerException.
            if (venue.getId().equals(venueByAddressResponse.getVenueID())) {
                venue.setDeliveryTime(venueByAddressResponse.getDeliveryTime());
                return venueRepository.currentVenue.remove(venue);
            }
        }
        return Completable.complete();
    }

    public VenueAddressMapper(VenueRepository venueRepository) {
        this.venueStore = venueRepository;
    }
}
