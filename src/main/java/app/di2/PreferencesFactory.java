/*
 * Provider with two modes, fixed by which constructor ran. Mode 0 builds a HeaderInterceptor from
 * shared preferences and a namespace provider, and mode 1 builds ClientPreferences from an API
 * service, a repository and shared preferences. Each get call asks the wrapped providers again and
 * returns a new object.
 */
package app.di2;

import android.content.SharedPreferences;
import app.checkout.ClientPreferences;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.network.NamespaceProvider;
import data.cache.BaseRepository;
import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
    public final int caseIndex;
    public final Provider first;
    public final Provider second;
    /**
     * Holds the ProviderModule in mode 0 but a third Provider in mode 1, so its type depends on
     * caseIndex.
     */
    public final Object payload;

    public PreferencesFactory(ProviderModule providerModule, Provider sharedPreferencesProvider, Provider namespaceProviderProvider) {
        this.caseIndex = 0;
        this.payload = providerModule;
        this.first = sharedPreferencesProvider;
        this.second = namespaceProviderProvider;
    }

    public PreferencesFactory(Provider myApiServiceProvider, Provider baseRepositoryProvider, Provider sharedPreferencesProvider) {
        this.caseIndex = 1;
        this.first = myApiServiceProvider;
        this.second = baseRepositoryProvider;
        this.payload = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        int i = caseIndex;
        Provider provider = second;
        Provider provider2 = first;
        Object obj = payload;
        switch (i) {
            case 0:
                ProviderModule providerModule = (ProviderModule) obj;
                // In mode 0, first supplies the SharedPreferences and second the
                // NamespaceProvider; both are fetched before the module null check.
                SharedPreferences newSharedPreferences = (SharedPreferences) provider2.get();
                NamespaceProvider namespaceProvider = (NamespaceProvider) provider.get();
                providerModule.getClass();
                return new HeaderInterceptor(newSharedPreferences, namespaceProvider);
            default:
                ApiService apiService = (ApiService) provider2.get();
                BaseRepository baseRepository = (BaseRepository) provider.get();
                // In mode 1 the payload is itself a Provider and is unwrapped here to get the
                // SharedPreferences.
                SharedPreferences sharedPreferences = (SharedPreferences) ((Provider) obj).get();
                return new ClientPreferences(apiService, baseRepository, sharedPreferences);
        }
    }
}
