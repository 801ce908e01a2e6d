/*
 * Supplies a new OkHttpClient.Builder with a one-minute connect timeout, two-minute read and write
 * timeouts, a 30-second ping interval and retry on connection failure. It adds two interceptors
 * taken from providers, the header interceptor first and then the ErrorWrappingInterceptor. Both
 * interceptors are resolved before the builder is created, and the module is used only for a null
 * check.
 */
package app.di2;

import app.network.ErrorWrappingInterceptor;
import app.network.HeaderInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * The OkHttpClient.Builder setup matches ApiClientFactory, minus the BaseUrlInterceptor; each get() returns
 * a new, unbuilt session.
 */
public final class SimpleApiClientFactory implements javax.inject.Provider {
    public final ProviderModule module;

    public final javax.inject.Provider<ErrorWrappingInterceptor> authInterceptorProvider;

    public final javax.inject.Provider<HeaderInterceptor> interceptorProvider;

    public SimpleApiClientFactory(ProviderModule providerModule, javax.inject.Provider<HeaderInterceptor> provider, javax.inject.Provider<ErrorWrappingInterceptor> provider2) {
        this.module = providerModule;
        this.interceptorProvider = provider;
        this.authInterceptorProvider = provider2;
    }

    @Override
    public final Object get() {
        HeaderInterceptor interceptor = this.interceptorProvider.get();
        ErrorWrappingInterceptor authInterceptor = this.authInterceptorProvider.get();
        // The module adds no settings; this call only makes a null module throw
        // NullPointerException.
        this.module.getClass();
        OkHttpClient.Builder userSession = new OkHttpClient.Builder();
        long j = (long) 1;
        userSession.connectTimeout(j, TimeUnit.MINUTES);
        userSession.readTimeout(2L, TimeUnit.MINUTES);
        userSession.writeTimeout(2L, TimeUnit.MINUTES);
        userSession.pingInterval(30L, TimeUnit.SECONDS);
        userSession.retryOnConnectionFailure(true);
        // A null header interceptor throws IllegalArgumentException before anything is added; the
        // ErrorWrappingInterceptor gets no such check here.
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        // Insertion order sets the chain: headers are applied before the ErrorWrappingInterceptor
        // sees a request, and the ErrorWrappingInterceptor sees each response first on the way
        // back.
        userSession.addInterceptor(interceptor);
        userSession.addInterceptor(authInterceptor);
        return userSession;
    }
}
