/*
 * Turns a list of edited rows into a Completable that rewrites the basket store. The merge helper
 * chosen by kind compares the rows with the stored items. When the helper returns null, the result
 * is an already complete Completable and the store is not touched.
 */
package app.checkout;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Writes the quantities the product rows were changed to back into the basket. Kind 0: the rows
 * of the basket itself (each row is one basket item); kind 1: the rows of the menu (one row a
 * product, its quantity spread over the basket items of that product). Nothing is written when no
 * quantity changed.
 */
public final class ProductTagSelector implements Function {
    public final BasketViewModel viewModel;
    public final int kind;

    public ProductTagSelector(BasketViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object rows) {
        // The current items are read when apply runs, not when the returned Completable is
        // subscribed.
        List<BasketItem> basket = viewModel.basketStore.getItems();
        List<IntermediateProductProperties> edited = (List<IntermediateProductProperties>) rows;
        List<BasketItem> merged = kind == 0
                ? IntermediateProductProperties.mergeBasketItemsForBasket(basket, edited)
                : IntermediateProductProperties.mergeBasketItemsForMenu(basket, edited);
        // Null from either merge helper means no change; otherwise clear and upsertAll run in that
        // order, and the second starts only after the first completes.
        if (merged == null) {
            return Completable.complete();
        }
        // The basket is replaced as a whole: cleared, then filled with the merged items.
        return Completable.concatArray(viewModel.basketStore.clear(), viewModel.basketStore.upsertAll(merged));
    }
}
