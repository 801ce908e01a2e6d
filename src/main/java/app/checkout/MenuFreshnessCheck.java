package app.checkout;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.Optional;
import java.util.stream.Stream;

import data.cache.BaseRepository;

public final class MenuFreshnessCheck implements op.f_2, op.a_2, op.g_2 {

    /**
     * Stores the stop list only when it differs from the cached one, like the default kind of
     * MenuSyncHandler.
     */
    @Override
    public final Object apply(Object value) {
        StopListProducts stops = (StopListProducts) value;
        BaseRepository<StopListProducts> stopListCache = repository.stopListCache;
        return !stops.equals(stopListCache.getOptional().orElse(null))
                ? stopListCache.remove(stops)
                : tp.e.a;
    }

    @Override
    public final boolean test(Object cityOpt) {
        City city = (City) ((Optional) cityOpt).orElse(null);
        String cityId = city != null ? city.getId() : null;

        // Меню не требует обновления, только если оно есть для города и данные свежие
        Stream stream = repository.filterCategories("menu").stream();
        if (stream.anyMatch(new VenueFilter(cityId, 0))) {
            DataUpdatesRegistry updates = AutoApplication.instance.dataUpdates;
            String namespace = updates.namespaceProvider.getNamespace();
            // Freshness is read from the store of the current namespace, so it is tracked per
            // namespace.
            if (((LastDataUpdatesMaps) updates.updatesStore.forNamespace(namespace).load())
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
