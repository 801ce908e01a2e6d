/*
 * One object serves as several RxJava callbacks for AppDataRepository, and its index picks what
 * accept does. Index 2 and 5 log analytics start events, 4 starts a gift items request, and any
 * other index logs the addresses finished event. apply turns a JWT response into an authorization
 * header and returns the settings request to chain next. run queues the NEWS key, and test decides
 * whether a failed request stops retrying.
 */
package app.checkout;

import app.bridge.EventHandler;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.response.register.JwtTokenResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class IndexedCallback implements Function, BiPredicate, Consumer, Action {
    public final int index;
    public final AppDataRepository owner;

    public IndexedCallback(AppDataRepository repository, int index) {
        this.index = index;
        this.owner = repository;
    }

    @Override
    public final void accept(Object object) {
        switch (index) {
            case 2:
                owner.analytics.onJwtTokenStarted();
                return;
            // The repository lock is held only while the request is built and subscribed, not
            // while it runs. doOnSubscribe and doOnSuccess attach repository callbacks, and
            // retryWhen takes its retry rules from EventHandler(14). Work and results both stay on
            // the io scheduler.
            case 4: {
                AppDataRepository repository = owner;
                synchronized (repository) {
                    Single companySource = repository.authStore.getGiftItems();
                    Single storedSource = companySource.doOnSubscribe(new EventConsumer(repository, 4));
                    Single request = storedSource.doOnSuccess(new RegisterCallbacks(repository, 6)).retryWhen(new EventHandler(14));
                    Scheduler scheduler = Schedulers.io();
                    repository.subscribeSingle(request.subscribeOn(scheduler).observeOn(scheduler), new EventConsumer(repository, 3));
                    return;
                }
            }
            case 5:
                owner.analytics.onClientAddressesStarted();
                return;
            default:
                owner.analytics.onClientAddressesFinished();
                return;
        }
    }

    @Override
    public final Object apply(Object object) {
        JwtTokenResponse response = (JwtTokenResponse) object;
        AppDataRepository repository = owner;
        repository.analytics.onJwtTokenFinished();
        // The header is stored on fcmStore before the settings Single is returned, so it is in
        // place by the time that Single is subscribed.
        String authorization = "Bearer " + response.getToken();
        repository.fcmStore.authorization = authorization;
        return repository.settingsStore.getIikoCardSettings();
    }

    @Override
    public final void run() {
        owner.addPendingKey(ServerDataKey.NEWS);
    }

    @Override
    public final boolean test(Object object, Object throwable) {
        // The retry count and the error are handed to RequestHelper.shouldStopRetrying together
        // with the repository's error handler.
        return RequestHelper.shouldStopRetrying(3, (Integer) object, (Throwable) throwable, owner.errorHandler);
    }
}
