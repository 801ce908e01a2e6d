/*
 * Three RxJava callbacks over a MenuViewModel for the menu refresh flow. A mapper stores a new
 * stop list only when it differs from the cached one, a predicate says whether the menu must be
 * reloaded for a city, and a completion action does nothing.
 */
package app.checkout;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.Optional;
import java.util.stream.Stream;

import data.cache.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class MenuFreshnessCheck implements Function, Action, Predicate {

    @Override
    public final Object apply(Object value) {
        StopListProducts stops = (StopListProducts) value;
        BaseRepository<StopListProducts> stopListCache = repository.stopListCache;
        // An empty cache compares against null, so the first stop list is always stored; an equal
        // stop list completes without a write.
        return !stops.equals(stopListCache.getOptional().orElse(null))
                ? stopListCache.remove(stops)
                : Completable.complete();
    }

    @Override
    public final boolean test(Object cityOpt) {
        City city = (City) ((Optional) cityOpt).orElse(null);
        String cityId = city != null ? city.getId() : null;

        // Меню не требует обновления, только если оно есть для города и данные свежие
        Stream stream = repository.getCategories("menu").stream();
        // A null city passes a null id to the filter. If no menu category matches, the method
        // returns true without reading the update map.
        if (stream.anyMatch(new VenueFilter(cityId, 0))) {
            PeriodicRefresher updates = AutoApplication.instance.sessionTimer;
            String namespace = updates.settings.getNamespace();
            // blockingGet holds the calling thread until the stored update map for the current
            // namespace has loaded.
            if (((LastDataUpdatesMaps) updates.cache.loadUpdates(namespace).blockingGet())
                    .isDataFresh(ServerDataKey.MENU)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void run() {
        // Завершение не требует действий.
    }

    public final MenuViewModel repository;

    public MenuFreshnessCheck(MenuViewModel repository) {
        this.repository = repository;
    }
}
