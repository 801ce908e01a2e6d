package app.checkout;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import app.network.ApiService;

import data.cache.BaseRepository;
import data.cache.ListRepository;

import kq.a_2;

import app.splash.SplashTracker;

import analytics2.ErrorReporter;

/**
 * Builds a new MenuViewModel on every get() call. Nothing is cached, so each caller receives its
 * own instance.
 */
public final class ScreenProvider implements a_2 {
    public final a_2<ApiService> session;
    public final a_2<ListRepository<CategoryInfo, String>> categories;
    public final a_2<ListRepository<Product, String>> products;
    public final a_2<ListRepository<BasketItem, String>> basketItems;
    public final a_2<BaseRepository<StopListProducts>> stopListProducts;
    public final a_2<BaseRepository<Venue>> venues;
    public final a_2<BaseRepository<City>> cities;
    public final a_2<SplashTracker> settings;
    public final a_2<ErrorReporter> cart;

    /**
     * Parameter names don't match the field names. Each value is tied to its MenuViewModel
     * argument only by the order of the get() call.
     */
    public ScreenProvider(a_2<ApiService> feedbackApiServiceProvider, a_2<ListRepository<CategoryInfo, String>> categoryInfoRepositoryProvider, a_2<ListRepository<Product, String>> repositoryProvider, a_2<ListRepository<BasketItem, String>> repositoryProvider2, a_2<BaseRepository<StopListProducts>> baseRepositoryProvider, a_2<BaseRepository<Venue>> baseRepositoryProvider2, a_2<BaseRepository<City>> baseRepositoryProvider3, a_2<SplashTracker> applicationSettingsProvider, a_2<ErrorReporter> basketControllerProvider) {
        this.session = feedbackApiServiceProvider;
        this.categories = categoryInfoRepositoryProvider;
        this.products = repositoryProvider;
        this.basketItems = repositoryProvider2;
        this.stopListProducts = baseRepositoryProvider;
        this.venues = baseRepositoryProvider2;
        this.cities = baseRepositoryProvider3;
        this.settings = applicationSettingsProvider;
        this.cart = basketControllerProvider;
    }

    @Override
    public final Object get() {
        // Each holder is asked for its value only now, at construction time. The arguments follow
        // MenuViewModel's constructor order.
        return new MenuViewModel(this.session.get(), this.categories.get(), this.products.get(), this.basketItems.get(), this.stopListProducts.get(), this.venues.get(), this.cities.get(), this.settings.get(), this.cart.get());
    }
}
