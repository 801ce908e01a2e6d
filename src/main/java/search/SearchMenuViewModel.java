/*
 * Menu search view model that sets up three RxJava subscriptions when content loads and disposes
 * them when it is cleared. Queries pushed into querySubject are debounced on the computation
 * scheduler before they reach an analytics callback. The repository's active tags and tag updates
 * feed callbacks bound to this view model. dismiss logs a back-click event and, if the navigator
 * is busy, exits through the navigator's repository. Each disposable field holds at most one live
 * subscription, because loadContent disposes the old one before storing its replacement.
 */
package search;

import android.util.ArrayMap;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.viewmodel.order.OrderCallback;

import checkout.ActionCallback;
import analytics2.ErrorReporter;
import app.checkout.ErrorConsumer;
import app.checkout.MenuViewModel;
import app.checkout.RequestHelper;
import app.screen2.MenuPresenter;
import app.viewmodel2.BaseColorViewModel;
import app.common.CurrencyPhoneFormatter;
import lorrinex.ScreenEndTracker;

import io.reactivex.subjects.PublishSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import n9.l0_2;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import tracking.TrackingDependencies;

public final class SearchMenuViewModel extends BaseColorViewModel {
    public Disposable backDisposable;
    public final TrackingDependencies analyticsHelper;
    public boolean isActive;
    public Disposable searchDisposable;
    public String query;
    public final PublishSubject<String> querySubject;
    public boolean isSearching;
    public Disposable queryDisposable;
    public final MenuPresenter navigator3;
    public final ScreenEndTracker analytics;
    public Disposable loadDisposable;
    public final MenuViewModel repository;

    @Override
    public final void dismiss() {
        TrackingDependencies helper = this.analyticsHelper;

        // Create key value map with tag
        ArrayMap keyMap = new ArrayMap<>(1);
        // The map is sized for its single meta_tag entry.
        keyMap.put("meta_tag", "screen_menu_search");

        // Log event with action name and key value map
        helper.analytics.logEvent("menu_search_screen_back_clicked", keyMap);
        MenuPresenter navigator = this.navigator3;

        // Only a busy navigator is exited. isBusy is then cleared, so a second dismiss only logs
        // the event.
        if (navigator.isBusy) {
            navigator.repository.exit();
            navigator.isBusy = false;
        }
    }

    @Override
    public final void loadContent() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        // debounce passes a query on only after 1000 ms with no newer one. For example, "c", "co"
        // and "cof" pushed within that window yield just "cof".
        Observable observableSubscribeOnNext = this.querySubject.debounce(1_000L, unit, scheduler);
        TrackingDependencies helper = this.analyticsHelper;
        Objects.requireNonNull(helper);
        // Errors go to RxJava's missing-error handler, which sends an
        // OnErrorNotImplementedException to the global error hook; completion does nothing.
        Disposable subscription2Subscribe = observableSubscribeOnNext.subscribe(
                new ActionCallback(4, helper),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
        );

        Disposable disposable;

        // Disposing the previous subscription before storing the new one means a repeated
        // loadContent call leaves no duplicate subscribers. The same pattern is used for
        // backDisposable and loadDisposable below.
        if ((disposable = this.queryDisposable) != null) {
            disposable.dispose();
        }

        this.queryDisposable = subscription2Subscribe;
        OrderCallback onSuccessConsumer = new OrderCallback(4, this);
        MenuViewModel repository = this.repository;
        ErrorReporter errorReporter = repository.errorReporter;
        Objects.requireNonNull(errorReporter);
        ErrorConsumer onErrorConsumer = new ErrorConsumer(errorReporter, 3);
        Disposable subscription2SubscribeWithCallbacks = RequestHelper.subscribe(repository.activeTags, onSuccessConsumer, onErrorConsumer);

        if ((disposable = this.backDisposable) != null) {
            disposable.dispose();
        }

        this.backDisposable = subscription2SubscribeWithCallbacks;
        Disposable loadDisposable = repository.observeTags(new l0_2(28, this));

        if ((disposable = this.loadDisposable) != null) {
            disposable.dispose();
        }

        this.loadDisposable = loadDisposable;
    }

    public SearchMenuViewModel(MenuPresenter navigator3, ColorModel colorModel, CurrencyPhoneFormatter errorHandler, MenuViewModel repository, ScreenEndTracker analytics, TrackingDependencies analyticsHelper) {
        super(navigator3, colorModel, errorHandler);
        this.navigator3 = navigator3;
        this.repository = repository;
        this.analytics = analytics;
        this.analyticsHelper = analyticsHelper;
        this.querySubject = PublishSubject.create();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Disposable queryDisposable = this.queryDisposable;
        // loadContent must have run before clearing: a null queryDisposable throws
        // NullPointerException here, while the other two fields are skipped when null.
        Objects.requireNonNull(queryDisposable);
        queryDisposable.dispose();

        if (this.backDisposable != null) {
            this.backDisposable.dispose();
        }

        if (this.loadDisposable != null) {
            this.loadDisposable.dispose();
        }
    }
}
