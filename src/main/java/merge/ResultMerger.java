/*
 * A BiFunction that ignores kind. It calls linkEntries on the products and basket lists and
 * returns the same products list it got, so whatever linking is done shows through that list.
 */
package merge;

import app.checkout.MenuViewModel;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Kind 6: links the menu's products with the basket items (MenuViewModel.linkEntries) and passes
 * the products on.
 */
public final class ResultMerger implements BiFunction {
    public final int kind;

    public ResultMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object products, Object basketItems) {
        MenuViewModel.linkEntries((List) products, (List) basketItems);
        return products;
    }
}
