/*
 * Callbacks for the startup loader's requests in three roles. As a Consumer, called with the
 * request's subscription, it reports a request start. As a Function it reports the modules as
 * finished and passes them on unchanged. As a BiPredicate it decides retries. kind only steers
 * accept.
 */
package repository;

import com.talnedor.auto.model.arraywrap.Modules;

import app.checkout.AppDataRepository;
import app.checkout.RequestHelper;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The app's merged lambda class over the startup loader (R8, (loader, kind)), as the startup load
 * of bridge.CallbackDispatcher uses it: kind 3 marks the registration request as started, 0 the
 * iiko card settings request; kind 2 passes the loaded modules on and marks them finished; kinds
 * 4 and 6 decide the retries of the company info and JWT requests.
 */
public final class TokenCallbacks implements Consumer, Function, BiPredicate {
    public final AppDataRepository owner;
    public final int kind;

    public TokenCallbacks(AppDataRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object disposable) {
        // kind 3 reports the registration start; every other kind, 0 included, reports the start
        // of the card settings request.
        if (this.kind == 3) {
            this.owner.analytics.onRegisterStarted();
        } else {
            this.owner.analytics.onIikoCardSettingsStarted();
        }
    }

    @Override
    public final Object apply(Object modules) {
        this.owner.analytics.onCompanyModulesFinished();
        // The value goes out as it came in; the cast only makes sure it is a Modules.
        return (Modules) modules;
    }

    @Override
    public final boolean test(Object attempt, Object error) {
        // The same policy as the other startup callbacks: RequestHelper.shouldStopRetrying with a
        // limit of 3, the attempt number, the error and the loader's errorHandler.
        return RequestHelper.shouldStopRetrying(3, (Integer) attempt, (Throwable) error, this.owner.errorHandler);
    }
}
