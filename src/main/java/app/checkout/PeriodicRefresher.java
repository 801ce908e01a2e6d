package app.checkout;

import analytics2.ErrorReporter;
import app.dispatch.ActionDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.network.ApiService;
import app.network.NamespaceProvider;
import app.storage.LastDataUpdatesStore;

import java.util.concurrent.TimeUnit;

/**
 * Repeats a refresh on a timer; failures go to the scheduler reporter.
 */
public final class PeriodicRefresher extends RequestHelper {
    public final ApiService repository;
    public final NamespaceProvider settings;
    public final LastDataUpdatesStore cache;
    public final MenuViewModel router;
    public final ErrorReporter scheduler;
    public mp.a_2 disposables = new mp.a_2();
    public long lastRefreshTime;
    public sp.h_2 refreshSubscription;
    public sp.d_2 disposable;

    public PeriodicRefresher(ApiService repository, NamespaceProvider settings, LastDataUpdatesStore cache,
                             MenuViewModel router, ErrorReporter scheduler) {
        this.repository = repository;
        this.settings = settings;
        this.cache = cache;
        this.router = router;
        this.scheduler = scheduler;
    }

    public final void scheduleRefresh(long timeLeft) {
        // timeLeft and the 3 share TimeUnit.MINUTES, so timeLeft must be given in minutes.
        xp.o timer = kp.j_2.l(timeLeft, 3L, TimeUnit.MINUTES, hq.a_2.c);
        kp.j_2 source = new wp.b_2<>(timer, new ActionDispatcher(5, this), true)
                .p(hq.a_2.b)
                .m(hq.a_2.a);
        refreshSubscription = source.n(new CallbackDispatcher(7, this), new AddressChoiceClickListener(scheduler, 7), qp.a_2.c);
    }
}
