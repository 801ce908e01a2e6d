package app.checkout;

import analytics2.ErrorReporter;
import app.network.ApiService;
import app.network.FcmNamespace;
import app.splash.SplashTracker;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.payment.PaymentOption;
import data.cache.BaseRepository;
import data.cache.ListRepository;

/**
 * Each get() builds a new CheckoutStateContainer and asks every provider again. Any reuse of
 * instances is therefore decided by the providers, not here.
 */
public final class CheckoutStateProvider implements kq.a_2 {

    public final kq.a_2<ApiService> repositoryProvider;
    public final kq.a_2<FcmNamespace> apiProvider;
    public final kq.a_2<ListRepository<PaymentMethod, java.lang.String>> paymentMethodStoreProvider;
    public final kq.a_2<ListRepository<CardBinding, java.lang.String>> cardStoreProvider;
    public final kq.a_2<BaseRepository<PaymentOption>> paymentOptionStoreProvider;
    public final kq.a_2<BaseRepository<DeliveryTypeId>> deliveryTypeStoreProvider;
    public final kq.a_2<SplashTracker> settingsProvider;
    public final kq.a_2<ErrorReporter> schedulerProvider;

    /**
     * Holding providers instead of instances puts off creating each dependency until get() is
     * called.
     */
    public CheckoutStateProvider(kq.a_2<ApiService> repositoryProvider,
                               kq.a_2<FcmNamespace> apiProvider,
                               kq.a_2<ListRepository<PaymentMethod, java.lang.String>> paymentMethodStoreProvider,
                               kq.a_2<ListRepository<CardBinding, java.lang.String>> cardStoreProvider,
                               kq.a_2<BaseRepository<PaymentOption>> paymentOptionStoreProvider,
                               kq.a_2<BaseRepository<DeliveryTypeId>> deliveryTypeStoreProvider,
                               kq.a_2<SplashTracker> settingsProvider, kq.a_2<ErrorReporter> schedulerProvider) {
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
        // Argument order must match the container's constructor. The two ListRepository arguments
        // differ only in their type parameters.
        return new CheckoutStateContainer(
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
