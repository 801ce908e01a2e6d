/*
 * Presents product cards on the menu screen. Like the basket variant, it passes null selection and
 * repository to the base, keeps its own TrackingController and ChargedBasketPresenter, and
 * overrides each base method that would read the null fields. observeProducts loads the current
 * products from the basket presenter, builds the list view model and adapter, and subscribes to
 * charged items and status. Card clicks are logged through the inherited tracker; delete also
 * removes by intermediate id, and selection hands the product to the TrackingController.
 */
package charged.product;

import app.analytics.productcard.BasketProductCardTracker;
import app.basket2.BasketViewModel;
import bridge.CallbackDispatcher;
import app.bridge.ClientDispatcher;
import app.checkout.ChargedBasketPresenter;
import app.common.CurrencyPhoneFormatter;
import control.TrackingController;
import app.ui.list.BasketAdapter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.List;

public final class MenuProductPresenter extends ChargedProductPresenter {
    public final TrackingController selection3;
    public final ChargedBasketPresenter repository3;

    public MenuProductPresenter(TrackingController selection, ColorModel colorModel, CurrencyPhoneFormatter eventsTracker, ChargedBasketPresenter repository, BasketProductCardTracker tracker) {
        // Only the tracker is kept by the base; its null selection and repository must never be
        // reached from this subclass.
        super(null, colorModel, eventsTracker, null, tracker);
        this.selection3 = selection;
        this.repository3 = repository;
    }

    @Override
    public final void onDeleteClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardDeleteClicked(position, productId, title);
        // Deletion is keyed by the intermediate-properties id rather than the product id.
        String keyId = product.getIntermediateProductProperties().getId();
        ClientDispatcher multiTaskHandler = new ClientDispatcher(21);
        repository3.removeProduct(keyId, multiTaskHandler);
    }

    @Override
    public final void onProductSelected(ChargedProduct product) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardClicked(productId, title);
        TrackingController trackingController = this.selection3;
        // Both fields are set before stop() runs.
        trackingController.active = true;
        trackingController.product = product;
        trackingController.stop();
    }

    @Override
    public final void updateEmptyState(List<ChargedProduct> products) {
        // Same rule as the base: a null or empty list gives true, and two products give false.
        isEmpty = products == null || products.isEmpty();
        notifyPropertyChanged(55);
    }

    @Override
    public final void observeProducts() {
        ChargedBasketPresenter chargedBasketPresenter = repository3;
        List<ChargedProduct> currentChargedProducts = chargedBasketPresenter.currentChargedProducts();
        products = currentChargedProducts;
        updateEmptyState(currentChargedProducts);
        BasketViewModel basketViewModel = new BasketViewModel(products);
        adapter = new BasketAdapter(this, basketViewModel);
        adapter.setProducts(products);
        // Both subscriptions below are chained to the renewed container, which the base onCleared
        // disposes.
        disposables = BaseColorViewModel.renew(disposables);
        BaseColorViewModel.chainDisposable(chargedBasketPresenter.observeCharged(basketViewModel), disposables);
        BaseColorViewModel.chainDisposable(chargedBasketPresenter.observeStatus(new CallbackDispatcher(20, this)), disposables);
    }

    @Override
    public final void onDecreaseClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        // Minus, add and plus clicks are only logged here.
        tracker.onProductCardMinusClicked(position, productId, title);
    }

    @Override
    public final void onAddClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardAddClicked(position, productId, title);
    }

    @Override
    public final void onIncreaseClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardPlusClicked(position, productId, title);
    }
}
