package app.di2;

import app.network.BaseUrlInterceptor;
import app.network.ErrorWrappingInterceptor;
import app.network.HeaderInterceptor;
import http.HttpClient;
import httputil.HttpUtil;

import java.util.concurrent.TimeUnit;

/**
 * Each get() returns a new, unbuilt HttpClient.UserSession rather than a client; RetrofitFactory
 * takes a UserSession from its provider and wraps it in a new HttpClient.
 */
public final class ApiClientFactory implements inject.Provider {
    public final ProviderModule module;

    public final inject.Provider<BaseUrlInterceptor> loggingInterceptorProvider;

    public final inject.Provider<ErrorWrappingInterceptor> authInterceptorProvider;

    public final inject.Provider<HeaderInterceptor> interceptorProvider;

    public ApiClientFactory(ProviderModule providerModule, inject.Provider<HeaderInterceptor> provider, inject.Provider<BaseUrlInterceptor> provider2, inject.Provider<ErrorWrappingInterceptor> provider3) {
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
        // This only dereferences module, so a null module throws NullPointerException here.
        this.module.getClass();
        HttpClient.UserSession userSession = new HttpClient.UserSession();
        long minutes = (long) 1;
        // Connect allows 1 minute, read and write 2 minutes each, and pings run every 30 seconds.
        userSession.connectTimeout(minutes, TimeUnit.MINUTES);
        userSession.readTimeout = HttpUtil.checkDuration("timeout", 2L, TimeUnit.MINUTES);
        userSession.writeTimeout = HttpUtil.checkDuration("timeout", 2L, TimeUnit.MINUTES);
        userSession.pingInterval = HttpUtil.checkDuration("interval", 30L, TimeUnit.SECONDS);
        userSession.retryOnConnectionFailure = true;
        // Only the header interceptor gets an explicit null check before the raw add below.
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        // Registration order is HeaderInterceptor, then BaseUrlInterceptor, then
        // ErrorWrappingInterceptor.
        userSession.interceptors.add(interceptor);
        userSession.addInterceptor(loggingInterceptor);
        userSession.addInterceptor(authInterceptor);
        return userSession;
    }
}
