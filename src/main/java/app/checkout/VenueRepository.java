/*
 * Holds the city, venue, coordinate, address and delivery-type repositories used to choose a
 * venue, plus static helpers that narrow and rank venue lists. filterVenues and filterByName copy,
 * filter and sort their input, and findNearest takes the minimum under ItemComparator(1). The two
 * observe methods recombine the current city, delivery type and venue list whenever any of them
 * emits. currentCity, currentVenue and citySource are the constructor's city and venue
 * repositories under other names, not separate stores.
 */
package app.checkout;

import data.cache.BaseRepository;
import data.cache.ListRepository;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import comparators.ItemComparator;
import app.di2.ObjectIdMapper;
import app.di2.ObjectToIdMapper;
import app.network.ConfigApiService;
import app.splash.SplashTracker;
import app.status.FlagHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import analytics2.ErrorReporter;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class VenueRepository extends RequestHelper {
    /**
     * Lists keyed by String. findVenue scans venues.getItems().
     */
    public final ListRepository<City, String> cities;
    public final ListRepository<Venue, String> venues;
    public final BaseRepository<Coordinates> coordinatesRepository;
    public final BaseRepository<City> cityRepository;
    public final BaseRepository<Venue> venueRepository;
    public final BaseRepository<Address> addressRepository;
    public final ConfigApiService configApi;
    public final BaseRepository<DeliveryTypeId> deliveryTypeRepository;
    public Disposable venueSubscription;
    public final ErrorReporter errorReporter;
    public final SplashTracker splashTracker;
    public Disposable citySubscription;
    public FlagHolder flagHolder;
    public boolean loaded;
    public Disposable addressSubscription;
    public Disposable coordinatesSubscription;

    public Disposable deliveryTypeSubscription;
    /**
     * The chosen city and venue under the names CityResolver, VenueResolver and the checkout read.
     */
    public final BaseRepository<City> currentCity;
    public final BaseRepository<Venue> currentVenue;
    public final BaseRepository<City> citySource;
    /**
     * While on, choosing a venue also makes its city the current city (CityResolver).
     */
    public boolean syncCityWithVenue = true;
    /**
     * Whether the company config has cities at all (set by the start's settings step).
     */
    public boolean hasCities;
    /**
     * Completes once the city list is settled; a company without cities completes it at once.
     */
    public final io.reactivex.subjects.CompletableSubject citiesLoaded = io.reactivex.subjects.CompletableSubject.create();

    public VenueRepository(ConfigApiService configApi,
                           BaseRepository<Coordinates> coordinatesRepository,
                           ListRepository<City, String> cities,
                           ListRepository<Venue, String> venues,
                           BaseRepository<DeliveryTypeId> deliveryTypeRepository,
                           BaseRepository<City> cityRepository,
                           BaseRepository<Venue> venueRepository,
                           BaseRepository<Address> addressRepository,
                           SplashTracker splashTracker,
                           ErrorReporter errorReporter) {
        this.configApi = configApi;
        this.coordinatesRepository = coordinatesRepository;
        this.venueRepository = venueRepository;
        this.venues = venues;
        this.cityRepository = cityRepository;
        this.cities = cities;
        this.addressRepository = addressRepository;
        this.deliveryTypeRepository = deliveryTypeRepository;
        this.splashTracker = splashTracker;
        this.errorReporter = errorReporter;
        // These lines alias rather than copy: currentCity and citySource are the same object as
        // cityRepository, so state set through one is seen through all three.
        this.currentCity = cityRepository;
        this.currentVenue = venueRepository;
        this.citySource = cityRepository;
    }

    /**
     * The venue chosen from a list of candidates: the nearest one.
     */
    public static Venue pickVenue(List venues) {
        // Returns null for an empty list, as findNearest does.
        return findNearest(venues);
    }

    /**
     * The venues of a city that offer a delivery type; see filterVenues.
     */
    public static List resolve(Optional cityOpt, Optional deliveryTypeIdOpt, List venues) {
        return filterVenues(cityOpt, deliveryTypeIdOpt, venues);
    }

    public static List filterByName(List venues, Optional selected) {
        // ObjectIdMapper(10) turns the selection into a string. An empty selection or a null
        // result returns the input list itself, unfiltered and unsorted.
        String name = (String) selected.map(new ObjectIdMapper(10)).orElse(null);
        if (name == null) {
            return venues;
        }

        // Working on a copy leaves the caller's list untouched. sorted() uses natural ordering, so
        // Venue must be Comparable or the collect throws ClassCastException.
        List filtered = (List) new ArrayList<>(venues).stream()
                .filter(new VenueFilter(name, 2))
                .sorted()
                .collect(Collectors.toList());
        return filtered;
    }

    public static List filterVenues(Optional cityOpt,
                                    Optional deliveryTypeIdOpt,
                                    List venues) {
        // An absent city or delivery type reaches VenueFilter and DeliveryTypeFilter as null, so
        // those filters decide what null means. Unlike filterByName, this path always copies and
        // sorts.
        String cityId = (String) cityOpt.map(new ObjectToIdMapper(6)).orElse(null);
        DeliveryTypeId deliveryTypeId = (DeliveryTypeId) deliveryTypeIdOpt.orElse(null);
        List filteredVenues = (List) new ArrayList<>(venues).stream()
                .filter(new VenueFilter(cityId, 1))
                .filter(new DeliveryTypeFilter(deliveryTypeId, 0))
                .sorted()
                .collect(Collectors.toList());
        return filteredVenues;
    }

    public static Venue findNearest(List venues) {
        // This check is needed because orElse's argument below is evaluated eagerly, so
        // venues.get(0) runs on every call and would throw on an empty list.
        if (venues.isEmpty()) {
            return null;
        }
        // For a non-empty list, min finds a value, so the first element is only a fallback that is
        // read but not returned.
        Venue nearestVenue = (Venue) new ArrayList<>(venues).stream()
                .min(new ItemComparator(1))
                .orElse((Venue) venues.get(0));
        return nearestVenue;
    }

    public final Venue findVenue(String venueName) {
        // Matches on id, ignoring case, and returns the first hit in getItems() order; for
        // example, id "Main" matches "main". No match gives null.
        for (Venue venue : venues.getItems()) {
            if (venue.id.equalsIgnoreCase(venueName)) {
                return venue;
            }
        }
        return null;
    }

    public final Disposable observeVenues(Consumer listener) {
        // combineLatest emits nothing until each of the three sources has emitted once. After that
        // it emits again whenever any of them emits, each time through VenueListCombiner.
        Observable observable = Observable.combineLatest(
                cityRepository.state,
                deliveryTypeRepository.state,
                venues.observe(),
                new VenueListCombiner(this));
        return subscribe(observable, listener, new ThrowableConsumer(errorReporter, 9));
    }

    public final Disposable observeVenuesForCity(Consumer listener) {
        // Like observeVenues but without the delivery type, so a change of delivery type does not
        // produce a new list. Errors go to an ErrorForwarder instead of a ThrowableConsumer.
        Observable observable = Observable.combineLatest(
                cityRepository.state,
                venues.observe(),
                new VenueListCombiner(this));
        return subscribe(observable, listener, new ErrorForwarder(errorReporter, 14));
    }
}
