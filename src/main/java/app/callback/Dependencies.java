/*
 * Immutable bundle of the executor, store, item listener and repository that ProviderFactory kind
 * 0 builds; each field is set once in the constructor, without null checks.
 */
package app.callback;

import app.store.Store;
import app.sync.Repository;

import java.util.concurrent.Executor;

public final class Dependencies {
    public final Executor executor;
    public final Store store;
    public final ItemListener listener;
    public final Repository repository;

    public Dependencies(Executor executor, Store store, ItemListener listener, Repository repository) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.repository = repository;
    }

}
