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
import com.talnedor.auto.model.object.module.orderfields.OrderFieldFilter;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import analytics.ErrorReporter;
import app.bridge.EventHandler;
import bridge.ResponseMapper;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import callback.CallbackFunction;
import callback.MultiCallback;
import app.dispatch.ActionDispatcher;
import filters.FilterPredicate;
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
import app.checkout.ProductFilter;
import app.splash.SplashTracker;
import app.tasks.ActionHandler;
import venues.VenueFilter;

import androidx.lifecycle.p_2;

/**
 * Holds the menu state. It refills categoryInfos and products from a loaded menu and serves
 * category and product lists filtered by the current venue, active tags and stop list.
 */
public final class MenuViewModel extends RequestHelper {
    public final ApiService api;
    public final ListRepository<BasketItem, String> basketCache;
    public final ListRepository<CategoryInfo, String> categoryCache;
    public sp.h_2 categorySubscription;
    public final BaseRepository<City> cityCache;
    public final iq.a_2<List<ProductTag>> activeTags;
    public final iq.a_2<String> searchQuery;
    public final p_2<Boolean> loading = new p_2<>(Boolean.FALSE);
    public final ArrayList categoryInfos = new ArrayList();
    public final ArrayList products = new ArrayList();
    public final SplashTracker stopListMonitor;
    public final ListRepository<Product, String> productCache;
    public final BaseRepository<StopListProducts> stopListCache;
    public final BaseRepository<Venue> venueCache;
    public sp.d_2 venueSubscription;
    public sp.d_2 menuSubscription;
    public final ErrorReporter errorReporter;
    public final iq.a_2<Map<ProductTag, ProductTag>> tagMap;

    public MenuViewModel(ApiService ApiService, ListRepository<CategoryInfo, String> ListRepository, ListRepository<Product, String> ListRepository2, ListRepository<BasketItem, String> ListRepository3, BaseRepository<StopListProducts> BaseRepository, BaseRepository<Venue> BaseRepository2, BaseRepository<City> BaseRepository3, SplashTracker SplashTracker, ErrorReporter ErrorReporter) {
        this.api = ApiService;
        this.categoryCache = ListRepository;
        this.productCache = ListRepository2;
        this.basketCache = ListRepository3;
        this.stopListCache = BaseRepository;
        this.venueCache = BaseRepository2;
        this.cityCache = BaseRepository3;
        this.searchQuery = iq.a_2.r("");
        this.activeTags = iq.a_2.r(new ArrayList<>());
        this.tagMap = iq.a_2.r(new HashMap<>());
        this.stopListMonitor = SplashTracker;
        this.errorReporter = ErrorReporter;
    }

    public static yp.d_2 loadMenu(MenuViewModel viewModel, Optional optional) {
        // A missing city gives a null city id, which is still passed to getMenu.
        String cityId = (String) optional.map(new ObjectToIdMapper(4)).orElse(null);
        kp.n_2<Menu> request = viewModel.api.getMenu(cityId);
        kp.m_2 io = hq.a_2.b;
        yp.j_2 scheduled = request.j(io).e(io);
        MenuResultHandler resultHandler = new MenuResultHandler(viewModel, 3);
        yp.c_2 withResult = new yp.c_2<>(scheduled, resultHandler);
        MenuResponseHandler responseHandler = new MenuResponseHandler(6, viewModel, cityId);
        yp.i_2 withResponse = new yp.i_2<>(withResult, responseHandler);
        MenuLoadingHandler loadingHandler = new MenuLoadingHandler(viewModel, 2);
        return new yp.d_2<>(withResponse, loadingHandler);
    }

    // Flattens the menu into categories and products and saves both
    public static tp.o prepareMenu(MenuViewModel viewModel, Menu menu) {
        tp.o result;
        // Runs under the view model's lock because categoryInfos and products are shared lists
        // that are cleared and refilled here and in collectCategory.
        synchronized (viewModel) {
            viewModel.categoryInfos.clear();
            viewModel.products.clear();
            // A null or empty menu leaves both lists empty, and those empty lists are still passed
            // to both caches.
            if (menu.getMenu() != null && !menu.getMenu().isEmpty()) {
                for (Category category : menu.getMenu()) {
                    // collectCategory runs first so the category data is filled in before its info
                    // is read.
                    viewModel.collectCategory(category);
                    // Top-level categories get the parent id "menu", the same root id that
                    // getCategories and getProducts use for a null parent.
                    category.categoryInfo.setParentId("menu");
                    viewModel.categoryInfos.add(category.categoryInfo);
                }
            }
            // Every collected category and product, nested ones included, is stamped with the
            // menu's city id.
            for (CategoryInfo info : (ArrayList<CategoryInfo>) viewModel.categoryInfos) {
                info.setCityId(menu.getCityId());
            }
            for (Product product : (ArrayList<Product>) viewModel.products) {
                product.setCityId(menu.getCityId());
            }
            // Both cache writes are combined into a single step.
            kp.a_2 save = kp.a_2.g(viewModel.categoryCache.set(viewModel.categoryInfos), viewModel.productCache.set(viewModel.products));
            ActionHandler handler = new ActionHandler(6);
            qp.a_2.g_2 errorHandler = qp.a_2.d;
            result = new tp.o(save, errorHandler, handler);
        }
        return result;
    }

    public static List filterProducts(Optional optional, Optional stopListOptional, List list, Optional productsOptional) {
        String id = (String) optional.map(new ObjectIdMapper(9)).orElse(null);
        // A missing product list yields an empty result, and a missing stop list falls back to the
        // supplied default.
        StopListProducts stopList = (StopListProducts) stopListOptional.orElseGet(new DefaultSupplier(0));
        return (List) new ArrayList<>((Collection) productsOptional.orElse(new ArrayList<>())).stream().filter(new ProductFilter(3))
                .filter(new VenueIdFilter(1, id)).filter(new ListMembershipFilter(list, 0)).map(new StopListMapper(1, id, stopList))
                .collect(Collectors.toList());
    }

    /**
     * All entries are indexed into the map before any item is looked up against it.
     */
    public static void linkEntries(List items, List entries) {
        HashMap map = new HashMap<>();
        entries.forEach(new ModelConsumer(6, map));
        items.forEach(new ActionConsumer(5, map));
    }

    public final List<ChargedCategory> filterCategories(Optional<Venue> optional, List<ProductTag> list, List<CategoryInfo> categories) {
        // A missing venue passes a null venue id to the field filter.
        String venueId = (String) optional.map(new KeyExtractor(8)).orElse(null);
        return (List<ChargedCategory>) new ArrayList<>(categories).stream().filter(new OrderFieldFilter(1, venueId))
                .filter(new FilterPredicate(1)).filter(new TagCategoryFilter(list, 0)).filter(new ConditionalPredicate(2, this)).map(new TransformFunction(6))
                .collect(Collectors.toList());
    }

    public final kp.j_2<List<ChargedCategory>> observeCategories(String parentId) {
        xp.d_2 venues = venueCache.subject.k();
        xp.d_2 tags = activeTags.k();
        xp.q_2 categories = categoryCache.observeItems();
        CallbackFunction function = new CallbackFunction(7, parentId);
        return kp.j_2.d(venues, tags, new xp.q_2<>(categories, function), new MenuResultHandler(this, 2));
    }

    public final List<CategoryInfo> getCategories(String parentId) {
        // A null parent means the root level, stored as parent id "menu". The result follows
        // CategoryInfo's natural order.
        String id = parentId == null ? "menu" : parentId;
        return (List<CategoryInfo>) new ArrayList<>(categoryCache.getItems()).stream().filter(new ParentFilter(id, 1)).sorted().collect(Collectors.toList());
    }

    public final List<Product> getProducts(String parentId) {
        // A null parent is read as the root id "menu", matching getCategories.
        if (parentId == null) {
            parentId = "menu";
        }
        BaseRepository<Venue> venues = venueCache;
        // With no current venue, a null venue id is passed to the venue filter.
        String venueId = venues.getCurrent().isPresent() ? ((Venue) venues.getCurrent().get()).getId() : null;
        iq.a_2<List<ProductTag>> tags = activeTags;
        List<ProductTag> selectedTags = tags.s();
        List result = (List) productCache.getItems().stream().filter(new ModifierSetFilter(3)).filter(new CategoryIdFilter(parentId, 2)).filter(new VenueFilter(venueId, 1))
                .filter(new ConditionalPredicate(3, selectedTags)).collect(Collectors.toList());
        List<CategoryInfo> categories = getCategories(parentId);
        // Products of nested charged categories are included as well
        for (ChargedCategory category : filterCategories(venues.getCurrent(), tags.s(), categories)) {
            // Recursion goes one level deeper for each charged subcategory, so its depth follows
            // the category nesting.
            result.addAll(getProducts(category.getID()));
        }
        return result;
    }

    public final xp.w observeProducts(String parentId) {
        xp.d_2 venues = venueCache.subject.k();
        xp.d_2 stopLists = stopListCache.subject.k();
        xp.d_2 tags = activeTags.k();
        xp.q_2 items = productCache.observeItems();
        ActionDispatcher dispatcher = new ActionDispatcher(6, parentId);
        xp.q_2 mappedItems = new xp.q_2<>(items, dispatcher);
        MenuDataCombiner combiner = new MenuDataCombiner(this);
        // Venue, stop list, tags and the mapped product items are combined first, and that result
        // is combined again with the basket items.
        return kp.j_2.e(kp.j_2.g(new qp.a_2.c_2<>(combiner), kp.f_2.a, venues, stopLists, tags, mappedItems), basketCache.observeItems().k(), new ResultMerger(6))
                .p(hq.a_2.a);
    }

    /**
     * Earlier subscriptions are handled first, because the fields are overwritten below and the
     * old ones would otherwise be lost.
     */
    public final mp.a_2 subscribeAll() {
        sp.d_2 menu = this.menuSubscription;
        if (menu != null) {
            pp.b_2.a(menu);
        }
        sp.d_2 venue = venueSubscription;
        if (venue != null) {
            pp.b_2.a(venue);
        }
        sp.h_2 category = categorySubscription;
        if (category != null) {
            pp.b_2.a(category);
        }
        ListRepository<CategoryInfo, String> categoryStore = categoryCache;
        // Both caches are reset to their store's default state before the menu is loaded again for
        // the city.
        categoryStore.setState(categoryStore.store.get().defaultValue());
        ListRepository<Product, String> productStore = productCache;
        productStore.setState(productStore.store.get().defaultValue());
        xp.d_2 cities = cityCache.subject.k();
        CityChangeHandler cityHandler = new CityChangeHandler(this);
        xp.i_2 handledCities = new xp.i_2<>(cities, cityHandler);
        MenuLoadingHandler loadingHandler = new MenuLoadingHandler(this, 1);
        qp.a_2.f_2 emptyAction = qp.a_2.c;
        xp.e observedCities = new xp.e<>(handledCities, loadingHandler, emptyAction);
        CallbackFunction function = new CallbackFunction(6, this);
        wp.b_2 menuRequests = new wp.b_2<>(observedCities, function, false);
        MenuDataCombiner combiner = new MenuDataCombiner(this);
        wp.a_2 menuUpdates = new wp.a_2<>(menuRequests, combiner, false);
        MenuUpdateHandler updateHandler = new MenuUpdateHandler(this, 2);
        kp.a_2 menuChain = new tp.d_2(menuUpdates, updateHandler);
        kp.m_2 io = hq.a_2.b;
        kp.a_2 scheduledMenu = menuChain.l(io).h(hq.a_2.a);
        MenuCallbacks menuCallbacks = new MenuCallbacks(this);
        ErrorReporter reporter = this.errorReporter;
        // The menu chain's subscription is stored so that a later call can release it.
        this.menuSubscription = scheduledMenu.j(menuCallbacks, new ErrorReportConsumer(reporter, 8));
        BaseRepository<Venue> venues = venueCache;
        xp.d_2 venueUpdates = venues.subject.k();
        MultiCallback callback = new MultiCallback(6, this);
        wp.b_2 venueRequests = new wp.b_2<>(venueUpdates, callback, true);
        MenuResultHandler resultHandler = new MenuResultHandler(this, 1);
        // The venue chain runs on one scheduler for both subscribing and observing.
        venueSubscription = new wp.a_2<>(venueRequests, resultHandler, true).l(io).h(io).j(new CityChangeHandler(this), new ErrorForwarder(reporter, 4));
        // categorySubscription holds the chain combining product store and venue updates, which is
        // also returned as the third subscription.
        sp.h_2 productSubscription = categorySubscription = kp.j_2.e(productStore.subject.k(), venues.subject.k(), new MenuDataCombiner(this)).n(new MenuUpdateHandler(this, 3), qp.a_2.e_3, emptyAction);
        return new mp.a_2(this.menuSubscription, venueSubscription, productSubscription);
    }

    public final yp.d_2 loadStopList(Optional optional) {
        String venueId = (String) optional.map(new ItemMapper(7)).orElse(null);
        kp.n_2 request = api.getStopList(venueId).h(new ResponseMapper(8));
        kp.m_2 io = hq.a_2.b;
        yp.j_2 scheduled = request.j(io).e(io);
        MenuUpdateHandler updateHandler = new MenuUpdateHandler(this, 4);
        yp.c_2 withUpdate = new yp.c_2<>(scheduled, updateHandler);
        MenuCallbacks callbacks = new MenuCallbacks(this);
        return new yp.d_2<>(withUpdate, callbacks);
    }

    public final sp.h_2 observeTags(op.d_2 callback) {
        EventHandler combiner = new EventHandler(9);
        kp.j_2 combined = kp.j_2.e(tagMap, activeTags, combiner);
        ErrorReporter reporter = this.errorReporter;
        return RequestHelper.subscribe(combined, callback, new ErrorCallback(reporter, 10));
    }

    // Fills the category tree and collects its subcategories and products
    public final void collectCategory(Category category) {
        category.fillData();
        if (category.getCategories() != null && !category.getCategories().isEmpty()) {
            for (Category child : category.getCategories()) {
                collectCategory(child);
            }
        }
        category.fillRestrictions();
        if (category.getCategories() != null && !category.getCategories().isEmpty()) {
            for (Category child : category.getCategories()) {
                categoryInfos.add(child.categoryInfo);
            }
        } else if (category.getItems() != null && !category.getItems().isEmpty()) {
            products.addAll(category.getItems());
        }
    }
}
