/*
 * An Rx Consumer that ignores both kind and the emitted value, so what changed is read back from
 * the view model rather than taken from the emission. Every emission only calls
 * notifyPropertyChanged(0) on the BaseOrderViewModel given as target.
 */
package observers;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Consumer;

/**
 * When the payment options change, the order view model's bindings are read again (kind 27, the
 * only one in use), so the card and balance sections follow the options.
 */
public final class PaymentOptionsObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public PaymentOptionsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((BaseOrderViewModel) target).notifyPropertyChanged(0);
    }
}
