package app.checkout;

import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.client.ClientRefreshTokenResponse;

public final class RefreshTokenHandler implements op.a_2, op.c_2, op.d_2 {
    public final int index;
    public final AppDataRepository presenter;

    public RefreshTokenHandler(AppDataRepository presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    /**
     * Every index makes the same call: shouldRetry with 3, the Integer attempt and the Throwable.
     */
    @Override
    public final boolean test(Object object, Object object2) {
        Integer n = 3;
        switch (this.index) {
            case 2: {
                return BasePresenter.shouldRetry(n, (Integer)object, (Throwable)object2, this.presenter.errorHandler);
            }
            default: {
                return BasePresenter.shouldRetry(n, (Integer)object, (Throwable)object2, this.presenter.errorHandler);
            }
        }
    }

    /**
     * The response content is ignored, and only the analytics token-refresh event is recorded.
     */
    @Override
    public final void accept(Object object) {
        ClientRefreshTokenResponse clientRefreshTokenResponse = (ClientRefreshTokenResponse)object;
        this.presenter.analytics.onTokenRefreshed();
    }

    /**
     * When the call completes, VENUES_ONLY is queued as a pending server data key.
     */
    @Override
    public final void run() {
        AppDataRepository appDataRepository = this.presenter;
        appDataRepository.getClass();
        appDataRepository.addPendingKey(ServerDataKey.VENUES_ONLY);
    }
}
