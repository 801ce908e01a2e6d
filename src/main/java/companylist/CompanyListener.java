/*
 * The view model of the company choice screen. SearchHandler.start combines the debounced search
 * query with the stored company choices, filters them through filter and submits the result to the
 * adapter. init fetches the choices in the background. Choosing a company sets the namespace on
 * companyStorage and replaces the navigation root with a splash screen that carries that
 * namespace. SearchHandler is started and stopped by its owner, and onCleared disposes init's
 * request and also stops the handler.
 */
package companylist;

import android.content.SharedPreferences;

import app.analytics.settings.CompanySettingsEvents;
import app.bridge.ActionHandler;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.CityChoiceBinding;
import app.navigation2.ActionDispatcher;
import app.network.BaseUrlInterceptor;
import app.screen2.ProfilePresenter;
import app.ui.list.CompanyAdapter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.company.CompanyChoiceItem;
import com.talnedor.auto.model.object.company.SearchCompany;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import metrica.SearchCompanyConsumer;

/**
 * The company choice screen: the companies of the app, filtered by the search query (at least
 * three characters, matched in the description), and the choice of one, which restarts the app's
 * loading for that company's namespace.
 */
public abstract class CompanyListener extends BaseColorViewModel {
    public final ProfilePresenter profile;
    /** Holds the company list and the search query. */
    public final CityChoiceBinding searchStore;
    public final CheckoutEmptyPresenter basket;
    public final BaseUrlInterceptor companyStorage;
    public final SharedPreferences preferences;
    public final CompanySettingsEvents tracker;
    /**
     * The last text submitted through search, kept exactly as typed. The stream receives the
     * trimmed, lower-cased form instead.
     */
    public String query = "";
    public final CompanyAdapter adapter;
    /**
     * An inner class, so it can reach this view model's tracker, store and adapter.
     */
    public final SearchHandler searchHandler = new SearchHandler();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CompanyListener(ProfilePresenter profile, CityChoiceBinding searchStore, CheckoutEmptyPresenter basket, BaseUrlInterceptor companyStorage, SharedPreferences preferences, CompanySettingsEvents tracker) {
        // No formatter is passed to the base view model. The colours come from the profile
        // presenter.
        super(profile, profile.colorModel, null);
        this.profile = profile;
        this.searchStore = searchStore;
        this.basket = basket;
        this.companyStorage = companyStorage;
        this.preferences = preferences;
        this.tracker = tracker;
        this.adapter = new CompanyAdapter(this);
    }

    /** Loads the companies; the list shows the stored ones until the answer comes. */
    public void init() {
        // Runs on an io thread and delivers on the main thread. The disposable is kept so that
        // onCleared cancels a request that is still running.
        disposables.add(searchStore.presenter.getCompanyChoices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> searchStore.companyChoices.remove(info),
                        error -> searchStore.router.reportError("CompanyListener", (Throwable) error)));
    }

    /** The companies matching the query; all of them while the query is shorter than three characters. */
    public static List<SearchCompany> filter(Optional<CompanyChoiceInfo> info, String query) {
        List<SearchCompany> result = new ArrayList<>();
        // Both an empty Optional and a null company list give an empty result.
        List<CompanyChoiceItem> companies = info.map(CompanyChoiceInfo::getCompanies).orElse(null);
        if (companies == null) {
            return result;
        }
        for (CompanyChoiceItem company : companies) {
            // For example, "ca" with two characters keeps every company under its description,
            // while "caf" sends each company through SearchCompanyConsumer.
            if (query == null || query.length() < 3) {
                result.add(new SearchCompany(company.getDescription(), company));
            } else {
                // A new consumer is made for each company, and every one is given the same result
                // list.
                new SearchCompanyConsumer(1, query, result).accept(company);
            }
        }
        return result;
    }

    /** A company was tapped: the app loads again for its namespace. */
    public void onCompanyChosen(CompanyChoiceItem company) {
        String namespace = company.getNamespace();
        // The click is logged before the namespace changes.
        tracker.itemClicked(namespace);
        // The namespace is set before the new root is pushed, so anything started from the splash
        // screen finds the chosen namespace.
        companyStorage.namespace = namespace;
        ((ActionDispatcher) profile.dispatcher).newRoot(new Logger("SplashFragment", new ActionHandler(12, namespace)));
    }

    @Override
    public void dismiss() {
        profile.close();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
        // stop also sends the screen-closed event.
        searchHandler.stop();
    }

    /**
     * The search box: the list follows the query while the screen is shown.
     */
    public final class SearchHandler {
        /**
         * stop calls clear rather than dispose on this, so the handler can be started again after
         * it has been stopped.
         */
        public final CompositeDisposable running = new CompositeDisposable();

        public void start() {
            tracker.screenOpened();
            // combineLatest waits until both the query and the company state have emitted, then
            // recomputes whenever either changes. The query is debounced by 300 ms, so typing
            // "cafe" quickly filters once rather than four times.
            running.add(Observable.combineLatest(
                    searchStore.searchQuery.debounce(300, TimeUnit.MILLISECONDS),
                    searchStore.companyChoices.state,
                    (q, info) -> {
                        List<SearchCompany> found = filter((Optional<CompanyChoiceInfo>) info, (String) q);
                        // Results are logged only for real searches of three characters or more,
                        // with the count passed as a string.
                        if (((String) q).length() >= 3) {
                            tracker.logSearchResults((String) q, String.valueOf(found.size()));
                        }
                        return found;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> adapter.submitList((List) list),
                            error -> searchStore.router.reportError("CompanyListener", (Throwable) error)));
        }

        public void stop() {
            running.clear();
            tracker.screenClosed();
        }

        public void onScrolled(int firstVisible, int lastVisible) {
            // Reports how far the list was scrolled, as the last visible position out of the
            // adapter's item count.
            tracker.scrolled(lastVisible, adapter.getItemCount());
        }

        /** The search key of the keyboard. */
        public void search(String text) {
            query = text;
            tracker.searchSubmitted(text);
            // The text is trimmed and lower-cased before it reaches filter. For example, "  Cafe "
            // becomes "cafe", which has four characters and so is filtered. A null text throws
            // NullPointerException here.
            searchStore.searchQuery.onNext(text.trim().toLowerCase());
        }
    }
}
