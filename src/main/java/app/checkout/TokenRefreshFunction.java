/*
 * One object acting as an RxJava Function, Consumer and BiPredicate for an AppDataRepository's
 * start-up loading, with index choosing the behaviour. As a Function, index 0 refreshes the stored
 * client token before passing NamespaceSettings on, and other indexes turn a loading error into
 * completion or failure. As a Consumer, index 2 reports the start of the first request, and other
 * indexes check a ResponseData through checkResponse. As a BiPredicate it hands retry decisions to
 * RequestHelper.shouldStopRetrying with a limit of 3.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import app.dispatch2.SyncCallback;
import app.result.ResponseData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class TokenRefreshFunction implements Function, Consumer, BiPredicate {
    public final int index;
    public final AppDataRepository presenter;

    public TokenRefreshFunction(AppDataRepository presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object object, Object object2) {
        // The same limit of 3 as RefreshTokenHandler. RxJava's retry passes the retry count as the
        // Integer and the latest error as the Throwable.
        Integer n = 3;
        return RequestHelper.shouldStopRetrying(n, (Integer)object, (Throwable)object2, this.presenter.errorHandler);
    }

    @Override
    public final Object apply(Object appVersion) {
        switch (this.index) {
            case 0: {
                NamespaceSettings appVersions = (NamespaceSettings) appVersion;
                SharedPreferences preferences = this.presenter.preferences;
                String string2 = preferences.getString("CLIENT_REFRESH_TOKEN", null);
                Single fcmTokenRegistrar;
                // Without a saved refresh token, the settings pass through at once and no network
                // call is made.
                if (string2 == null) {
                    fcmTokenRegistrar = Single.just(appVersions);
                } else {
                    // The saved token is sent after a Bearer prefix, so a token abc becomes
                    // "Bearer abc".
                    Single refreshCall = this.presenter.authStore.refreshClientToken("Bearer " + string2);
                    refreshCall.getClass();
                    Single mapped = refreshCall.doOnSubscribe(new ClientInfoCallbacks(this.presenter, 4));
                    // Chain order: ClientInfoCallbacks runs on subscribe, success goes to
                    // RefreshTokenHandler, failures are retried as this class allows, and the call
                    // subscribes on the io scheduler.
                    Single retried = mapped.doOnSuccess(new RefreshTokenHandler(this.presenter, 3))
                            .retry(new TokenRefreshFunction(this.presenter, 3))
                            .subscribeOn(Schedulers.io());
                    // After a successful refresh, SyncCallback(6) builds the next Single from the
                    // response, using the presenter and settings it was given.
                    Single synced = retried.flatMap(new SyncCallback(6, this.presenter, appVersions));
                    // On failure the settings are passed on unchanged.
                    fcmTokenRegistrar = synced.onErrorReturnItem(appVersions);
                }
                return fcmTokenRegistrar;
            }
            // On failure, the error is dropped if both a city and a venue are already stored.
            // Otherwise it is passed on through Completable.f.
            default: {
                Throwable t = (Throwable) appVersion;
                return this.presenter.cityStore.getOptional().isPresent() && this.presenter.venueStore.getOptional().isPresent() ? Completable.complete() : Completable.error(t);
            }
        }
    }

    @Override
    public final void accept(Object object) {
        switch (this.index) {
            case 2: {
                Disposable disposable = (Disposable)object;
                this.presenter.analytics.onLoadingFirstRequestStarted();
                return;
            }
            default: {
                ResponseData responseData = (ResponseData)object;
                // Any index other than 2 treats the value as ResponseData and passes it to
                // checkResponse under a fixed label.
                this.presenter.checkResponse(responseData, "FCM Token Update");
            }
        }
    }
}
