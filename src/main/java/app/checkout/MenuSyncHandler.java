/*
 * RxJava callbacks over a MenuViewModel for menu syncing. The start of a subscription tells the
 * stop-list monitor that the menu load began. Kind selects between loading a stop list and caching
 * a received one. The three-argument apply filters categories.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.StopListProducts;

import java.util.List;
import java.util.Optional;

import data.cache.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

public final class MenuSyncHandler implements Function, Function3, Consumer {
    @Override
    public final void accept(Object disposable) {
        repository.stopListMonitor.onMenuStarted();
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                // Kind 0 ignores its input and loads the stop list for whichever venue is cached
                // at call time, possibly none.
                return repository.loadStopList(repository.venueCache.getOptional());
            default: {
                StopListProducts stops = (StopListProducts) value;
                BaseRepository<StopListProducts> stopListCache = repository.stopListCache;
                // Any other kind stores the stop list only if it differs from the cached one; an
                // empty cache always takes it.
                return !stops.equals(stopListCache.getOptional().orElse(null))
                        ? stopListCache.remove(stops)
                        : Completable.complete();
            }
        }
    }

    @Override
    public final Object apply(Object venueOptional, Object menuCategories, Object listCategories) {
        return repository.filterCategories((Optional) venueOptional,
                (List) menuCategories,
                (List) listCategories);
    }

    public final MenuViewModel repository;
    public final int kind;

    public MenuSyncHandler(MenuViewModel repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }
}
