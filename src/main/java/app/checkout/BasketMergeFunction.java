package app.checkout;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;

import java.util.List;


import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;

/**
 * Merges loaded items into the basket, for the basket screen (kind 0) or the menu (any other kind).
 */
public final class BasketMergeFunction
implements Function {
    public final int kind;
    public final BasketViewModel owner;

    public BasketMergeFunction(BasketViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        BasketViewModel viewModel = this.owner;
        // Any kind other than 0 merges for the menu, and kind 0 merges for the basket.
        if (kind != 0) {
            List list = (List)object;
            List<BasketItem> merged = IntermediateProductProperties.mergeBasketItemsForMenu(viewModel.basketStore.getItems(), list);
            // A null merge result means there is nothing to write and gives completables.Done. Otherwise the
            // merged list is written on the io scheduler.
            return merged == null ? Completable.complete() : viewModel.basketStore.remove(merged).subscribeOn(Schedulers.io());
        }
        List list = (List)object;
        List<BasketItem> merged = IntermediateProductProperties.mergeBasketItemsForBasket(viewModel.basketStore.getItems(), list);
        // Same rule as the menu path: null gives completables.Done, and otherwise the write runs on io.
        return merged == null ? Completable.complete() : viewModel.basketStore.remove(merged).subscribeOn(Schedulers.io());
    }
}
