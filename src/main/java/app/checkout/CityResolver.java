/*
 * Two RxJava callbacks that share a VenueRepository. The one-argument apply takes an optional
 * venue and, when city sync is on, points the current city at the venue's city. The two-argument
 * apply sets each venue's distance from optional coordinates. Both return Completables.
 */
package app.checkout;

import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.match.SelectorPredicate;
import data.cache.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class CityResolver implements BiFunction, Function {
    @Override
    public final Object apply(Object venueObj) {
        City city = null;
        Venue venue = (Venue) ((Optional) venueObj).orElse(null);
        Completable result;
        if (state.syncCityWithVenue && venue != null) {
            BaseRepository<City> currentCity = state.currentCity;
            City selectedCity = (City) currentCity.getOptional().orElse(null);
            // If the chosen city already is the venue's parent city, nothing is written.
            if (selectedCity != null && venue.getCityParentId().equals(selectedCity.getId())) {
                result = Completable.complete();
            } else {
                List cities = state.cities.getItems();
                // The list is copied before streaming. If no city matches the venue, the first
                // city is used; with a null or empty list, city stays null and the result
                // completes without a write.
                if (cities != null && !cities.isEmpty()) {
                    // Город заведения, иначе первый из списка
                    city = (City) new ArrayList<>(cities).stream()
                            .filter(new SelectorPredicate(3, venue))
                            .findFirst()
                            .orElse((City) cities.get(0));
                }
                result = city == null ? Completable.complete() : currentCity.remove(city);
            }
        } else {
            result = Completable.complete();
        }
        return result;
    }

    /**
     * DistanceSetter of kind 1 casts each item to Venue, so o must be a list of venues; absent
     * coordinates become Coordinates.EMPTY.
     */
    @Override
    public final Object apply(Object o, Object o2) {
        ((List) o).forEach(new DistanceSetter((Optional) o2, 1));
        return Completable.complete();
    }

    public final VenueRepository state;

    public CityResolver(VenueRepository state) {
        this.state = state;
    }
}
