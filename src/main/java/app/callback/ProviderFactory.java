/*
 * Dependency-injection factory that builds, on each get call, either a Dependencies or a RowStore
 * from four providers, chosen by kind.
 */
package app.callback;

import app.di.Factory;
import app.di.Provider;
import app.settings.Settings;
import app.dispatch2.RowStore;
import app.store.Store;
import app.store.StoreConfig;
import app.store.StoreDatabase;
import app.sync.Repository;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Factory {
    public final int kind;
    /**
     * The four provider slots change meaning with kind: Executor, Store, ItemListener and
     * Repository for kind 0, otherwise Settings, Settings, StoreConfig and StoreDatabase.
     */
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final Provider listenerProvider;
    public final Provider repositoryProvider;

    // Kind 0 builds Dependencies; any other kind builds a RowStore from the same four providers.
    @Override
    public final Object get() {
        // Each call asks every provider again, so whether two results share parts depends on how
        // those providers are scoped; a provider of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    Executor executor = (Executor) executorProvider.get();
                    Store store = (Store) storeProvider.get();
                    ItemListener listener = (ItemListener) listenerProvider.get();
                    Repository repository = (Repository) repositoryProvider.get();
                    return new Dependencies(executor, store, listener, repository);
                }
            default:
                {
                    Settings settings = (Settings) executorProvider.get();
                    Settings otherSettings = (Settings) storeProvider.get();
                    Object config = listenerProvider.get();
                    Object database = repositoryProvider.get();
                    return new RowStore(settings, otherSettings, (StoreConfig) config, (StoreDatabase) database);
                }
        }
    }

    /**
     * Kind comes last in the arguments; the listener slot takes a Factory, stored as a Provider.
     */
    public ProviderFactory(Provider exec, Provider store, Factory listener, Provider repo, int kind) {
        this.kind = kind;
        this.executorProvider = exec;
        this.storeProvider = store;
        this.listenerProvider = listener;
        this.repositoryProvider = repo;
    }
}
