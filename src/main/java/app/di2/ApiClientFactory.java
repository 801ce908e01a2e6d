/*
 * Supplies an OkHttpClient.Builder set up with fixed timeouts, a 30-second ping interval, retry on
 * connection failure and three interceptors from injected providers. get() first resolves all
 * three interceptors, then applies the fixed settings, then adds the interceptors in order:
 * header, base URL, error wrapping. OkHttp runs application interceptors in insertion order, so
 * the header interceptor sees each outgoing request first.
 */
package app.di2;

import app.network.BaseUrlInterceptor;
import app.network.ErrorWrappingInterceptor;
import app.network.HeaderInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Each get() returns a new, unbuilt OkHttpClient.Builder rather than a client; RetrofitFactory
 * takes a builder from its provider and builds the client from it.
 */
public final class ApiClientFactory implements javax.inject.Provider {
    public final ProviderModule module;

    /**
     * Supplies the BaseUrlInterceptor, which is added second, between the header and
     * error-wrapping interceptors.
     */
    public final javax.inject.Provider<BaseUrlInterceptor> loggingInterceptorProvider;

    public final javax.inject.Provider<ErrorWrappingInterceptor> authInterceptorProvider;

    public final javax.inject.Provider<HeaderInterceptor> interceptorProvider;

    public ApiClientFactory(ProviderModule providerModule, javax.inject.Provider<HeaderInterceptor> provider, javax.inject.Provider<BaseUrlInterceptor> provider2, javax.inject.Provider<ErrorWrappingInterceptor> provider3) {
        this.module = providerModule;
        this.interceptorProvider = provider;
        this.loggingInterceptorProvider = provider2;
        this.authInterceptorProvider = provider3;
    }

    @Override
    public final Object get() {
        HeaderInterceptor interceptor = this.interceptorProvider.get();
        BaseUrlInterceptor loggingInterceptor = this.loggingInterceptorProvider.get();
        ErrorWrappingInterceptor authInterceptor = this.authInterceptorProvider.get();
        // The module contributes no settings; this call only makes a null module fail with
        // NullPointerException.
        this.module.getClass();
        OkHttpClient.Builder userSession = new OkHttpClient.Builder();
        // The connect timeout is one minute, while reads and writes each allow two minutes of
        // inactivity.
        long minutes = (long) 1;
        userSession.connectTimeout(minutes, TimeUnit.MINUTES);
        userSession.readTimeout(2L, TimeUnit.MINUTES);
        userSession.writeTimeout(2L, TimeUnit.MINUTES);
        userSession.pingInterval(30L, TimeUnit.SECONDS);
        userSession.retryOnConnectionFailure(true);
        // Only the header interceptor is checked, and a null one aborts before any interceptor is
        // added.
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        userSession.addInterceptor(interceptor);
        userSession.addInterceptor(loggingInterceptor);
        userSession.addInterceptor(authInterceptor);
        return userSession;
    }
}
