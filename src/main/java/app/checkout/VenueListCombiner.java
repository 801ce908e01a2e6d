/*
 * Lets one object serve both a three-source and a two-source combine, each forwarding to
 * VenueRepository.filterVenues; the two-source form passes an empty delivery type, so only the
 * city narrows the list.
 */
package app.checkout;

import java.util.List;
import java.util.Optional;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

/**
 * Combines the selected city (and delivery type) with the venue list into the venues to show.
 */
public final class VenueListCombiner implements Function3, BiFunction {
    public final VenueRepository repository;

    public VenueListCombiner(VenueRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object city, Object deliveryType, Object venues) {
        // The operator has to pass the city, the delivery type and the venues in that order to
        // match the casts.
        return VenueRepository.filterVenues((Optional) city, (Optional) deliveryType, (List) venues);
    }

    /**
     * The city alone, with no delivery type filter.
     */
    @Override
    public final Object apply(Object city, Object venues) {
        return VenueRepository.filterVenues((Optional) city, Optional.empty(), (List) venues);
    }
}
