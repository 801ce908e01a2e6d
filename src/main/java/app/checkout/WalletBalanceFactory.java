/*
 * Dependency-injection provider that builds a new WalletBalance on each get call. It asks each of
 * four providers once per call, in the order API, auto-refresh flag, balances, error reporter.
 */
package app.checkout;

import com.talnedor.auto.model.object.wallet.Balance;

import app.network.ApiService;
import data.cache.ListRepository;

import javax.inject.Provider;

import analytics2.ErrorReporter;

public final class WalletBalanceFactory implements Provider {
    @Override
    public final Object get() {
        ApiService context = this.contextProvider.get();
        // The flag is unboxed, so a provider that returns null makes get throw
        // NullPointerException.
        boolean autoRefresh = this.autoRefreshProvider.get().booleanValue();
        ListRepository<Balance, String> balances = this.balancesProvider.get();
        ErrorReporter scheduler = this.schedulerProvider.get();
        // Nothing is cached, so two get calls give two separate wallets, each with its own enabled
        // and amount state.
        return new WalletBalance(context, autoRefresh, balances, scheduler);
    }

    public final Provider<ApiService> contextProvider;
    public final Provider<Boolean> autoRefreshProvider;
    public final Provider<ListRepository<Balance, String>> balancesProvider;
    public final Provider<ErrorReporter> schedulerProvider;

    public WalletBalanceFactory(Provider<ApiService> contextProvider, Provider<Boolean> autoRefreshProvider, Provider<ListRepository<Balance, String>> balancesProvider, Provider<ErrorReporter> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.autoRefreshProvider = autoRefreshProvider;
        this.balancesProvider = balancesProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
