/*
 * Base presenter for a list of charged product cards. It reads products from a repository, feeds
 * them to a BasketAdapter and a list view model, and keeps an empty flag for data binding. Card
 * clicks go to the tracker, plus a removal call or a screen selection. Subscriptions from
 * observeProducts share one disposables container that onCleared releases. Alias methods route
 * layout event names to onProductSelected and onDeleteClicked, so subclass overrides of those two
 * also reach the aliases.
 */
package charged.product;

import app.analytics.productcard.BasketProductCardTracker;
import app.checkout.BasketViewModel;
import app.checkout.CheckoutEmptyPresenter;
import app.common.CurrencyPhoneFormatter;
import app.dispatch.ActionDispatcher;
import app.bridge.ClientDispatcher;
import app.ui.list.BasketAdapter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import lorrinex.ScreenStartTracker;

public class ChargedProductPresenter extends BaseColorViewModel {
    /**
     * Null until observeProducts runs; updateItems dereferences it, so observeProducts must come
     * first.
     */
    public BasketAdapter adapter;
    public final ScreenStartTracker selection;
    public final BasketProductCardTracker tracker;
    public List<ChargedProduct> products;
    /**
     * True when the list is null or empty; changed only through updateEmptyState.
     */
    public boolean isEmpty;
    public final CheckoutEmptyPresenter repository;
    /**
     * Created through renew in observeProducts and disposed in onCleared.
     */
    public CompositeDisposable disposables;

    public ChargedProductPresenter(ScreenStartTracker selection, ColorModel colorModel, CurrencyPhoneFormatter eventsTracker, CheckoutEmptyPresenter repository, BasketProductCardTracker tracker) {
        super(selection, colorModel, eventsTracker);
        // Subclasses pass null for both selection and repository and keep their own replacements.
        this.repository = repository;
        this.selection = selection;
        this.tracker = tracker;
    }

    @Override
    public final void onCleared() {
        // Disposal runs before super.onCleared(), and disposables is still null here if
        // observeProducts never ran.
        BaseColorViewModel.disposeQuietly(disposables);
        super.onCleared();
    }

    public void onDeleteClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardDeleteClicked(position, productId, title);
        // Removal is keyed by the intermediate-properties id rather than the logged product id.
        String keyId = product.getIntermediateProductProperties().getId();
        ClientDispatcher actionDispatcher = new ClientDispatcher(20);
        repository.removeProduct(keyId, actionDispatcher);
    }

    public void onProductSelected(ChargedProduct product) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardClicked(productId, title);
        ScreenStartTracker screenStartTracker = selection;
        // active and product are set before stop() is called.
        screenStartTracker.active = true;
        screenStartTracker.product = product;
        screenStartTracker.stop();
    }

    public void updateEmptyState(List<ChargedProduct> products) {
        isEmpty = products == null || products.isEmpty();
        notifyPropertyChanged(55);
    }

    public void observeProducts() {
        // repository is assigned to app.checkout.BasketViewModel, so CheckoutEmptyPresenter must
        // be of that type for this to compile.
        BasketViewModel presenter = this.repository;
        List<ChargedProduct> currentProducts = presenter.currentChargedProducts();
        products = currentProducts;
        // Runs before the adapter is created, so the empty flag does not depend on it.
        updateEmptyState(currentProducts);
        // The qualified name is needed because the simple name BasketViewModel is already imported
        // from app.checkout.
        app.basket2.BasketViewModel viewModel = new app.basket2.BasketViewModel(products);
        adapter = new BasketAdapter(this, viewModel);
        adapter.setProducts(products);
        disposables = BaseColorViewModel.renew(disposables);
        BaseColorViewModel.chainDisposable(presenter.observeCharged(viewModel), disposables);
        BaseColorViewModel.chainDisposable(presenter.observeStatus(new ActionDispatcher(21, this)), disposables);
    }

    public final void updateItems(List<ChargedProduct> products) {
        this.products = products;
        BasketAdapter adapter = this.adapter;
        // The adapter receives the new list twice, then the empty flag is recomputed: an empty
        // list sets isEmpty true, a list of 3 sets it false.
        adapter.submitList(products);
        adapter.refreshProducts(products);
        updateEmptyState(this.products);
    }

    public void onIncreaseClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardPlusClicked(position, productId, title);
    }

    @Override
    public final void loadContent() {
        throw null;
    }

    public void onAddClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardAddClicked(position, productId, title);
    }

    public void onDecreaseClicked(ChargedProduct product, int position) {
        String productId = product.getProductId();
        String title = product.getTitle();
        tracker.onProductCardMinusClicked(position, productId, title);
    }

    /** A product row was clicked: its sheet opens (the layouts' name for onProductSelected). */
    public final void onProductClick(ChargedProduct product) {
        onProductSelected(product);
    }

    /**
     * Another route to onProductSelected, so subclass overrides apply here as well.
     */
    public final void selectProduct(ChargedProduct product) {
        onProductSelected(product);
    }

    /** The delete button of a row, with the row's quantity (the layouts' name for onDeleteClicked). */
    public final void removeProduct(ChargedProduct product, int quantity) {
        onDeleteClicked(product, quantity);
    }

    /**
     * Same route as removeProduct: the int is passed as onDeleteClicked's position argument.
     */
    public final void onQuantityClick(ChargedProduct product, int quantity) {
        onDeleteClicked(product, quantity);
    }
}
