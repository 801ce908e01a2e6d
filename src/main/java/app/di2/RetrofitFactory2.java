/*
 * Builds a fresh Retrofit instance on every get() from an OkHttp client builder, a Gson converter
 * factory and an RxJava2 call adapter factory, each pulled anew from its injected provider. The
 * base URL comes from BaseUrlInterceptor with a fixed fallback.
 */
package app.di2;

import app.network.BaseUrlInterceptor;

import java.util.Objects;

public final class RetrofitFactory2
implements javax.inject.Provider {
    public final javax.inject.Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> callAdapterProvider;
    public final javax.inject.Provider<okhttp3.OkHttpClient.Builder> clientProvider;
    public final javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> converterProvider;
    public final ProviderModule module;

    public RetrofitFactory2(ProviderModule providerModule, javax.inject.Provider<okhttp3.OkHttpClient.Builder> provider, javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> provider2, javax.inject.Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> provider3) {
        this.module = providerModule;
        this.clientProvider = provider;
        this.converterProvider = provider2;
        this.callAdapterProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three providers are read on each call, so any reuse of the client builder, converter
        // or adapter depends on those providers, not on this class.
        okhttp3.OkHttpClient.Builder clientBuilder = this.clientProvider.get();
        retrofit2.converter.gson.GsonConverterFactory converterFactory = this.converterProvider.get();
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = this.callAdapterProvider.get();
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // build() creates a new OkHttpClient from the builder each time this get() runs.
        builder.client(clientBuilder.build());
        // Retrofit refuses to build without a base URL, so this must be set before build(); a
        // malformed URL makes baseUrl throw.
        builder.baseUrl(BaseUrlInterceptor.backendUrlOr("https://backend.example/"));
        // A null factory from its provider fails here with the message factory == null, rather
        // than later inside Retrofit.
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        builder.addCallAdapterFactory(callAdapterFactory);
        Objects.requireNonNull(converterFactory, "factory == null");
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }
}
