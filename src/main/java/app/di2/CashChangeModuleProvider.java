/*
 * Serves four bindings from one provider class, chosen by kind: 0 gives an
 * AnalyticsActivationReporter, 1 a ListRepository over a CardBindingStore, 2 an ApiService built
 * by Retrofit, and any other value a CashChangeModule taken from Modules. Each branch casts owner
 * to the module type it expects and casts dependency's result to the one input it uses, so owner,
 * dependency and kind must agree or a cast throws ClassCastException.
 */
package app.di2;

import analytics2.EventReporter;
import app.analytics.AnalyticsActivationReporter;
import app.model.filter.CardBindingStore;
import app.network.ApiService;
import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.module.orderfields.CashChangeModule;
import data.cache.ListRepository;
import modules.CrashPaths;
import modules.ButtonColorAdapters;

public final class CashChangeModuleProvider implements javax.inject.Provider {
    public final Object owner;
    public final javax.inject.Provider dependency;
    /**
     * Final and set at construction, so one instance always serves the same binding; different
     * bindings come from separate instances.
     */
    public final int kind;

    public CashChangeModuleProvider(Object owner, javax.inject.Provider dependency, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        // Each call runs its branch again and builds or looks up the result anew; nothing is
        // cached in this class.
        switch (kind) {
            case 0:
                return get0();
            case 1:
                return get1();
            case 2:
                return get2();
            default:
                return get3();
        }
    }

    private AnalyticsActivationReporter get0() {
        ButtonColorAdapters adapters = (ButtonColorAdapters) owner;
        EventReporter eventReporter = (EventReporter) this.dependency.get();
        // Calling getClass makes a null owner throw NullPointerException, but only after
        // dependency.get() has already run.
        adapters.getClass();
        AnalyticsActivationReporter analyticsActivationReporter = new AnalyticsActivationReporter(eventReporter);
        return analyticsActivationReporter;
    }

    private ListRepository get1() {
        EmptyHolder holder = (EmptyHolder) owner;
        CardBindingStore cardBindingStore = (CardBindingStore) this.dependency.get();
        holder.getClass();
        ListRepository.ListBuilder builder = new ListRepository.ListBuilder();
        builder.initWith(cardBindingStore);
        builder.idExtractor = new ObjectToIdMapper(0);
        return new ListRepository(builder);
    }

    private ApiService get2() {
        ProviderModule providerModule = (ProviderModule) owner;
        retrofit2.Retrofit componentGraph = (retrofit2.Retrofit) this.dependency.get();
        providerModule.getClass();
        // The dependency must supply a Retrofit, and the service it creates is returned as the
        // ApiService.
        ApiService apiService = componentGraph.create(ApiService.class);
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }

    private CashChangeModule get3() {
        CrashPaths crashPaths = (CrashPaths) owner;
        Modules modules = (Modules) this.dependency.get();
        crashPaths.getClass();
        // Looks the module up under the key "13" and casts it; a null result is rejected by the
        // Dagger check on the next line.
        CashChangeModule cashChangeModule = (CashChangeModule) modules.getModule("13");
        dagger.internal.Preconditions.checkNotNullFromProvides(cashChangeModule);
        return cashChangeModule;
    }
}
