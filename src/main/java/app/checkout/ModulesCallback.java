/*
 * Shared RxJava callback for AppDataRepository's company modules and card settings requests. Index
 * 0 logs the card settings start and any other index logs the modules start. apply logs the
 * modules finished event and passes the Modules through unchanged. test hands each retry decision
 * to RequestHelper, and run does nothing.
 */
package app.checkout;

import com.talnedor.auto.model.arraywrap.Modules;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ModulesCallback implements Consumer, Action, Function, BiPredicate {
    public final int index;
    public final AppDataRepository owner;

    public ModulesCallback(AppDataRepository repository, int index) {
        this.index = index;
        this.owner = repository;
    }

    @Override
    public final void accept(Object object) {
        switch (index) {
            case 0:
                owner.analytics.onIikoCardSettingsStarted();
                return;
            default:
                owner.analytics.onCompanyModulesStarted();
                return;
        }
    }

    @Override
    public final Object apply(Object object) {
        // The cast means this function may only be applied to a stream of Modules.
        Modules modules = (Modules) object;
        owner.analytics.onCompanyModulesFinished();
        return modules;
    }

    @Override
    public final boolean test(Object object, Object throwable) {
        // Every index runs the same check, so the index changes nothing about retry behaviour.
        switch (index) {
            case 4:
                return RequestHelper.shouldStopRetrying(3, (Integer) object, (Throwable) throwable, owner.errorHandler);
            case 5:
                return RequestHelper.shouldStopRetrying(3, (Integer) object, (Throwable) throwable, owner.errorHandler);
            case 6:
                return RequestHelper.shouldStopRetrying(3, (Integer) object, (Throwable) throwable, owner.errorHandler);
            default:
                return RequestHelper.shouldStopRetrying(3, (Integer) object, (Throwable) throwable, owner.errorHandler);
        }
    }

    @Override
    public final void run() {
        // Nothing to do on completion.
    }
}
