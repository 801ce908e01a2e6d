/*
 * Holds the wallet balances with the API service and the error reporter, plus the checkout's
 * wallet state: whether the wallet is enabled, and the amount. The same three dependencies are
 * also exposed under extra field names, each pointing at the very object passed to the
 * constructor.
 */
package app.checkout;

import com.talnedor.auto.model.object.wallet.Balance;

import app.basket2.ItemStateHolder;
import app.network.ApiService;
import data.cache.ListRepository;

import io.reactivex.Observable;

import analytics2.ErrorReporter;

public final class WalletBalance extends RequestHelper {

    public final ApiService context;
    public final boolean autoRefresh;
    public final ErrorReporter scheduler;
    /**
     * The error reporter under the name the checkout screen reads.
     */
    public final ErrorReporter errorSink;
    /**
     * The balances, the API and the error reporter under the names the order and profile screens
     * read.
     */
    public final ListRepository<Balance, String> balanceCache;
    public final ListRepository<Balance, String> cache;
    public final ApiService api;
    public final ErrorReporter errorReporter;

    public ItemStateHolder refresher;
    public Observable updater;

    public final ListRepository<Balance, String> balances;
    /**
     * Mutable; EnabledBinding reads and writes it to bind it to a form field.
     */
    public boolean enabled;
    public double amount;

    public WalletBalance(
            ApiService applicationContext,
            boolean autoRefresh,
            ListRepository<Balance, String> balances,
            ErrorReporter scheduler) {
        context = applicationContext;
        this.autoRefresh = autoRefresh;
        this.balances = balances;
        this.scheduler = scheduler;
        // Each alias is assigned the same reference, so state changed on an object through one
        // alias is seen through all of them.
        this.errorSink = scheduler;
        this.balanceCache = balances;
        this.cache = balances;
        this.api = applicationContext;
        this.errorReporter = scheduler;
    }
}
