package app.checkout;

import app.bridge.MultiDispatcher;
import data.cache.ListRepository;
import com.talnedor.auto.model.object.promo.PromoCode;
import app.dispatch2.CallbackDispatcher;
import app.network.ApiService;
import app.storage.TaskDispatcher;

import analytics2.ErrorReporter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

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
     * The fetch runs on schedulers.IoScheduler. out receives the result and is also handed to the error
     * handler. The returned Disposable cancels the request.
     */
    public final Disposable loadPromoHistory(Action out) {
        Single fetchCall = api.getPromoCodeHistory();
        // subscribeOn applies to the whole upstream, so the API call itself runs on schedulers.IoScheduler.
        Single observable = fetchCall.map(new MultiDispatcher(11)).subscribeOn(Schedulers.io());
        CallbackDispatcher dispatcher = new CallbackDispatcher(14, this);
        return observable.flatMapCompletable(dispatcher).subscribe(out, new TaskDispatcher(5, this, out));
    }
}
