/*
 * Turns an emitted product list into a deferred write. apply casts target to BasketViewModel and
 * value to List, then returns a Completable that stores the list in productStore only when
 * something subscribes. A target of any other type fails with ClassCastException on the first
 * apply.
 */
package workers;

import app.checkout.BasketViewModel;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The menu basket's step on each new menu (kind 4, the only kind the app uses): the menu's
 * products become the products that the basket section charges.
 */
public final class MenuCallback implements Function {
    public final int kind;
    public final Object target;

    public MenuCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        BasketViewModel presenter = (BasketViewModel) target;
        List products = (List) value;
        return Completable.fromAction(() -> presenter.productStore.setValue(products));
    }
}
