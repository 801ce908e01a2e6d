/*
 * An Rx Consumer that ignores kind and passes each emitted List straight to the view model's
 * cardBindingAdapter through submitList; a value that is not a List fails the cast.
 */
package payment;

import java.util.List;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Consumer;

/**
 * Shows each new list of bound payment cards in the order view model's card list (kind 27, the
 * only one in use).
 */
public final class CardsObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public CardsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((BaseOrderViewModel) target).cardBindingAdapter.submitList((List) value);
    }
}
