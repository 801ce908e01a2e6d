/*
 * Abstract store for city and venue lists, with two inner adapters that expose it as
 * KeyedRepository objects. Reads go straight to loadCities or loadVenues. A save defers a callback
 * task that replaces the whole list through the enclosing source when the Completable is
 * subscribed.
 */
package app.storage;

import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import io.reactivex.Maybe;
import io.reactivex.Completable;
import data.repository.KeyedRepository;
import app.wrapper.CityWrapper;
import app.wrapper.VenueWrapper;

import java.util.List;

public abstract class LocationListSource {

    public abstract Maybe loadCities();

    public abstract void insertCities(List<CityWrapper> list);

    public abstract void deleteCities();

    public abstract Maybe loadVenues();

    public abstract void insertVenues(List<VenueWrapper> list);

    public abstract void deleteVenues();

    /**
     * Deletes before inserting, so the given list replaces the stored one rather than adding to
     * it; replaceVenues keeps the same order.
     */
    public void replaceCities(List<CityWrapper> list) {
        deleteCities();
        insertCities(list);
    }

    public void replaceVenues(List<VenueWrapper> list) {
        deleteVenues();
        insertVenues(list);
    }

    public final class CityListAdapter implements KeyedRepository {
        // Enclosing source, used by the save task
        final LocationListSource outer = LocationListSource.this;

        @Override
        public final Maybe<List<City>> get() {
            return loadCities();
        }

        @Override
        public final Completable save(Object obj) {
            List<City> list = (List<City>) obj;
            // Kind 0 tells TaskDispatcher to map each City through ObjectIdMapper and call
            // replaceCities; fromAction repeats that on every subscription.
            TaskDispatcher callback = new TaskDispatcher(0, this, list);
            return Completable.fromAction(callback);
        }
    }

    public final class VenueListAdapter implements KeyedRepository {
        // Enclosing source, used by the save task
        final LocationListSource outer = LocationListSource.this;

        @Override
        public final Maybe<List<Venue>> get() {
            return loadVenues();
        }

        @Override
        public final Completable save(Object obj) {
            List<Venue> list = (List<Venue>) obj;
            // The venue save is deferred to CallbackTask with kind 1 and runs once per
            // subscription.
            CallbackTask callback = new CallbackTask(1, this, list);
            return Completable.fromAction(callback);
        }
    }
}
