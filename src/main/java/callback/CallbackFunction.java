/*
 * Maps a stream value by kind. Kind 6 passes the Optional, with the held view model, to
 * MenuViewModel.loadMenu. Every other kind treats target as a parent id, then filters and sorts
 * the incoming list.
 */
package callback;

import app.checkout.MenuViewModel;
import app.checkout.ProductCategoryFilter;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import io.reactivex.functions.Function;

/**
 * Kind 6: a city change loads the menu of that city. Kind 7: keeps the categories whose parent is
 * the given id (every category for a null id), in their natural order.
 */
public final class CallbackFunction implements Function {
    public final int kind;
    public final Object target;

    public CallbackFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 6:
                // For this branch, value must be an Optional and target a MenuViewModel.
                return MenuViewModel.loadMenu((MenuViewModel) this.target, (Optional) value);
            default: {
                String parentId = (String) this.target;
                // sorted() uses natural ordering, so the elements must be Comparable or a
                // ClassCastException is thrown; the result is a new list.
                return ((List) value).stream().filter(new ProductCategoryFilter(parentId, 1)).sorted().collect(Collectors.toList());
            }
        }
    }
}
