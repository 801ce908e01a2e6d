/*
 * Forwards each emitted value to the PaymentOptionAdapter held in target by calling setItems.
 */
package binding;

import java.util.List;

import app.ui.list.PaymentOptionAdapter;

import io.reactivex.functions.Consumer;

/**
 * Shows each new list in the adapter (kind 27, the only one in use: the payment options).
 */
public final class ItemsConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ItemsConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is only stored. Every emission must be a List and target a PaymentOptionAdapter, or the
     * raw casts throw.
     */
    @Override
    public void accept(Object value) {
        ((PaymentOptionAdapter) target).setItems((List) value);
    }
}
