/*
 * One object that serves as three RxJava callbacks around client token refresh for an
 * AppDataRepository. As a BiPredicate it passes the retry count and error to
 * RequestHelper.shouldStopRetrying with a limit of 3. As a Consumer it reports the end of a
 * refresh to analytics. As an Action it adds ServerDataKey.VENUES_ONLY to the repository's pending
 * keys. TokenRefreshFunction uses it with index 3 as the success callback of the refresh call.
 */
package app.checkout;

import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.client.ClientRefreshTokenResponse;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;

public final class RefreshTokenHandler implements Action, BiPredicate, Consumer {
    public final int index;
    public final AppDataRepository presenter;

    public RefreshTokenHandler(AppDataRepository presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object object, Object object2) {
        Integer n = 3;
        switch (this.index) {
            case 2: {
                return RequestHelper.shouldStopRetrying(n, (Integer)object, (Throwable)object2, this.presenter.errorHandler);
            }
            default: {
                return RequestHelper.shouldStopRetrying(n, (Integer)object, (Throwable)object2, this.presenter.errorHandler);
            }
        }
    }

    @Override
    public final void accept(Object object) {
        ClientRefreshTokenResponse clientRefreshTokenResponse = (ClientRefreshTokenResponse)object;
        this.presenter.analytics.onRefreshClientTokenFinished();
    }

    @Override
    public final void run() {
        AppDataRepository appDataRepository = this.presenter;
        appDataRepository.getClass();
        appDataRepository.addPendingKey(ServerDataKey.VENUES_ONLY);
    }
}
