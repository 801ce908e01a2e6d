/*
 * Supplies the callbacks for AppDataRepository's startup loads, with the kind choosing the work.
 * As a Consumer it checks token and balance responses or reports to analytics when the company and
 * address loads start. As a Function it marks settings as pending, lets a payment error pass when
 * payments are already stored, saves news, or resolves company info. The company path pairs with
 * AppStartupHandler: kind 5 here reports the start when subscribed, and AppStartupHandler kind 5
 * reports the finish.
 */
package app.checkout;

import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.wallet.Balance;
import com.talnedor.auto.model.object.wallet.WalletBalances;

import java.util.List;

import app.result.ResponseData;
import app.storage.DispatchTask;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class StartupLoader
implements Consumer,
Function {
    public final int kind;
    public final AppDataRepository owner;

    public StartupLoader(AppDataRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        AppDataRepository repository = this.owner;
        if (kind != 0) {
            if (kind != 5) {
                if (kind != 6) {
                    // Every kind not handled above, including kinds used only as Functions,
                    // reports the address load start when accepted.
                    repository.analytics.onClientAddressesStarted();
                } else {
                    // Both stores are updated only when checkResponse accepts the response;
                    // otherwise they keep their old values.
                    ResponseData response = (ResponseData)object;
                    if (repository.checkResponse(response, "Load Balances")) {
                        WalletBalances walletBalances = (WalletBalances)response.data;
                        List<Balance> balances = walletBalances.getBalances();
                        repository.balanceStore.update(balances);
                        repository.pointsStore.update(walletBalances.getPointsWalletBalance());
                    }
                }
            } else {
                repository.analytics.onCompaniesStarted();
            }
        } else {
            repository.checkResponse((ResponseData)object, "FCM Token Update");
        }
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        AppDataRepository repository = this.owner;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    CompanyInfo companyInfo = (CompanyInfo)object;
                    Single result;
                    if (companyInfo.isHasCompanies()) {
                        Single companies;
                        // Reuses the loaded company choice when present, otherwise loads it first.
                        if (repository.isDataUpdated(ServerDataKey.COMPANIES) && companyInfo.getCompanyChoiceInfo() != null) {
                            companies = Single.just(companyInfo);
                        } else {
                            Single cities = repository.settingsStore.getCompanyChoices();
                            // Kind 5 reports the start of the company load to analytics when the
                            // request is subscribed.
                            StartupLoader onSubscribe = new StartupLoader(repository, 5);
                            Single hooked = cities.doOnSubscribe(onSubscribe);
                            DispatchTask task = new DispatchTask(3, repository, companyInfo);
                            companies = hooked.map(task);
                        }
                        Single chained = companies.map(new AppStartupHandler(repository, 5));
                        Scheduler scheduler = Schedulers.io();
                        // Both subscription and results stay on the io scheduler.
                        result = chained.subscribeOn(scheduler).observeOn(scheduler);
                    } else {
                        result = Single.just(companyInfo);
                    }
                    return result;
                }
                List list = (List)object;
                // mergeArray runs both writes together and completes when both have finished; an
                // error in either one fails the whole.
                return Completable.mergeArray(repository.newsListStore.remove(list), repository.newsStore.upsertAll(list));
            }
            Throwable error = (Throwable)object;
            // A payment load error is swallowed when payment data is already stored; otherwise it
            // is emitted again.
            return repository.paymentStore.getOptional().isPresent() ? Completable.complete() : Completable.error(error);
        }
        NamespaceSettings settings = (NamespaceSettings)object;
        // Marks config, companies and card settings as pending, then emits the settings unchanged.
        repository.addPendingKey(ServerDataKey.CONFIG);
        repository.addPendingKey(ServerDataKey.COMPANIES);
        repository.addPendingKey(ServerDataKey.IIKO_CARD_SETTINGS);
        return Single.just(settings);
    }
}
