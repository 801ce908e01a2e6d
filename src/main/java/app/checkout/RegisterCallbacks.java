/*
 * Callbacks for the registration step of app startup, all sharing one repository host. accept logs
 * an analytics event chosen by kind, and test answers retry checks. apply handles a registration
 * response: it records the returned client id on the stored client and on the header interceptor.
 * It then starts up to three background requests: registerDevice with the fcmId, registerDeviceHms
 * with the pending token, and the wallet balances. Finally it passes the client id on.
 */
package app.checkout;

import app.bootstrap.Dispatcher;
import app.bootstrap.SetupDispatcher;
import app.bridge.InstallerModeHandler;
import app.network.HeaderInterceptor;

import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.response.register.RegisterResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;


public final class RegisterCallbacks
        implements Consumer, BiPredicate, Function
{

    public final AppDataRepository host;
    public final int kind;

    public RegisterCallbacks(AppDataRepository host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        AppDataRepository repo = this.host;

        // Kind 0 marks registration started, 2 company info started and 5 app config finished; any
        // other kind logs promo gift items finished.
        switch (this.kind) {
            case 0: {
                repo.analytics.onRegisterStarted();
                break;
            }
            case 2: {
                repo.analytics.onCompanyInfoStarted();
                break;
            }
            case 5: {
                repo.analytics.onAppConfigFinished();
                break;
            }
            default: {
                repo.analytics.onPromoGiftItemsFinished();
            }
        }

    }

    @Override
    public final Object apply(Object value) {
        final AppDataRepository repo = this.host;
        RegisterResponse response = (RegisterResponse) value;

        // All of apply runs while holding the repository's monitor, so two responses handled at
        // once cannot interleave their client updates and request setup.
        synchronized (repo) {
            String clientId = response.getClientId();
            // Falls back to a copy of Client.Empty when no client is stored, then stamps the new id on it.
            Client client = (Client) repo.clientStore.getOptional()
                    .orElseGet(() -> (Client) Client.Empty.clone());
            client.setClientId(clientId);

            // The updated client, whether stored or freshly copied, is handed to
            // clientStore.remove. The interceptor receives the new id before its fcmId and
            // pendingToken are read.
            repo.clientStore.remove(client);
            repo.fcmStore.setClientId(clientId);
            HeaderInterceptor interceptor = repo.fcmStore;

            final String fcmId = interceptor.fcmId;
            String pendingToken = interceptor.pendingToken;

            if (fcmId != null && clientId != null) {
                boolean isBlank = true;
                int length = clientId.length();
                int codePoint;

                // Walks the id by code point, so a surrogate pair is stepped over as one unit. The
                // id counts as blank only if every code point is whitespace: "  " is blank, " 7"
                // is not, and an empty id is blank.
                for (int j = 0; j < length; j += Character.charCount(codePoint)) {
                    codePoint = clientId.codePointAt(j);
                    if (!Character.isWhitespace(codePoint)) {
                        isBlank = false;
                        break;
                    }
                }

                if (!isBlank) {
                    // subscribeOn and observeOn both use the io scheduler, so the request runs off
                    // the calling thread and its result arrives on io as well.
                    Single request = repo.settingsStore.registerDevice(clientId, fcmId)
                            .map(new SetupDispatcher(3));
                    Scheduler scheduler = Schedulers.io();
                    repo.subscribeSingle(request.subscribeOn(scheduler)
                            .observeOn(scheduler), new TokenRefreshFunction(repo, 4));
                }
            }

            if (pendingToken != null && clientId != null) {
                boolean isBlank = true;
                int length = clientId.length();
                int codePoint;

                for (int j = 0; j < length; j += Character.charCount(codePoint)) {
                    codePoint = clientId.codePointAt(j);
                    if (!Character.isWhitespace(codePoint)) {
                        isBlank = false;
                        break;
                    }
                }

                // The HMS registration uses the pending token and needs the same non-blank id.
                // When both fcmId and pendingToken are present, both requests are started.
                if (!isBlank) {
                    Single request = repo.settingsStore
                            .registerDeviceHms(clientId, pendingToken)
                            .map(new Dispatcher(8));
                    Scheduler scheduler = Schedulers.io();
                    repo.subscribeSingle(request
                            .subscribeOn(scheduler).observeOn(scheduler), new AppStartupHandler(repo, 6));
                }
            }

            // The wallet-balance request is made for every response, even when the id is null or
            // blank, and retries through InstallerModeHandler kind 11.
            Single request = repo.authStore.getWalletBalances()
                    .retryWhen(new InstallerModeHandler(11));
            Scheduler scheduler = Schedulers.io();
            repo.subscribeSingle(request.subscribeOn(scheduler)
                    .observeOn(scheduler), new StartupLoader(repo, 6));
            // The client id is returned exactly as received, so it may be null.
            return clientId;
        }
    }

    @Override
    public final boolean test(Object attempt, Object error) {
        AppDataRepository repo = this.host;
        // Both branches make the same retry call with 3, the attempt count, the error and the
        // host's error handler.
        switch (this.kind) {
            case 1:
                return RequestHelper.shouldStopRetrying(
                        3, (Integer) attempt,
                        (Throwable) error, repo.errorHandler);
            default:
                return RequestHelper.shouldStopRetrying(
                        3, (Integer) attempt,
                        (Throwable) error, repo.errorHandler);
        }
    }
}
