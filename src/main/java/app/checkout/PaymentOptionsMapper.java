package app.checkout;

import analytics.ErrorReporter;
import app.bridge.MultiDispatcher;
import data.cache.ListRepository;
import chains.ConsumerSource;
import chains.FollowUpSource;
import chains.ObservableChain;
import com.talnedor.auto.model.object.promo.PromoCode;
import app.dispatch2.CallbackDispatcher;
import disposable.Disposable;
import functions.ActionCallback;
import app.network.ApiService;
import schedulers.IoScheduler;
import sources.AddressSearchCall;
import app.storage.TaskDispatcher;

public final class PaymentOptionsMapper extends RequestHelper {
    public final ApiService api;
    public final ListRepository<PromoCode, String> promoCodes;
    public final ErrorReporter errorReporter;

    public PaymentOptionsMapper(ApiService api,
                                ListRepository<PromoCode, String> promoHistoryRepository,
                                ErrorReporter errorReporter) {
        this.api = api;
        this.promoCodes = promoHistoryRepository;
        this.errorReporter = errorReporter;
    }

    /**
     * The fetch runs on IoScheduler. out receives the result and is also handed to the error
     * handler. The returned Disposable cancels the request.
     */
    public final Disposable loadPromoHistory(ActionCallback out) {
        AddressSearchCall fetchCall = api.getPromoCodeHistory();
        // subscribeOn applies to the whole upstream, so the API call itself runs on IoScheduler.
        ObservableChain observable = new ConsumerSource<>(fetchCall, new MultiDispatcher(11)).subscribeOn(IoScheduler.DEFAULT);
        CallbackDispatcher dispatcher = new CallbackDispatcher(14, this);
        return new FollowUpSource<>(observable, dispatcher).subscribe(out, new TaskDispatcher(5, this, out));
    }
}
