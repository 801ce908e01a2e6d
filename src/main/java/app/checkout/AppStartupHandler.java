/*
 * Acts as one of several RxJava callbacks for AppDataRepository, with the kind chosen at
 * construction deciding what each interface method does. As a Consumer it checks a token-update
 * response. As a Function it stores namespace settings and derives the unified-app flags in the
 * owner's preferences, copies stored news state into freshly loaded news, or passes company info
 * through after reporting to analytics. As an Action it marks payment types as pending, and as a
 * BiPredicate it answers a retry question from an attempt count and an error. All state lives in
 * the owner's stores, preferences and analytics, and the handler keeps none of its own.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.ModelConsumer;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.news.News;

import java.util.Collection;
import java.util.List;

import app.network.NamespaceProvider;
import app.result.ResponseData;
import app.storage.ConfigDataSource;
import app.storage.TaskDispatcher;
import app.wrapper.NamespaceSettingsWrapper;

import io.reactivex.Single;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class AppStartupHandler
implements Consumer,
Function,
Action,
BiPredicate {
    public final int kind;
    public final AppDataRepository owner;

    public AppStartupHandler(AppDataRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        AppDataRepository repository = this.owner;
        switch (kind) {
            default: {
                // Every kind reports the response under the same label, so kind does not change
                // what this method does.
                repository.checkResponse((ResponseData)object, "HMS Token Update");
                return;
            }
            case 0: 
        }
        repository.checkResponse((ResponseData)object, "HMS Token Update");
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        AppDataRepository repository = this.owner;
        // Kind 1 handles namespace settings, kind 4 handles news lists, and every other kind
        // handles company info; StartupLoader uses kind 5 to end its company chain.
        if (kind != 1) {
            if (kind != 4) {
                CompanyInfo companyInfo = (CompanyInfo)object;
                repository.analytics.onCompaniesFinished();
                return companyInfo;
            }
            List list = (List)object;
            Collection collection = repository.newsStore.getItems();
            // Copies stored state onto each freshly loaded news item that has a match.
            for (News news : (List<News>)list) {
                collection.stream().filter(new EqualityPredicate(2, news)).findFirst().ifPresent(new ModelConsumer(7, news));
            }
            return list;
        }
        NamespaceSettings settings = (NamespaceSettings)object;
        boolean hasCompanies = settings.getCompanyInfo().isHasCompanies();
        NamespaceProvider namespaceSource = repository.namespaceSource;
        SharedPreferences preferences = repository.preferences;
        // Only for the fixed namespace name: a config with no companies turns a previously unified
        // app back off before the branches below run.
        if (!hasCompanies && namespaceSource.getNamespace().equalsIgnoreCase("kofekult") && repository.isUnifiedApp()) {
            preferences.edit().putBoolean("UNIFIED_APP", false).apply();
        }
        boolean hasCompaniesNow = settings.getCompanyInfo().isHasCompanies();
        ConfigDataSource configSource = repository.dataUpdates;
        Single result;
        if (hasCompaniesNow) {
            preferences.edit().putBoolean("UNIFIED_APP", true).apply();
            preferences.edit().putBoolean("ALWAYS_SHOW_COMPANY_CHOICE", settings.getCompanyInfo().getBehavior().getPlatform().isShowCompanyChoiceEveryEnter()).apply();
            preferences.edit().putBoolean("APPLY_ROOT_COMPANY_COLORS_TO_NESTED_COMPANIES", settings.getCompanyInfo().getBehavior().getPlatform().isNestedCompanyColorsFromMainCompany()).apply();
            preferences.edit().putString("UNIFIED_NAMESPACE_APPMETRICA_KEY", settings.getConfig().getKeys().getAppmetricaKey()).apply();
            // With companies, the settings are stored under the fixed namespace name and emitted
            // once the insert completes.
            result = configSource.insertConfig(new NamespaceSettingsWrapper("kofekult", settings)).toSingleDefault(settings);
        } else if (repository.isUnifiedApp() && preferences.getBoolean("APPLY_ROOT_COMPANY_COLORS_TO_NESTED_COMPANIES", false)) {
            // For a unified app that takes root colors, the stored config of the fixed namespace
            // is read first and passed, together with the new settings, to the dispatcher.
            Single rootSettings = configSource.observeConfig("kofekult").toSingle();
            TaskDispatcher dispatcher = new TaskDispatcher(3, repository, settings);
            result = rootSettings.flatMap(dispatcher);
        } else {
            String namespace = namespaceSource.getNamespace();
            // Otherwise the settings are stored under the current namespace.
            result = configSource.insertConfig(new NamespaceSettingsWrapper(namespace, settings)).toSingleDefault(settings);
        }
        return result;
    }

    @Override
    public final void run() {
        AppDataRepository repository = this.owner;
        // Marks payment types as pending, just as StartupLoader kind 1 does for config, companies
        // and card settings.
        repository.addPendingKey(ServerDataKey.PAYMENT_TYPES);
    }

    @Override
    public final boolean test(Object object, Object object2) {
        Integer attempt = (Integer)object;
        Throwable error = (Throwable)object2;
        // Takes the attempt number and the error, and leaves the decision to RequestHelper
        // together with the owner's error handler.
        return RequestHelper.shouldStopRetrying(3, attempt, error, this.owner.errorHandler);
    }
}
