package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import app.crashlytics.SettingsFallback;
import app.dispatch2.SyncCallback;
import app.result.ResponseData;

public final class TokenRefreshFunction implements op.f_2, op.d_2, op.c_2 {
    public final int index;
    public final AppDataRepository presenter;

    public TokenRefreshFunction(AppDataRepository presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    /**
     * Every index makes the same call: shouldRetry with 3, the Integer attempt and the Throwable.
     */
    @Override
    public final boolean test(Object object, Object object2) {
        Integer n = 3;
        return BasePresenter.shouldRetry(n, (Integer)object, (Throwable)object2, this.presenter.errorHandler);
    }

    @Override
    public final Object apply(Object appVersion) {
        switch (this.index) {
            // With no stored refresh token, the settings are emitted as they are. Otherwise the
            // token is refreshed first.
            case 0: {
                NamespaceSettings appVersions = (NamespaceSettings) appVersion;
                SharedPreferences preferences = this.presenter.preferences;
                String string2 = preferences.getString("CLIENT_REFRESH_TOKEN", null);
                kp.n_2 fcmTokenRegistrar;
                if (string2 == null) {
                    fcmTokenRegistrar = kp.n_2.d(appVersions);
                } else {
                    // The stored refresh token is sent with a "Bearer " prefix.
                    kp.n_2 refreshCall = this.presenter.authStore.refreshToken("Bearer " + string2);
                    refreshCall.getClass();
                    yp.c_2 mapped = new yp.c_2<>(refreshCall, new ClientInfoCallbacks(this.presenter, 4));
                    yp.l_2 retried = new yp.d_2<>(mapped, new RefreshTokenHandler(this.presenter, 3))
                            .g(new TokenRefreshFunction(this.presenter, 3))
                            .j(hq.a_2.b);
                    yp.f_2 synced = new yp.f_2<>(retried, new SyncCallback(6, this.presenter, appVersions));
                    // On failure the settings are passed on unchanged.
                    fcmTokenRegistrar = new yp.k_2<>(synced, new SettingsFallback(5, appVersions), null);
                }
                return fcmTokenRegistrar;
            }
            // On failure, the error is dropped if both a city and a venue are already stored.
            // Otherwise it is passed on through kp.a_2.f.
            default: {
                Throwable t = (Throwable) appVersion;
                return this.presenter.cityStore.getOptional().isPresent() && this.presenter.venueStore.getOptional().isPresent() ? tp.e.a : kp.a_2.f(t);
            }
        }
    }

    @Override
    public final void accept(Object object) {
        switch (this.index) {
            // Index 2 only records that loading started, and the disposable is not used.
            case 2: {
                mp.b_2 disposable = (mp.b_2)object;
                this.presenter.analytics.onLoadingStarted();
                return;
            }
            // Other indexes check the response under the label "FCM Token Update".
            default: {
                ResponseData responseData = (ResponseData)object;
                this.presenter.checkResponse(responseData, "FCM Token Update");
            }
        }
    }
}
