/*
 * Dagger-style javax.inject Provider that builds a new PaymentOptionsPresenter on every get call.
 * Each of its eight dependencies is pulled from its own Provider at that moment, so whether
 * presenters share a store depends on how those providers are scoped. It does no work beyond
 * passing arguments along.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.splash.SplashTracker;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.payment.PaymentOption;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import javax.inject.Provider;

public final class CheckoutStateProvider implements Provider {

    public final Provider<ApiService> repositoryProvider;
    public final Provider<HeaderInterceptor> apiProvider;
    public final Provider<ListRepository<PaymentMethod, java.lang.String>> paymentMethodStoreProvider;
    public final Provider<ListRepository<CardBinding, java.lang.String>> cardStoreProvider;
    public final Provider<BaseRepository<PaymentOption>> paymentOptionStoreProvider;
    public final Provider<BaseRepository<DeliveryTypeId>> deliveryTypeStoreProvider;
    public final Provider<SplashTracker> settingsProvider;
    public final Provider<ErrorReporter> schedulerProvider;

    public CheckoutStateProvider(Provider<ApiService> repositoryProvider,
                               Provider<HeaderInterceptor> apiProvider,
                               Provider<ListRepository<PaymentMethod, java.lang.String>> paymentMethodStoreProvider,
                               Provider<ListRepository<CardBinding, java.lang.String>> cardStoreProvider,
                               Provider<BaseRepository<PaymentOption>> paymentOptionStoreProvider,
                               Provider<BaseRepository<DeliveryTypeId>> deliveryTypeStoreProvider,
                               Provider<SplashTracker> settingsProvider, Provider<ErrorReporter> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.paymentMethodStoreProvider = paymentMethodStoreProvider;
        this.cardStoreProvider = cardStoreProvider;
        this.paymentOptionStoreProvider = paymentOptionStoreProvider;
        this.deliveryTypeStoreProvider = deliveryTypeStoreProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // The arguments are positional and must follow the presenter constructor's parameter
        // order. A swap between two providers of the same type would still compile and hand a
        // dependency to the wrong parameter.
        return new PaymentOptionsPresenter(
                repositoryProvider.get(),
                apiProvider.get(),
                paymentMethodStoreProvider.get(),
                cardStoreProvider.get(),
                paymentOptionStoreProvider.get(),
                deliveryTypeStoreProvider.get(),
                settingsProvider.get(),
                schedulerProvider.get());

    }
}
