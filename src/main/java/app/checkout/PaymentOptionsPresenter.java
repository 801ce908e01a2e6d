/*
 * A RequestHelper that holds the stores and services for payment options and builds the list of
 * options an order may offer. filterOptions merges saved card bindings with the available payment
 * methods, then narrows the result by the current delivery type. subscribe clears the card-binding
 * store and the payment-option store together and reports errors through the ErrorReporter. The
 * constructor also stores three of its arguments under a second set of field names, so each such
 * pair of fields refers to the same object.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.payment.PaymentOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import analytics2.ErrorReporter;
import app.filters.SwitchPredicate;
import app.di2.TransformFunction;
import app.di2.ValueMapper;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.splash.SplashTracker;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class PaymentOptionsPresenter extends RequestHelper {
    /**
     * A single payment option store; subscribe clears it, and PaymentSelectionMapper reads and
     * changes it.
     */
    public final BaseRepository<PaymentOption> paymentOptionSource;
    public final ListRepository<CardBinding, String> cardBindingMapper;
    public final ListRepository<PaymentMethod, String> paymentMethodMapper;
    public final HeaderInterceptor storage;
    public final ApiService session;
    public final SplashTracker configStore;
    public final BaseRepository<DeliveryTypeId> deliveryTypeSource;
    public final ErrorReporter errorHandler;
    /**
     * The same stores and reporter under the names the order screen reads.
     */
    public final ListRepository<CardBinding, String> cardBindingCache;
    public final ListRepository<PaymentMethod, String> optionsCache;
    public final ErrorReporter errorReporter;

    public PaymentOptionsPresenter(ApiService session, HeaderInterceptor storage, ListRepository<PaymentMethod, String> paymentMethodMapper, ListRepository<CardBinding, String> cardBindingMapper, BaseRepository<PaymentOption> paymentOptionSource, BaseRepository<DeliveryTypeId> deliveryTypeSource, SplashTracker configStore, ErrorReporter errorHandler) {
        this.session = session;
        this.storage = storage;
        this.paymentMethodMapper = paymentMethodMapper;
        this.cardBindingMapper = cardBindingMapper;
        this.paymentOptionSource = paymentOptionSource;
        this.deliveryTypeSource = deliveryTypeSource;
        this.configStore = configStore;
        this.errorHandler = errorHandler;
        this.cardBindingCache = cardBindingMapper;
        this.optionsCache = paymentMethodMapper;
        this.errorReporter = errorHandler;
    }

    /**
     * Builds options in a fixed order. Card bindings come first, but only when some method passes
     * SwitchPredicate(4); otherwise they are left out even if present. Then each method that
     * passes DeliveryPaymentFilter is mapped through ValueMapper(9). An empty Optional returns
     * this list as it is; otherwise only options that pass FilterPredicate for the delivery type
     * are kept. For example, two bindings and three passing methods give five options before the
     * delivery filter.
     */
    public final List<PaymentOption> filterOptions(Optional<DeliveryTypeId> deliveryTypeOptional, List<PaymentMethod> availableMethods, List<CardBinding> cardBindings) {
        ArrayList options = new ArrayList();

        if (availableMethods.stream().anyMatch(new SwitchPredicate(4))) {
            List cardOptions = (List) cardBindings.stream()
                    .map(new TransformFunction(7))
                    .collect(Collectors.toList());
            options.addAll(cardOptions);
        }

        List nonCardOptions = (List) availableMethods.stream()
                .filter(new DeliveryPaymentFilter(2, this))
                .map(new ValueMapper(9))
                .collect(Collectors.toList());
        options.addAll(nonCardOptions);

        DeliveryTypeId currentDeliveryType = deliveryTypeOptional.orElse(null);

        if (currentDeliveryType == null) {
            return options;
        } else {
            return (List) options.stream()
                    .filter(new FilterPredicate(2, currentDeliveryType))
                    .collect(Collectors.toList());
        }
    }

    /**
     * Runs both clear operations at once with mergeArray. The callback runs only after both
     * complete; if either fails, the error goes to ErrorConsumer3 with the error reporter instead.
     */
    public final void subscribe(Action actionCallback) {
        Completable flatMap = cardBindingMapper.clear();
        BaseRepository<PaymentOption> accumulator = paymentOptionSource;

        Completable deliveryOptions = Completable.mergeArray(flatMap, accumulator.clear());

        ErrorReporter errorReporter = this.errorHandler;
        // getClass() only null-checks the reporter before it is wrapped.
        errorReporter.getClass();

        RequestHelper.subscribe(deliveryOptions, actionCallback, new ErrorConsumer3(errorReporter, 8));
    }
}
