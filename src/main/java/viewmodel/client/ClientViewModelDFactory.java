/*
 * Creates a new ClientViewModelD on each get call, resolving every dependency from its own
 * provider at that moment. Nothing is cached, so two calls yield two separate view models. The
 * static create method builds the factory with the same parameter order as the constructor, so
 * callers can choose either form.
 */
package viewmodel.client;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ClientListener;

import app.auth.tracking.ProfileAuthSimpleTracker;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;

import javax.inject.Provider;

/**
 * Implements the raw Provider, so get returns Object and callers must cast the result to
 * ClientViewModelD.
 */
public final class ClientViewModelDFactory implements Provider {
    public final Provider<HostActivity> apiProvider;
    public final Provider<ColorModel> modelProvider;
    public final Provider<CurrencyPhoneFormatter> authProvider;
    public final Provider<Boolean> rememberProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<AuthenticatedApi> sessionProvider;
    public final Provider<ClientRegistration> repositoryProvider;
    public final Provider<ProfileAuthSimpleTracker> handlerProvider;
    public final Provider<ClientListener> analyticsProvider;

    /**
     * Only stores the providers; no dependency is resolved until get is called, so a provider that
     * fails only fails at that point.
     */
    public ClientViewModelDFactory(
            Provider<HostActivity> apiProvider,
            Provider<ColorModel> modelProvider,
            Provider<CurrencyPhoneFormatter> authProvider,
            Provider<Boolean> rememberProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<AuthenticatedApi> sessionProvider,
            Provider<ClientRegistration> repositoryProvider,
            Provider<ProfileAuthSimpleTracker> handlerProvider,
            Provider<ClientListener> analyticsProvider) {
        this.apiProvider = apiProvider;
        this.modelProvider = modelProvider;
        this.authProvider = authProvider;
        this.rememberProvider = rememberProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.handlerProvider = handlerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the ClientViewModelD constructor order, in which rememberLogin and
        // preferences come before session; the base constructor uses a different order.
        return new ClientViewModelD(
                apiProvider.get(),
                modelProvider.get(),
                authProvider.get(),
                rememberProvider.get(),
                preferencesProvider.get(),
                sessionProvider.get(),
                repositoryProvider.get(),
                handlerProvider.get(),
                analyticsProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same providers in the same order; it
     * resolves nothing and returns a new factory on every call.
     */
    public static ClientViewModelDFactory create(
            Provider<HostActivity> apiProvider,
            Provider<ColorModel> modelProvider,
            Provider<CurrencyPhoneFormatter> authProvider,
            Provider<Boolean> rememberProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<AuthenticatedApi> sessionProvider,
            Provider<ClientRegistration> repositoryProvider,
            Provider<ProfileAuthSimpleTracker> handlerProvider,
            Provider<ClientListener> analyticsProvider) {
        return new ClientViewModelDFactory(
                apiProvider,
                modelProvider,
                authProvider,
                rememberProvider,
                preferencesProvider,
                sessionProvider,
                repositoryProvider,
                handlerProvider,
                analyticsProvider);
    }
}
