/*
 * Callbacks for the joining step of the startup load, for the venues key and for the news retries.
 * As a five-argument function it merges the results of registration, app config, company info,
 * modules and card settings into one NamespaceSettings. As an Action it adds the venues key to the
 * loader's pending keys. As a BiPredicate it decides retries with the same policy as the other
 * startup callbacks.
 */
package repository;

import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.app_config.AppConfig;
import com.talnedor.auto.model.object.iiko.IikoCardSettings;
import com.talnedor.auto.model.object.about_company.ModulesRequestChainResult;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.about_company.CompanyInfo;

import app.checkout.AppDataRepository;
import app.checkout.RequestHelper;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function5;

/**
 * The app's merged lambda class over the startup loader (R8, (loader, kind)): kind 0 joins the
 * five base requests of the startup load (registration, app config, company info, modules, iiko
 * card settings) into the namespace settings; kind 1 records the venues as loaded in this run (a
 * pending key); kind 2 decides the news retries.
 */
public final class ZipCallbacks implements Function5, Action, BiPredicate {
    public final AppDataRepository owner;
    public final int kind;

    public ZipCallbacks(AppDataRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The registration step only yields the client id, which it has already stored.
     */
    @Override
    public final Object apply(Object clientId, Object config, Object companyInfo, Object modules, Object iikoCardSettings) {
        // The card settings are added into the modules result itself, changing it in place, so
        // NamespaceSettings receives one chain result that holds both.
        ModulesRequestChainResult chainResult = (ModulesRequestChainResult) modules;
        chainResult.addIikoCardSettings((IikoCardSettings) iikoCardSettings);
        // Each argument is cast by its position, so the requests must be zipped in the order
        // registration, config, company info, modules, card settings, or a ClassCastException
        // follows.
        return new NamespaceSettings((AppConfig) config, (CompanyInfo) companyInfo, chainResult);
    }

    @Override
    public final void run() {
        // VENUES_ONLY is added to the loader's pending keys, whatever the kind.
        this.owner.addPendingKey(ServerDataKey.VENUES_ONLY);
    }

    @Override
    public final boolean test(Object attempt, Object error) {
        // Limit 3 together with the attempt number, the error and the loader's errorHandler,
        // passed to RequestHelper.shouldStopRetrying.
        return RequestHelper.shouldStopRetrying(3, (Integer) attempt, (Throwable) error, this.owner.errorHandler);
    }
}
