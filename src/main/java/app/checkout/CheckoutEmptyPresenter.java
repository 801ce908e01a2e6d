/*
 * A BasketViewModel whose result for a list of charged products is an IndexedStatus built from the
 * list's total quantity, the empty-card title string and a true flag.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.status.IndexedStatus;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.position.Venue;

import data.cache.BaseRepository;
import data.cache.ListRepository;

import java.util.List;

import io.reactivex.disposables.Disposable;


public final class CheckoutEmptyPresenter
        extends BasketViewModel {
    public final ListRepository<Product, String> productKeys;
    public Disposable emptyState;

    public CheckoutEmptyPresenter(ListRepository<BasketItem, String> basketStore, ListRepository<Product, String> productKeys, BaseRepository<StopListProducts> stopListStore, BaseRepository<Venue> venueStore, BaseRepository<List<Product>> productStore, String key, ErrorReporter errorReporter) {
        // The base constructor takes the key before the product store, the reverse of this
        // constructor's parameter order. The product key repository is kept only in this class.
        super(basketStore, stopListStore, venueStore, key, productStore, errorReporter);
        this.productKeys = productKeys;
    }

    @Override
    public final IndexedStatus createResult(List<ChargedProduct> chargedProducts) {
        int total = totalQuantity(chargedProducts);
        return new IndexedStatus(total, R.string.empty_card_title, true);
    }

}
