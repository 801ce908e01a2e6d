/*
 * Holds menu data: caches of categories, products, basket items, stop list, venue and city, plus
 * subjects for the search query, active tags and a tag map. subscribeAll starts the flows. In
 * them, a city change loads the menu, and prepareMenu flattens its tree into categoryInfos and
 * products before handing both to the caches. getCategories and getProducts read the caches once,
 * while observeCategories and observeProducts recombine caches, venue, tags and basket on each
 * change.
 */
package app.checkout;

import com.talnedor.auto.model.object.ActionConsumer;
import com.talnedor.auto.model.object.ModelConsumer;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.menu.Category;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.Menu;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import app.bridge.EventHandler;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import callback.CallbackFunction;
import callback.MultiCallback;
import app.dispatch.ActionDispatcher;
import app.filters.FilterPredicate;
import app.util.functional.ConditionalPredicate;
import app.util.functional.ModifierSetFilter;
import handlers.MenuResponseHandler;
import app.di2.ItemMapper;
import app.di2.KeyExtractor;
import app.di2.ObjectIdMapper;
import app.di2.ObjectToIdMapper;
import app.di2.TransformFunction;
import merge.ResultMerger;
import app.network.ApiService;
import app.util.functional.ProductFilter;
import app.splash.SplashTracker;
import app.tasks.ActionHandler;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import analytics2.ErrorReporter;

public final class MenuViewModel extends RequestHelper {
    public final ApiService api;
    public final ListRepository<BasketItem, String> basketCache;
    public final ListRepository<CategoryInfo, String> categoryCache;
    /**
     * subscribeAll sets this to the flow combining product-cache and venue states, and disposes it
     * before replacing it.
     */
    public Disposable categorySubscription;
    public final BaseRepository<City> cityCache;
    public final BehaviorSubject<List<ProductTag>> activeTags;
    public final BehaviorSubject<String> searchQuery;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Working lists for prepareMenu, which clears and refills them while holding this object's
     * lock.
     */
    public final ArrayList categoryInfos = new ArrayList();
    public final ArrayList products = new ArrayList();
    public final SplashTracker stopListMonitor;
    public final ListRepository<Product, String> productCache;
    public final BaseRepository<StopListProducts> stopListCache;
    public final BaseRepository<Venue> venueCache;
    public Disposable venueSubscription;
    public Disposable menuSubscription;
    public final ErrorReporter errorReporter;
    public final BehaviorSubject<Map<ProductTag, ProductTag>> tagMap;

    public MenuViewModel(ApiService ApiService, ListRepository<CategoryInfo, String> ListRepository, ListRepository<Product, String> ListRepository2, ListRepository<BasketItem, String> ListRepository3, BaseRepository<StopListProducts> BaseRepository, BaseRepository<Venue> BaseRepository2, BaseRepository<City> BaseRepository3, SplashTracker SplashTracker, ErrorReporter ErrorReporter) {
        this.api = ApiService;
        this.categoryCache = ListRepository;
        this.productCache = ListRepository2;
        this.basketCache = ListRepository3;
        this.stopListCache = BaseRepository;
        this.venueCache = BaseRepository2;
        this.cityCache = BaseRepository3;
        // Each subject starts with a value, so flows that combine them emit on subscription
        // without waiting for an update.
        this.searchQuery = BehaviorSubject.createDefault("");
        this.activeTags = BehaviorSubject.createDefault(new ArrayList<>());
        this.tagMap = BehaviorSubject.createDefault(new HashMap<>());
        this.stopListMonitor = SplashTracker;
        this.errorReporter = ErrorReporter;
    }

    /**
     * An empty optional gives a null city id, which is still sent to getMenu. Nothing runs until
     * the Single is subscribed; then every step runs on the io scheduler, and the reply is mapped
     * by MenuResponseHandler, which also gets the city id.
     */
    public static Single loadMenu(MenuViewModel viewModel, Optional optional) {
        String cityId = (String) optional.map(new ObjectToIdMapper(4)).orElse(null);
        Single<Menu> request = viewModel.api.getMenu(cityId);
        Scheduler io = Schedulers.io();
        Single scheduled = request.subscribeOn(io).observeOn(io);
        MenuSyncHandler resultHandler = new MenuSyncHandler(viewModel, 3);
        Single withResult = scheduled.doOnSubscribe(resultHandler);
        MenuResponseHandler responseHandler = new MenuResponseHandler(6, viewModel, cityId);
        Single withResponse = withResult.map(responseHandler);
        MenuUpdateHandler loadingHandler = new MenuUpdateHandler(viewModel, 2);
        return withResponse.doOnSuccess(loadingHandler);
    }

    // Flattens the menu into categories and products and saves both
    public static Completable prepareMenu(MenuViewModel viewModel, Menu menu) {
        Completable result;
        // The working lists are shared fields, so without this lock two menus prepared at once
        // would mix their entries.
        synchronized (viewModel) {
            // A null or empty menu leaves both lists empty, and the empty lists still go to the
            // caches.
            viewModel.categoryInfos.clear();
            viewModel.products.clear();
            if (menu.getMenu() != null && !menu.getMenu().isEmpty()) {
                for (Category category : menu.getMenu()) {
                    viewModel.collectCategory(category);
                    // Root categories get parent id menu, the same fallback that getCategories and
                    // getProducts use for a null parent.
                    category.categoryInfo.setParentId("menu");
                    viewModel.categoryInfos.add(category.categoryInfo);
                }
            }
            // This runs after the tree walk so that nested categories and products get the city id
            // too.
            for (CategoryInfo info : (ArrayList<CategoryInfo>) viewModel.categoryInfos) {
                info.setCityId(menu.getCityId());
            }
            for (Product product : (ArrayList<Product>) viewModel.products) {
                product.setCityId(menu.getCityId());
            }
            // Only the Completable is built under the lock. The two cache calls run side by side
            // when a caller subscribes, after the lock is released.
            Completable save = Completable.mergeArray(viewModel.categoryCache.remove(viewModel.categoryInfos), viewModel.productCache.remove(viewModel.products));
            ActionHandler handler = new ActionHandler(6);
            Consumer errorHandler = Functions.emptyConsumer();
            result = save.doOnComplete(handler);
        }
        return result;
    }

    /**
     * Absent optionals fall back to a null id, the DefaultSupplier(0) stop list and an empty
     * product list. A copy of the products passes ProductFilter(3), then the category filter for
     * the id, then the tag filter for the list, and the survivors are mapped with the id and stop
     * list.
     */
    public static List filterProducts(Optional optional, Optional stopListOptional, List list, Optional productsOptional) {
        String id = (String) optional.map(new ObjectIdMapper(9)).orElse(null);
        StopListProducts stopList = (StopListProducts) stopListOptional.orElseGet(new DefaultSupplier(0));
        return (List) new ArrayList<>((Collection) productsOptional.orElse(new ArrayList<>())).stream().filter(new ProductFilter(3))
                .filter(new ProductCategoryFilter(id, 0)).filter(new ProductTagFilter(list, 0)).map(new ChargedProductMapper(id, stopList))
                .collect(Collectors.toList());
    }

    /**
     * The names the menu search uses: buildProducts is filterProducts, mapTagsToItems is
     * linkEntries.
     */
    public static List buildProducts(Optional venue, Optional stopList, List tags, Optional products) {
        return filterProducts(venue, stopList, tags, products);
    }

    public static void mapTagsToItems(List items, List entries) {
        linkEntries(items, entries);
    }

    /**
     * Entries are walked with the map before items are, so anything the entry pass puts in the map
     * is there when the items are handled.
     */
    public static void linkEntries(List items, List entries) {
        HashMap map = new HashMap<>();
        entries.forEach(new ModelConsumer(6, map));
        items.forEach(new ActionConsumer(5, map));
    }

    /**
     * Categories are copied and then filtered in order: by venue id (null without a venue), by
     * FilterPredicate(1), by the tag list, and by a check that receives this view model. The
     * survivors are mapped to ChargedCategory.
     */
    public final List<ChargedCategory> filterCategories(Optional<Venue> optional, List<ProductTag> list, List<CategoryInfo> categories) {
        String venueId = (String) optional.map(new KeyExtractor(8)).orElse(null);
        return (List<ChargedCategory>) new ArrayList<>(categories).stream().filter(new com.talnedor.auto.model.object.module.orderfields.FilterPredicate(1, venueId))
                .filter(new FilterPredicate(1)).filter(new CategoryFilter(list, 0)).filter(new ConditionalPredicate(2, this)).map(new TransformFunction(6))
                .collect(Collectors.toList());
    }

    /**
     * The tags subject emits at once, so the first result comes once both the venue state and the
     * category cache have emitted. Consecutive repeats of venue and tags are dropped, and cache
     * lists are mapped with the parent id.
     */
    public final Observable<List<ChargedCategory>> observeCategories(String parentId) {
        Observable venues = venueCache.state.distinctUntilChanged();
        Observable tags = activeTags.distinctUntilChanged();
        Observable categories = categoryCache.observe();
        CallbackFunction function = new CallbackFunction(7, parentId);
        return Observable.combineLatest(venues, tags, categories.map(function), new MenuSyncHandler(this, 2));
    }

    public final List<CategoryInfo> getCategories(String parentId) {
        String id = parentId == null ? "menu" : parentId;
        // sorted() uses natural order, so CategoryInfo must be Comparable or the stream throws
        // ClassCastException.
        return (List<CategoryInfo>) new ArrayList<>(categoryCache.getItems()).stream().filter(new ProductCategoryFilter(id, 1)).sorted().collect(Collectors.toList());
    }

    /**
     * Direct products under the parent must pass the modifier, parent, venue and tag filters, and
     * then getProducts is called for each charged subcategory. Example: with root categories A
     * (product p1) and B, where B holds C (product p2), a null parent yields root products, then
     * p1, then p2, provided A, B and C pass filterCategories. Parent links must form a tree, or
     * the recursion never ends.
     */
    public final List<Product> getProducts(String parentId) {
        if (parentId == null) {
            parentId = "menu";
        }
        BaseRepository<Venue> venues = venueCache;
        String venueId = venues.getOptional().isPresent() ? ((Venue) venues.getOptional().get()).getId() : null;
        BehaviorSubject<List<ProductTag>> tags = activeTags;
        List<ProductTag> selectedTags = tags.getValue();
        List result = (List) productCache.getItems().stream().filter(new ModifierSetFilter(3)).filter(new ProductItemBindingBase(parentId, 0)).filter(new ProductItemBindingBase(venueId, 1))
                .filter(new ConditionalPredicate(3, selectedTags)).collect(Collectors.toList());
        List<CategoryInfo> categories = getCategories(parentId);
        // Products of nested charged categories are included as well
        for (ChargedCategory category : filterCategories(venues.getOptional(), tags.getValue(), categories)) {
            result.addAll(getProducts(category.getID()));
        }
        return result;
    }

    /**
     * The products shown under a category; see getProducts.
     */
    public final List<Product> getProductsFor(String parentId) {
        return getProducts(parentId);
    }

    /**
     * The inner combineLatest needs a venue, a stop-list state, tags and parent-filtered products
     * before MenuDataCombiner runs. The outer one pairs that result with the basket, so a basket
     * change also emits.
     */
    public final Observable observeProducts(String parentId) {
        Observable venues = venueCache.state.distinctUntilChanged();
        Observable stopLists = stopListCache.state.distinctUntilChanged();
        Observable tags = activeTags.distinctUntilChanged();
        Observable items = productCache.observe();
        ActionDispatcher dispatcher = new ActionDispatcher(6, parentId);
        Observable mappedItems = items.map(dispatcher);
        MenuDataCombiner combiner = new MenuDataCombiner(this);
        return Observable.combineLatest(Observable.combineLatest(venues, stopLists, tags, mappedItems, combiner), basketCache.observe().distinctUntilChanged(), new ResultMerger(6))
                .subscribeOn(Schedulers.computation());
    }

    /**
     * Earlier subscriptions are disposed first, so calling this again does not stack duplicate
     * flows.
     */
    public final CompositeDisposable subscribeAll() {
        Disposable menu = this.menuSubscription;
        if (menu != null) {
            menu.dispose();
        }
        Disposable venue = venueSubscription;
        if (venue != null) {
            venue.dispose();
        }
        Disposable category = categorySubscription;
        if (category != null) {
            category.dispose();
        }
        ListRepository<CategoryInfo, String> categoryStore = categoryCache;
        // blockingGet holds the calling thread until each store read finishes, which fills the
        // caches before the flows start.
        categoryStore.setValue(categoryStore.store.get().blockingGet());
        ListRepository<Product, String> productStore = productCache;
        productStore.setValue(productStore.store.get().blockingGet());
        Observable cities = cityCache.state.distinctUntilChanged();
        MenuFreshnessCheck cityHandler = new MenuFreshnessCheck(this);
        Observable handledCities = cities.filter(cityHandler);
        MenuUpdateHandler loadingHandler = new MenuUpdateHandler(this, 1);
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable observedCities = handledCities.doOnNext(loadingHandler);
        CallbackFunction function = new CallbackFunction(6, this);
        // A newer city cancels a menu request still in flight, so only the latest city's menu
        // reaches the combiner.
        Observable menuRequests = observedCities.switchMapSingle(function);
        MenuDataCombiner combiner = new MenuDataCombiner(this);
        Completable menuUpdates = menuRequests.switchMapCompletable(combiner);
        MenuUpdateHandler updateHandler = new MenuUpdateHandler(this, 2);
        Completable menuChain = menuUpdates.doOnEvent(updateHandler);
        Scheduler io = Schedulers.io();
        Completable scheduledMenu = menuChain.subscribeOn(io).observeOn(Schedulers.computation());
        MenuCallbacks menuCallbacks = new MenuCallbacks(this);
        ErrorReporter reporter = this.errorReporter;
        // MenuCallbacks runs as the completion Action, which does nothing. Errors go to a
        // ThrowableConsumer built with the reporter.
        this.menuSubscription = scheduledMenu.subscribe(menuCallbacks, new ThrowableConsumer(reporter, 8));
        BaseRepository<Venue> venues = venueCache;
        Observable venueUpdates = venues.state.distinctUntilChanged();
        MultiCallback callback = new MultiCallback(6, this);
        // The DelayError variants hold a failed venue request's error until the venue stream ends,
        // so later venue changes are still handled.
        Observable venueRequests = venueUpdates.switchMapSingleDelayError(callback);
        MenuSyncHandler resultHandler = new MenuSyncHandler(this, 1);
        venueSubscription = venueRequests.switchMapCompletableDelayError(resultHandler).subscribeOn(io).observeOn(io).subscribe(new MenuFreshnessCheck(this), new ErrorForwarder(reporter, 4));
        // Functions.ON_ERROR_MISSING sends this flow's errors to RxJavaPlugins.onError as
        // OnErrorNotImplementedException, rather than to the reporter.
        Disposable productSubscription = categorySubscription = Observable.combineLatest(productStore.state.distinctUntilChanged(), venues.state.distinctUntilChanged(), new MenuDataCombiner(this)).subscribe(new MenuUpdateHandler(this, 3), Functions.ON_ERROR_MISSING, emptyAction);
        // The fields keep the same disposables so that the next call can dispose them.
        return new CompositeDisposable(this.menuSubscription, venueSubscription, productSubscription);
    }

    public final Single loadStopList(Optional optional) {
        String venueId = (String) optional.map(new ItemMapper(9)).orElse(null);
        // ActionHandler(9) receives the stream of errors and decides whether the request is
        // resubscribed.
        Single request = api.getStopListLight(venueId).retryWhen(new ActionHandler(9));
        Scheduler io = Schedulers.io();
        Single scheduled = request.subscribeOn(io).observeOn(io);
        MenuUpdateHandler updateHandler = new MenuUpdateHandler(this, 4);
        Single withUpdate = scheduled.doOnSubscribe(updateHandler);
        MenuCallbacks callbacks = new MenuCallbacks(this);
        // MenuCallbacks.accept ignores the stop list and notifies the stop-list monitor; the value
        // itself passes through unchanged.
        return withUpdate.doOnSuccess(callbacks);
    }

    public final Disposable observeTags(Consumer callback) {
        EventHandler combiner = new EventHandler(9);
        // Both subjects have starting values, so EventHandler(9) combines them at once, and the
        // callback runs on the Android main thread.
        Observable combined = Observable.combineLatest(tagMap, activeTags, combiner);
        ErrorReporter reporter = this.errorReporter;
        return RequestHelper.subscribe(combined, callback, new ThrowableConsumer(reporter, 10));
    }

    // Fills the category tree and collects its subcategories and products
    public final void collectCategory(Category category) {
        // fillData runs before the children are walked, and fillRestrictions runs only after the
        // whole subtree is done.
        category.fillData();
        if (category.getCategories() != null && !category.getCategories().isEmpty()) {
            for (Category child : category.getCategories()) {
                collectCategory(child);
            }
        }
        category.fillRestrictions();
        // Each category adds its children's infos, not its own, and only childless categories give
        // products, so the items of a category that has subcategories are skipped. Example: for a
        // root with leaves C1 (two items) and C2 (one item), three products are added, then the
        // infos of C1 and C2.
        if (category.getCategories() != null && !category.getCategories().isEmpty()) {
            for (Category child : category.getCategories()) {
                categoryInfos.add(child.categoryInfo);
            }
        } else if (category.getItems() != null && !category.getItems().isEmpty()) {
            products.addAll(category.getItems());
        }
    }
}
