/*
 * Keeps a list of suggestion cards in step with three stores of the charged basket presenter.
 * initialize() combines the venue, the stop list and the product list, and suggested() turns them
 * into charged products. showProducts() then hands the result to the adapter on the main thread
 * and sets hidden. One presenter object serves as both suggestions and basket. The subscription
 * lives from initialize() until onCleared(), and a second initialize() replaces the first rather
 * than adding to it.
 */
package app.charged;

import app.analytics3.BasketSuggestionAnalytics;
import app.checkout.BasketViewModel;
import app.checkout.ChargedBasketPresenter;
import app.common.CurrencyPhoneFormatter;
import app.ui.list.SuggestionAdapter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import control.TrackingController;

import app.checkout.CollectionSupplier;
import app.checkout.ProductCategoryFilter;

import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.position.Venue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The basket's suggestions ("add to your order"): the products the backend suggests for the
 * basket (the upsales basket's products) as cards; a card opens the suggestion's product sheet,
 * its add button puts one of it into the upsales basket. The section is hidden while there is
 * nothing to suggest.
 */
public final class ChargedProductViewModel extends BaseColorViewModel {
    public final TrackingController command;
    public final ChargedBasketPresenter suggestions;
    public final BasketViewModel basket;
    public final BasketSuggestionAnalytics analytics;
    public final CurrencyPhoneFormatter priceFormatter;
    public final SuggestionAdapter adapter;
    /**
     * Starts true, so the section stays hidden until the first combined emission arrives; after
     * that it mirrors whether the last list was empty.
     */
    public boolean hidden = true;
    public Disposable subscription;

    public ChargedProductViewModel(TrackingController command, ColorModel colorModel, CurrencyPhoneFormatter priceFormatter, ChargedBasketPresenter suggestions, BasketSuggestionAnalytics analytics) {
        super(command, colorModel, priceFormatter);
        this.command = command;
        this.suggestions = suggestions;
        // The presenter is also the BasketViewModel, so basket and suggestions are the same
        // object.
        this.basket = suggestions;
        this.analytics = analytics;
        this.priceFormatter = priceFormatter;
        this.adapter = new SuggestionAdapter(this);
    }

    public void initialize() {
        // Disposing first means that calling initialize() twice leaves one live subscription, not
        // two feeding the adapter.
        disposeQuietly(subscription);
        // combineLatest waits until each of the three stores has emitted once, then recomputes the
        // list on every later change; an error goes to the presenter's executor and ends the
        // subscription.
        subscription = Observable.combineLatest(suggestions.venueStore.state, suggestions.stopListStore.state, suggestions.productStore.state,
                        ChargedProductViewModel::suggested)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProducts, error -> suggestions.executor.reportError("ChargedProductViewModel", (Throwable) error));
    }

    /**
     * The suggested products that the venue has, in the backend's order, as menu products: each
     * starts at quantity 0 and its add button puts one in.
     */
    public static List<ChargedProduct> suggested(Optional<Venue> venue, Optional<StopListProducts> stopList, Optional<List<Product>> products) {
        // An absent venue gives a null id, which is passed on to both the category filter and the
        // product conversion.
        String venueId = venue.map(Venue::getId).orElse(null);
        StopListProducts stopped = new StopListProducts(stopList.orElseGet(new CollectionSupplier(0)));
        // The incoming list is copied before streaming, an absent list counts as empty, and null
        // entries are dropped before the category filter sees them; for example [p1, null, p2]
        // reaches the filter as [p1, p2].
        return new ArrayList<>(products.orElse(new ArrayList<>())).stream()
                .filter(Objects::nonNull)
                .filter(product -> new ProductCategoryFilter(venueId, 0).test(product))
                .map(product -> ChargedProduct.createMenuProduct(product, venueId, stopped))
                .collect(Collectors.toList());
    }

    public void showProducts(List<ChargedProduct> products) {
        // A null list is treated like an empty one, so the adapter never gets null and the section
        // hides.
        List<ChargedProduct> shown = products != null ? products : new ArrayList<>();
        adapter.submitList(shown);
        hidden = shown.isEmpty();
        notifyPropertyChanged(0);
    }

    /** A suggestion's card was tapped: its product sheet opens. */
    public void onProductClick(ChargedProduct product) {
        // The click is reported with the product's id and title before the command runs.
        analytics.onProductCardClicked(product.getProductId(), product.getTitle());
        command.execute(product);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Ending the subscription here stops the stores from calling showProducts once the view
        // model is cleared.
        disposeQuietly(subscription);
    }
}
