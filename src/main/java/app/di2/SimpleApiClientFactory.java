package app.di2;

import app.network.ErrorWrappingInterceptor;
import app.network.HeaderInterceptor;
import http.HttpClient;
import httputil.HttpUtil;

import java.util.concurrent.TimeUnit;

/**
 * The UserSession setup matches ApiClientFactory, minus the BaseUrlInterceptor; each get() returns
 * a new, unbuilt session.
 */
public final class SimpleApiClientFactory implements inject.Provider {
    public final ProviderModule module;

    public final inject.Provider<ErrorWrappingInterceptor> authInterceptorProvider;

    public final inject.Provider<HeaderInterceptor> interceptorProvider;

    public SimpleApiClientFactory(ProviderModule providerModule, inject.Provider<HeaderInterceptor> provider, inject.Provider<ErrorWrappingInterceptor> provider2) {
        this.module = providerModule;
        this.interceptorProvider = provider;
        this.authInterceptorProvider = provider2;
    }

    @Override
    public final Object get() {
        HeaderInterceptor interceptor = this.interceptorProvider.get();
        ErrorWrappingInterceptor authInterceptor = this.authInterceptorProvider.get();
        // This is only a dereference, so a null module throws NullPointerException here.
        this.module.getClass();
        HttpClient.UserSession userSession = new HttpClient.UserSession();
        long j = (long) 1;
        // Connect allows 1 minute, read and write 2 minutes each, and pings run every 30 seconds.
        userSession.connectTimeout(j, TimeUnit.MINUTES);
        userSession.readTimeout = HttpUtil.checkDuration("timeout", 2L, TimeUnit.MINUTES);
        userSession.writeTimeout = HttpUtil.checkDuration("timeout", 2L, TimeUnit.MINUTES);
        userSession.pingInterval = HttpUtil.checkDuration("interval", 30L, TimeUnit.SECONDS);
        userSession.retryOnConnectionFailure = true;
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        // The header interceptor is registered before the ErrorWrappingInterceptor.
        userSession.interceptors.add(interceptor);
        userSession.addInterceptor(authInterceptor);
        return userSession;
    }
}
