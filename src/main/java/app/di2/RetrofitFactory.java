package app.di2;

import calladapter.CallAdapterFactory;
import converter.ConverterFactory;
import http.HttpClient;
import rest.RestClient;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Each get() wraps a UserSession from clientBuilderProvider in a new HttpClient and builds a fresh
 * RestClient.
 */
public final class RetrofitFactory implements inject.Provider {
    public final inject.Provider<HttpClient.UserSession> clientBuilderProvider;

    public final inject.Provider<CallAdapterFactory> factoryProvider;

    public final inject.Provider<ConverterFactory> converterFactoryProvider;

    public final ProviderModule module;

    public RetrofitFactory(ProviderModule providerModule, inject.Provider<HttpClient.UserSession> provider, inject.Provider<CallAdapterFactory> provider2, inject.Provider<ConverterFactory> provider3) {
        this.module = providerModule;
        this.clientBuilderProvider = provider;
        this.factoryProvider = provider2;
        this.converterFactoryProvider = provider3;
    }

    @Override
    public final Object get() {
        HttpClient.UserSession userSession = this.clientBuilderProvider.get();
        CallAdapterFactory callAdapterFactory = this.factoryProvider.get();
        ConverterFactory converterFactory = this.converterFactoryProvider.get();
        // These getClass() calls throw NullPointerException early when module or the session is
        // null.
        this.module.getClass();
        RestClient.Builder builder = new RestClient.Builder();
        userSession.getClass();
        builder.client = new HttpClient(userSession);
        // Custom factories are appended after setDefaults(), so any entries it places in these
        // lists come first.
        builder.setDefaults();
        ArrayList arrayList = builder.converterFactories;
        // A null factory throws NullPointerException with the message "factory == null".
        Objects.requireNonNull(converterFactory, "factory == null");
        arrayList.add(converterFactory);
        ArrayList arrayList2 = builder.callAdapterFactories;
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        arrayList2.add(callAdapterFactory);
        return builder.build();
    }
}
