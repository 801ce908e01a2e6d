/*
 * Refreshes data on a timer. scheduleRefresh starts an interval whose first tick comes after the
 * given delay and then repeats every three minutes. Each tick is turned into a request Single by
 * ActionDispatcher(5, this), and the result goes to CallbackDispatcher(7, this). Errors are
 * reported through the ErrorReporter.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.dispatch.ActionDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.network.ApiService;
import app.network.NamespaceProvider;
import app.storage.LastDataUpdatesStore;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class PeriodicRefresher extends RequestHelper {
    public final ApiService repository;
    public final NamespaceProvider settings;
    public final LastDataUpdatesStore cache;
    public final MenuViewModel router;
    public final ErrorReporter scheduler;
    public CompositeDisposable disposables = new CompositeDisposable();
    public long lastRefreshTime;
    public Disposable refreshSubscription;
    public Disposable disposable;

    public PeriodicRefresher(ApiService repository, NamespaceProvider settings, LastDataUpdatesStore cache,
                             MenuViewModel router, ErrorReporter scheduler) {
        this.repository = repository;
        this.settings = settings;
        this.cache = cache;
        this.router = router;
        this.scheduler = scheduler;
    }

    public final void scheduleRefresh(long timeLeft) {
        // Both values are in minutes. For example, timeLeft 1 ticks at 1, 4, 7 and so on minutes;
        // timeLeft 0 ticks at once and then every three minutes.
        Observable timer = Observable.interval(timeLeft, 3L, TimeUnit.MINUTES, Schedulers.newThread());
        // switchMap drops a refresh that is still pending when the next tick arrives. The
        // delayError variant keeps an inner failure from ending the timer stream at once.
        Observable source = timer.switchMapSingleDelayError(new ActionDispatcher(5, this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
        // The subscription is kept in refreshSubscription so that it can be disposed to stop the
        // timer.
        refreshSubscription = source.subscribe(new CallbackDispatcher(7, this), new ThrowableConsumer(scheduler, 7), Functions.EMPTY_ACTION);
    }
}
