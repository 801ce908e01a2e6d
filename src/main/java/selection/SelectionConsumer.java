/*
 * Consumer of an Optional payment choice that moves the mark in the payment view model's option
 * adapter.
 */
package selection;

import java.util.Optional;

import checkout.PaymentViewModel;

import io.reactivex.functions.Consumer;

/**
 * Marks the chosen payment option in the payment type list whenever the choice changes (kind 27,
 * the only one in use); an empty choice clears the mark.
 */
public final class SelectionConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public SelectionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * value must be an Optional and target a PaymentViewModel; an empty Optional reaches select as
     * null.
     */
    @Override
    public void accept(Object value) {
        ((PaymentViewModel) target).optionAdapter.select(((Optional) value).orElse(null));
    }
}
