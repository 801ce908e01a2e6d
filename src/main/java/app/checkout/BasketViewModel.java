/*
 * Keeps one basket section of checkout in step with the menu. While active, setActive joins venue,
 * stop list and product data (chargedProductsMap) with the basket store into the chargedProducts
 * subject. Each new list is mapped through the subclass's result into resultState, which
 * loadConfig exposes. getPaymentState serializes the basket items that match current charged
 * products under this section's key, using a Gson that writes only @Expose fields. The basket
 * edits (add, remove, clear) run the store operation and then the caller's callback through
 * subscribeAction. Most methods that subscribe return null, or give a success or empty result,
 * when the section is inactive.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.basket2.MenuProductsHolder;
import app.crashlytics.MultiCallback;
import n9.l0_2;
import app.di2.PropertyMapper;
import app.dispatch2.CallbackDispatcher;
import app.status.IndexedStatus;
import app.util.functional.ProductFilter;
import app.util.functional.VisibilityPredicate;
import com.google.gson.Gson;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.module.orderfields.FilterPredicate;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.validation.Validation;
import com.rubeacon.kofekult.R;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BasketViewModel extends RequestHelper implements CheckoutGateway {
    public final ListRepository<BasketItem, String> basketStore;
    /**
     * Map key under which this section's serialized basket items go into the order state.
     */
    public final String key;
    public final ErrorReporter executor;
    /**
     * Set only by setActive; it decides whether loadConfig, getPaymentState, observeCharged and
     * observeStatus do any work.
     */
    public boolean active;
    public final BaseRepository<Venue> venueStore;
    public final BaseRepository<StopListProducts> stopListStore;
    public BaseRepository<List<Product>> productStore;
    /**
     * Created with an empty list, so currentChargedProducts has a value before the first combined
     * emission.
     */
    public final BehaviorSubject<List<ChargedProduct>> chargedProducts;
    /**
     * Has no default, so subscribers to loadConfig while active get nothing until the first result
     * is computed.
     */
    public final BehaviorSubject<IndexedStatus> resultState;
    public final Gson gson;
    public Disposable chargedSubscription;
    public Disposable basketSubscription;

    public BasketViewModel(ListRepository<BasketItem, String> basketStore, BaseRepository<StopListProducts> stopListStore,
                           BaseRepository<Venue> venueStore, String key, BaseRepository<List<Product>> productStore,
                           ErrorReporter executor) {
        // Only fields marked @Expose are serialized, which limits what each basket item puts into
        // the order payload.
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        gson = builder.create();
        this.key = key;
        this.basketStore = basketStore;
        this.stopListStore = stopListStore;
        this.venueStore = venueStore;
        this.executor = executor;
        this.productStore = productStore;
        chargedProducts = BehaviorSubject.createDefault(new ArrayList<>());
        resultState = BehaviorSubject.create();
    }

    /**
     * Null or empty input gives 0; otherwise it sums the quantity of every item that passes
     * VisibilityPredicate(1).
     */
    public static int totalQuantity(List items) {
        if (items == null || items.isEmpty())
            return 0;
        return items.stream().filter(new VisibilityPredicate(1)).mapToInt(new ItemQuantityMapper()).sum();
    }

    @Override
    public final Observable<IndexedStatus> loadConfig() {
        // While inactive this emits one successResult right away instead of waiting on
        // resultState.
        return active ? resultState : Single.just(this.successResult()).toObservable();
    }

    @Override
    public final Single getPaymentState() {
        HashMap<String, com.google.gson.JsonElement> orderState = new HashMap<>();
        if (this.active) {
            com.google.gson.JsonArray productState = new com.google.gson.JsonArray();
            // Both lists are copied before streaming, so the stream reads a snapshot. Charged
            // products passing ProductFilter(1) are keyed by PropertyMapper(5), and
            // ComponentGraph(1) merges duplicate keys. Basket items are then kept or dropped
            // against that map before each is converted to JSON and appended to productState.
            Map currentProducts = (Map) new ArrayList<>(currentChargedProducts()).stream().filter(new ProductFilter(1))
                    .collect(Collectors.toMap(new PropertyMapper(5), Function.identity(), new ComponentGraph(1)));
            ((List) new ArrayList<>(basketStore.getItems()).stream().filter(new com.talnedor.auto.model.object.module.orderfields.FilterPredicate(4, currentProducts)).collect(Collectors.toList()))
                    .stream().map(gson::toJsonTree).forEach(new JsonArrayAppender(0, productState));
            // Only an active section adds its key; an inactive one returns an empty map.
            orderState.put(key, productState);
        }
        return Single.just(orderState);
    }

    /**
     * Subclasses turn the latest charged product list into the status that setActive pushes into
     * resultState.
     */
    public abstract IndexedStatus createResult(List<ChargedProduct> chargedProductList);

    public final void addIntermediate(IntermediateProductProperties ip, Action callback) {
        // The basket is read before the upsert so that addExistingQuantity can adjust the new item
        // against what is already stored under it.
        BasketItem item = ip.createBasketItem();
        List<BasketItem> currentBasket = basketStore.getItems();
        IntermediateProductProperties.addExistingQuantity(item, currentBasket);
        subscribeAction(basketStore.upsert(item), callback, new ThrowableConsumer(executor, 2));
    }

    public Observable<Map<String, ChargedProduct>> chargedProductsMap() {
        // combineLatest emits only after all three stores have emitted once. Venue and stop list
        // repeats are dropped, while every product store emission recomputes the map.
        return Observable.combineLatest(venueStore.state.distinctUntilChanged(), stopListStore.state.distinctUntilChanged(), productStore.state, new MultiCallback(4, this));
    }

    /**
     * Any earlier subscriptions are disposed first, so calling this again never leaves two
     * pipelines feeding the same subjects. Turning the section off stops updates but leaves the
     * last charged list in place. The returned Completable is always already complete.
     */
    public Completable setActive(boolean active) {
        this.active = active;
        if (this.chargedSubscription != null)
            chargedSubscription.dispose();
        if (this.basketSubscription != null)
            basketSubscription.dispose();
        if (active) {
            // The charged products are recomputed whenever the product map or the basket contents
            // change.
            Observable chargedStream = Observable.combineLatest(chargedProductsMap(),
                    basketStore.observe().distinctUntilChanged(), new CallbackDispatcher(5, this));
            this.chargedSubscription =
                    chargedStream.subscribeOn(Schedulers.computation()).observeOn(Schedulers.io())
                            .subscribe(new com.huawei.agconnect.common.api.b_2(4, chargedProducts), new ThrowableConsumer(executor, 3), Functions.EMPTY_ACTION);

            // Every new charged list is mapped to a result and pushed into resultState, which
            // loadConfig hands out.
            Observable resultStream = chargedProducts.map(new app.callback.MultiCallback(3, this)).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io());
            this.basketSubscription = resultStream.subscribe(new l0_2(2, resultState), new ErrorForwarder(executor, 1), Functions.EMPTY_ACTION);
        }
        return Completable.complete();
    }

    public final Disposable observeCharged(MenuProductsHolder menuHolder) {
        // Callers get null here while the section is inactive and must check for it before
        // disposing.
        if (!active) return null;
        Observable productStream = menuHolder.properties.subscribeOn(Schedulers.computation());
        Observable chargedProductStream = productStream.doOnNext(new l0_2(1, this));
        // With delayErrors false, the first failed completable ends the whole subscription.
        return chargedProductStream.flatMapCompletable(new ProductTagSelector(this, 0), false)
                .subscribe(new CompletionRunnable(this, 0), new ErrorConsumer2(executor, 2));
    }

    public final Disposable observeAll(MenuProductsHolder menuHolder) {
        Observable menuStream = menuHolder.properties.subscribeOn(Schedulers.computation());
        return menuStream.flatMapCompletable(new ProductTagSelector(this, 1), false)
                .subscribe(new CompletionRunnable(this, 1), new ErrorConsumer2(executor, 3));
    }

    @Override
    public Single<HashMap<String, com.google.gson.JsonElement>> validateOrder(Validation validation) {
        return getPaymentState();
    }

    public final void loadBasketItems(Action callback) {
        // Despite its name, this clears the basket store and then runs the callback.
        subscribeAction(this.basketStore.clear(), callback, new ThrowableConsumer(executor, 1));
    }

    /**
     * Removes one basket item by its basket id, then runs the callback; see loadByKey.
     */
    public final void removeProduct(String basketItemId, Action callback) {
        loadByKey(basketItemId, callback);
    }

    public final void loadByKey(String key, Action callback) {
        // The key is a basket item id passed to removeById, not this section's payload key.
        subscribeAction(basketStore.removeById(key), callback, new ErrorConsumer(executor, 3));
    }

    public final List<ChargedProduct> currentChargedProducts() {
        // This is the subject's latest value; it is the empty list from construction until a
        // computation has run.
        return chargedProducts.getValue();
    }

    /**
     * This section's status stream (loadConfig) under the names the checkout screen uses.
     */
    public final Observable<IndexedStatus> getOrdersSource() {
        return loadConfig();
    }

    public final Observable<IndexedStatus> getSource() {
        return loadConfig();
    }

    /**
     * The charged products, each change to the callback; null when inactive (see observeStatus).
     */
    public final Disposable observe(Consumer callback) {
        return observeStatus(callback);
    }

    /**
     * The product ids in this basket.
     */
    public final List<String> getItems() {
        // Every stored item is listed, not only the ones that match charged products.
        return basketStore.getItems().stream().map(BasketItem::getProductId).collect(Collectors.toList());
    }

    /**
     * After an order: empties this basket, then runs the callback.
     */
    public final void update(Action callback) {
        loadBasketItems(callback);
    }

    public IndexedStatus successResult() {
        // Index 0 with the success string and a true flag; loadConfig emits this for an inactive
        // section.
        return new IndexedStatus(0, R.string.success, true);
    }

    public final Disposable observeStatus(final Consumer callback) {
        // While inactive, nothing is subscribed and null is returned.
        return active
                ? subscribeLiveData(chargedProducts, callback, new ThrowableConsumer(executor, 2))
                : null;
    }
}
