/*
 * An injection provider that builds a new MenuViewModel each time get() is called. It takes nine
 * providers: the API service, list repositories for categories, products and basket items, base
 * repositories for stop-list products, venues and cities, the splash tracker and the error
 * reporter. The constructor only stores them. Each dependency is resolved inside get(), when the
 * view model is made, so every call resolves all nine again.
 */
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


import app.splash.SplashTracker;

import analytics2.ErrorReporter;

import javax.inject.Provider;

public final class ScreenProvider implements Provider {
    public final Provider<ApiService> session;
    public final Provider<ListRepository<CategoryInfo, String>> categories;
    public final Provider<ListRepository<Product, String>> products;
    public final Provider<ListRepository<BasketItem, String>> basketItems;
    public final Provider<BaseRepository<StopListProducts>> stopListProducts;
    public final Provider<BaseRepository<Venue>> venues;
    public final Provider<BaseRepository<City>> cities;
    public final Provider<SplashTracker> settings;
    public final Provider<ErrorReporter> cart;

    /**
     * Each provider is kept unresolved; none of their get() methods runs here.
     */
    public ScreenProvider(Provider<ApiService> feedbackApiServiceProvider, Provider<ListRepository<CategoryInfo, String>> categoryInfoRepositoryProvider, Provider<ListRepository<Product, String>> repositoryProvider, Provider<ListRepository<BasketItem, String>> repositoryProvider2, Provider<BaseRepository<StopListProducts>> baseRepositoryProvider, Provider<BaseRepository<Venue>> baseRepositoryProvider2, Provider<BaseRepository<City>> baseRepositoryProvider3, Provider<SplashTracker> applicationSettingsProvider, Provider<ErrorReporter> basketControllerProvider) {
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
        // The arguments follow the order in which the fields are declared. Swapping two fields of
        // the same type here would hand the wrong repository to MenuViewModel without any compile
        // error.
        return new MenuViewModel(this.session.get(), this.categories.get(), this.products.get(), this.basketItems.get(), this.stopListProducts.get(), this.venues.get(), this.cities.get(), this.settings.get(), this.cart.get());
    }
}
