/*
 * Fills a map of charged products keyed by their intermediate product id, using the products the
 * charged basket presenter currently holds; as an Action it does nothing.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;


public final class ProductMapBuilder implements Action, Function {

    public final ChargedBasketPresenter presenter;

    public ProductMapBuilder(ChargedBasketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object map) {
        Map productMap = (Map) map;
        List products = presenter.chargedProducts.getValue();
        if (products != null) {
            Iterator iterator = products.iterator();
            Object product;
            while (iterator.hasNext()) {
                product = iterator.next();
                Object key = ((ChargedProduct) product)
                        .getIntermediateProductProperties().getId();
                // putIfAbsent lets entries already in the map win: with the map holding id a and
                // products with ids a and b, only b is added, and among duplicates in the list the
                // first is kept. The same map is changed and returned, and a null product list
                // leaves it untouched.
                productMap.putIfAbsent(key, product);
            }
        }
        return productMap;
    }

    @Override
    public void run() {
        // Nothing to do on completion.
    }
}
