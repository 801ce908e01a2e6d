/*
 * Presents product cards on the basket screen. It passes null selection and repository to the
 * base, keeps its own StartCommand, PointsModule and analytics object, and overrides each base
 * method that would read those null fields. observeProducts loads the current products, builds the
 * adapter and subscribes to charged items and status, and to points only while the module is
 * active. Click handlers log analytics; delete also removes through the points module and
 * selection hands the product to the StartCommand.
 */
package charged.product;

import app.analytics.productcard.BasketProductCardTracker;
import app.analytics.basket2.BasketProductAnalytics;
import app.bridge.ClientDispatcher;
import app.callback2.MultiCallback;
import app.checkout.PointsModule;
import app.command.StartCommand;
import app.common.CurrencyPhoneFormatter;
import app.ui.list.BasketAdapter;
import app.viewmodel2.BaseColorViewModel;
import app.basket2.PointsBasketViewModel;
import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class BasketProductPresenter extends ChargedProductPresenter {
    public final StartCommand selection2;
    public final PointsModule repository2;
    public final BasketProductAnalytics tracker2;

    public BasketProductPresenter(StartCommand selection, ColorModel colorModel, CurrencyPhoneFormatter eventsTracker, PointsModule repository, BasketProductCardTracker tracker, BasketProductAnalytics tracker2) {
        // The base gets null for selection and repository, so any inherited method that reaches
        // them would throw; only the tracker passed up is usable there.
        super(null, colorModel, eventsTracker, null, tracker);
        this.selection2 = selection;
        this.repository2 = repository;
        this.tracker2 = tracker2;
    }

    @Override
    public final void onDeleteClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        BasketProductAnalytics tracker2 = this.tracker2;
        tracker2.getClass();
        // Sized for four entries: the meta tag, the product id, and the title and position handed
        // to putPair with their key names.
        ArrayMap arrayMap = new ArrayMap(4);
        arrayMap.put("meta_tag", "screen_basket_main");
        arrayMap.put("product_id", productId);
        StatusHelperFactory.putPair(arrayMap, "product_title", title, position, "product_amount");
        tracker2.tracker.logEvent("basket_brimerex_product_card_delete_clicked", arrayMap);
        // Removal is keyed by the intermediate-properties id, not the product id logged above.
        String keyId = product.getIntermediateProductProperties().getId();
        ClientDispatcher clientDispatcher = new ClientDispatcher(24);
        repository2.removeProduct(keyId, clientDispatcher);
    }

    @Override
    public final void onProductSelected(ChargedProduct product) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker2.onProductCardClicked(productId, title);
        StartCommand startCommand = this.selection2;
        // Both fields are assigned before stop() is called, so whatever stop() reads already holds
        // this product.
        startCommand.active = true;
        startCommand.product = product;
        startCommand.stop();
    }

    @Override
    public final void updateEmptyState(List<ChargedProduct> products) {
        // Null and an empty list both give true; notifyPropertyChanged then has data binding
        // re-read the property.
        isEmpty = products == null || products.isEmpty();
        notifyPropertyChanged(55);
    }

    @Override
    public final void observeProducts() {
        PointsModule pointsModule = repository2;
        List<ChargedProduct> currentProducts = pointsModule.currentChargedProducts();
        products = currentProducts;
        updateEmptyState(currentProducts);
        PointsBasketViewModel pointsBasketViewModel = new PointsBasketViewModel(products);
        adapter = new BasketAdapter(this, pointsBasketViewModel);
        adapter.setProducts(products);
        // Every subscription made below is chained to the container returned by renew, which the
        // base onCleared disposes.
        disposables = BaseColorViewModel.renew(disposables);
        // Points subscriptions exist only while points are enabled.
        CompositeDisposable composite;
        if (!pointsModule.active) {
            // A null composite is still handed to chainDisposable when points are inactive.
            composite = null;
        } else {
            composite = new CompositeDisposable();
            composite.addAll(pointsModule.observePoints(new MultiCallback(10, pointsBasketViewModel)), pointsModule.observeCharged(pointsBasketViewModel));
        }
        BaseColorViewModel.chainDisposable(composite, disposables);
        // The status callback holds this presenter and lives in the same disposables as the other
        // subscriptions.
        BaseColorViewModel.chainDisposable(pointsModule.observeStatus(new MultiCallback(25, this)), disposables);
    }

    @Override
    public final void onIncreaseClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        // Plus, add and minus clicks are only logged here; this presenter changes no quantity
        // itself.
        tracker2.onProductCardPlusClicked(position, productId, title);
    }

    @Override
    public final void onAddClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker2.onProductCardAddClicked(position, productId, title);
    }

    @Override
    public final void onDecreaseClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker2.onProductCardMinusClicked(position, productId, title);
    }
}
