package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import app.wrapper.LastDataUpdatesWrapper;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;

/**
 * The base class for working with the DAO of last data updates
 */
public abstract class LastDataUpdatesStore {

    public abstract Maybe loadUpdates(String namespace);

    public abstract Completable insertUpdates(LastDataUpdatesWrapper wrapper);

    /**
     * The namespace is set after wrapping, so the stored key comes from this argument.
     */
    public final Completable saveUpdates(String namespace, LastDataUpdatesMaps maps) {
        LastDataUpdatesWrapper wrapper = new LastDataUpdatesWrapper(maps);
        wrapper.namespace = namespace;
        return insertUpdates(wrapper);
    }

    // The same operations under the names the start-up callbacks use.

    public final Maybe load(String namespace) {
        return loadUpdates(namespace);
    }

    public final Maybe find(String namespace) {
        return loadUpdates(namespace);
    }

    public final Completable save(String namespace, LastDataUpdatesMaps maps) {
        return saveUpdates(namespace, maps);
    }
}
