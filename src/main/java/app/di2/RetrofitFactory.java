/*
 * Builds a new Retrofit on each get(). It takes a client builder, an RxJava2 call adapter factory
 * and a Gson converter factory from providers, builds the OkHttpClient, and sets the base URL
 * returned by BaseUrlInterceptor.backendUrlOr. The builder's build() is called here, so each
 * Retrofit instance gets its own OkHttpClient. All three providers are resolved before any
 * Retrofit setup begins.
 */
package app.di2;

import app.network.BaseUrlInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;

/**
 * Each get() builds a client from the OkHttpClient.Builder of clientBuilderProvider and a fresh
 * Retrofit.
 */
public final class RetrofitFactory implements javax.inject.Provider {
    /**
     * Expected to yield a fresh builder per call, as ApiClientFactory and SimpleApiClientFactory
     * do.
     */
    public final javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider;

    public final javax.inject.Provider<RxJava2CallAdapterFactory> factoryProvider;

    public final javax.inject.Provider<GsonConverterFactory> converterFactoryProvider;

    public final ProviderModule module;

    public RetrofitFactory(ProviderModule providerModule, javax.inject.Provider<OkHttpClient.Builder> provider, javax.inject.Provider<RxJava2CallAdapterFactory> provider2, javax.inject.Provider<GsonConverterFactory> provider3) {
        this.module = providerModule;
        this.clientBuilderProvider = provider;
        this.factoryProvider = provider2;
        this.converterFactoryProvider = provider3;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder userSession = this.clientBuilderProvider.get();
        RxJava2CallAdapterFactory callAdapterFactory = this.factoryProvider.get();
        GsonConverterFactory converterFactory = this.converterFactoryProvider.get();
        // The module adds nothing to the setup; this call only makes a null module throw
        // NullPointerException.
        this.module.getClass();
        Retrofit.Builder builder = new Retrofit.Builder();
        // A null builder fails here with NullPointerException before build() is reached.
        userSession.getClass();
        builder.client(userSession.build());
        // Requests go to this base URL; BaseUrlInterceptor rewrites scheme and host to the
        // namespace's backend.
        builder.baseUrl(BaseUrlInterceptor.backendUrlOr("https://backend.example/"));
        // Both factories are required to be non-null, and both checks use the same message, so
        // only the stack trace tells them apart.
        Objects.requireNonNull(converterFactory, "factory == null");
        builder.addConverterFactory(converterFactory);
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        builder.addCallAdapterFactory(callAdapterFactory);
        return builder.build();
    }
}
