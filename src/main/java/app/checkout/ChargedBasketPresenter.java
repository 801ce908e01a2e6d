/*
 * Extends BasketViewModel with behaviour for a basket of charged products. It counts their
 * quantities into an IndexedStatus and passes the parent's product-map stream through a
 * ProductMapBuilder. While active, it keeps one subscription that reacts to venue and basket-item
 * changes. setActive owns activeSubscription: each call disposes the previous subscription before
 * it may create a new one, so at most one is held at a time. The ApiService and the basketItemKey
 * repository are kept here in addition to the stores passed to the parent constructor.
 */
package app.checkout;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.position.Venue;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import analytics2.ErrorReporter;
import app.bridge.ClientDispatcher;
import n9.l0_2;
import app.di2.ExtractorFunction;
import app.di2.TransformFunction;
import app.network.ApiService;
import app.status.IndexedStatus;
import app.util.functional.FlagPredicate;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class ChargedBasketPresenter extends BasketViewModel {
    public final ApiService sessionStore;
    public final ListRepository<BasketItem, String> basketItemKey;
    /**
     * Disposable of the venue and basket pipeline started by setActive(true); it is null while
     * inactive or after setActive(false).
     */
    private Disposable activeSubscription;

    public ChargedBasketPresenter(ApiService sessionStore, ListRepository<BasketItem, String> basketItemKey, BaseRepository<StopListProducts> stopListStore, BaseRepository<Venue> venueStore, String key, BaseRepository<List<Product>> productStore, ListRepository<BasketItem, String> basketStore, ErrorReporter errorHandler) {
        // basketStore goes to the parent, while basketItemKey stays here and is only observed in
        // setActive.
        super(basketStore, stopListStore, venueStore, key, productStore, errorHandler);
        this.sessionStore = sessionStore;
        this.basketItemKey = basketItemKey;
    }

    /**
     * Compares two lists as sets of string keys. Each list is copied, mapped with its own
     * extractor and collected into a Set, so order and duplicates are ignored. Equal size plus
     * containsAll means the sets are equal: keys [a, b, a] and [b, a] both give {a, b} and return
     * true. The presenter is only null-checked through getClass(), which throws
     * NullPointerException when it is null.
     */
    public static boolean hasSameProducts(ChargedBasketPresenter presenter, List list, List list2) {
        presenter.getClass();
        Set<String> mappedIds1 = (Set<String>) new ArrayList(list).stream().map(new ExtractorFunction(6)).collect(Collectors.toSet());
        Set<String> mappedIds2 = (Set<String>) new ArrayList(list2).stream().map(new TransformFunction(8)).collect(Collectors.toSet());
        return mappedIds1.size() == mappedIds2.size() && mappedIds1.containsAll(mappedIds2);
    }

    /**
     * Sums the quantities of the items that pass FlagPredicate(6) and wraps the total in a
     * successful IndexedStatus with R.string.success. A null or empty list keeps the total at 0.
     * For example, two passing items with quantities 2 and 3 give a count of 5.
     */
    @Override
    public final IndexedStatus createResult(List<ChargedProduct> items) {
        // Initialize count to zero.
        int totalQuantity = 0;

        // Check if the item list is null or empty.
        if (items != null && !items.isEmpty()) {
            // Build a fresh list from the incoming products.
            ArrayList arrayList = new ArrayList(items);

            // Filter out items that do not meet certain criteria.
            totalQuantity = arrayList.stream()
                    .filter(new FlagPredicate(6))
                    // Map each remaining item to its quantity and sum them.
                    .mapToInt(new ProductQuantityFunction())
                    .sum();
        }

        return new IndexedStatus(totalQuantity, R.string.success, true);
    }

    @Override
    public final Observable<Map<String, ChargedProduct>> chargedProductsMap() {
        // getClass() below only null-checks the parent's stream; each map it emits is then
        // transformed by ProductMapBuilder before subscribers see it.
        Observable paymentOptionsFlow = super.chargedProductsMap();

        ProductMapBuilder productMapBuilder = new ProductMapBuilder(this);
        paymentOptionsFlow.getClass();
        return paymentOptionsFlow.map(productMapBuilder);
    }

    @Override
    public final Completable setActive(boolean z) {
        // Any earlier subscription is disposed first. A new one is only set up when activating.
        if (activeSubscription != null) {
            activeSubscription.dispose();
            activeSubscription = null;
        }
        if (z) {
            // venueStore.state is a BehaviorSubject, so combineLatest gets the current venue at
            // once and again on each change.
            BehaviorSubject<Optional<Venue>> venueSource = venueStore.state;

            // combineLatest emits only after both sources have emitted, then on every new value
            // from either. ProductListMerger, used as the distinctUntilChanged comparer, drops
            // basket emissions it judges equal to the previous one, and ClientDispatcher(9)
            // combines each pair.
            Observable combinedSource = Observable.combineLatest(
                    venueSource,
                    this.basketItemKey.observe().distinctUntilChanged(
                            new ProductListMerger(this)
                    ),
                    new ClientDispatcher(9)
            );

            l0_2 handler = new l0_2(5, this);
            combinedSource.getClass();
            // switchMapCompletableDelayError cancels the completable for the previous pair when a
            // new pair arrives and holds errors back until the upstream ends. Subscription happens
            // on the computation scheduler, and terminal events are delivered on the io scheduler.
            Completable result = combinedSource.switchMapCompletableDelayError(handler)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.io());

            ProductMapBuilder productMapBuilder = new ProductMapBuilder(this);
            ErrorReporter errorReporter = this.executor;
            errorReporter.getClass();

            // Completion goes to ProductMapBuilder as an Action, and errors go to ErrorLogConsumer
            // with the parent's executor reporter. The Disposable is kept so that the next
            // setActive call can stop it.
            activeSubscription = result.subscribe(productMapBuilder, new ErrorLogConsumer(errorReporter, 8));
        }
        // The parent's Completable is returned for both true and false, after the local
        // subscription has been set up or torn down.
        return super.setActive(z);
    }

    @Override
    public final IndexedStatus successResult() {
        // A zero count with the success message, the same shape createResult returns for a null or
        // empty list.
        return new IndexedStatus(0, R.string.success, true);
    }
}
