package app.checkout;

import com.talnedor.auto.model.object.wallet.Balance;

import app.errors.ErrorReporter;
import app.network.ApiService;
import data.cache.ListRepository;

public final class WalletBalanceFactory implements kq.a_2 {
    @Override
    public final Object get() {
        ApiService context = this.contextProvider.get();
        // booleanValue unboxes, so a provider returning null throws NullPointerException.
        boolean autoRefresh = this.autoRefreshProvider.get().booleanValue();
        ListRepository<Balance, String> balances = this.balancesProvider.get();
        ErrorReporter scheduler = this.schedulerProvider.get();
        return new WalletBalance(context, autoRefresh, balances, scheduler);
    }

    public final kq.a_2<ApiService> contextProvider;
    public final kq.a_2<Boolean> autoRefreshProvider;
    public final kq.a_2<ListRepository<Balance, String>> balancesProvider;
    public final kq.a_2<ErrorReporter> schedulerProvider;

    public WalletBalanceFactory(kq.a_2<ApiService> contextProvider, kq.a_2<Boolean> autoRefreshProvider, kq.a_2<ListRepository<Balance, String>> balancesProvider, kq.a_2<ErrorReporter> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.autoRefreshProvider = autoRefreshProvider;
        this.balancesProvider = balancesProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
