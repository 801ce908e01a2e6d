/*
 * Dependency-injection factory that builds a new Service on every get call from seven providers,
 * six passed in and one for Settings.
 */
package app.callback;

import android.content.Context;

import app.config.Config;
import app.di.Factory;
import app.di.Provider;
import app.listener.ItemListenerFactory;
import app.settings.Settings;
import app.settings.SettingsFactory;
import app.store.Store;
import app.sync.Repository;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Factory {

    public final Provider<Context> contextProvider;

    public final Provider<Config> configProvider;

    public final Provider<Store> cacheProvider;

    public final Provider<ItemListener> listenerProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<Repository> repositoryProvider;

    public final Provider<Settings> settingsProvider;

    /**
     * The listener provider must be an ItemListenerFactory; the others may be any Provider.
     */
    public ServiceFactory(Provider contextProvider, Provider configProvider, Provider cacheProvider, ItemListenerFactory listenerProvider, Provider executorProvider, Provider repositoryProvider) {
        // Settings come from the shared SettingsFactory instance rather than a parameter, so every
        // ServiceFactory uses the same settings provider.
        SettingsFactory settingsFactory = SettingsFactory.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsFactory;
    }

    @Override
    public final Object get() {
        // Providers are called in field order, context through settings, once per call; nothing is
        // cached between calls.
        return new Service(this.contextProvider.get(), this.configProvider.get(), this.cacheProvider.get(), this.listenerProvider.get(), this.executorProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get());
    }
}
