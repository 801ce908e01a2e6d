/*
 * One object that can fill three roles in the startup loader's chains. As a Consumer it reports
 * request starts and handles the company info result, as an Action it records the news key as
 * pending, and as a BiPredicate it decides retries. Which interface method the caller invokes
 * fixes the role; kind only steers accept.
 */
package repository;

import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.about_company.CompanyInfo;

import app.checkout.AppDataRepository;
import app.checkout.RequestHelper;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;

/**
 * The app's merged lambda class over the startup loader (R8, (loader, kind)): kind 2 marks the
 * modules request started, 4 the company info finished and 5 the JWT request started; kind 3
 * records the news as loaded in this run (a pending key); kind 1 decides the payment type
 * retries.
 */
public final class NewsCallbacks implements Consumer, Action, BiPredicate {
    public final AppDataRepository owner;
    public final int kind;

    public NewsCallbacks(AppDataRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 2:
                this.owner.analytics.onCompanyModulesStarted();
                return;
            case 4:
                // The company's push channels: MainActivity subscribes the device to their topics.
                this.owner.pushChannelsStore.setValue(((CompanyInfo) value).getPushChannels());
                this.owner.analytics.onCompanyInfoFinished();
                return;
            // Every kind other than 2 and 4 lands here, so kind 5 reports the start of the JWT
            // request.
            default:
                this.owner.analytics.onJwtTokenStarted();
                return;
        }
    }

    @Override
    public final void run() {
        // The same for every kind: NEWS is added to the loader's pending keys.
        this.owner.addPendingKey(ServerDataKey.NEWS);
    }

    @Override
    public final boolean test(Object attempt, Object error) {
        // The decision comes from RequestHelper.shouldStopRetrying with a limit of 3, the attempt
        // number, the error and the loader's errorHandler; attempt must be an Integer and error a
        // Throwable or the casts throw.
        return RequestHelper.shouldStopRetrying(3, (Integer) attempt, (Throwable) error, this.owner.errorHandler);
    }
}
