/*
 * Converts one model object to a key or derived value, with the kind fixed at construction
 * selecting among eleven conversions such as basket item ids, city and venue ids, delivery types,
 * card binding ids and payment options. Inputs are cast to one type per kind, so a mismatched
 * object throws ClassCastException.
 */
package app.di2;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.order.OrderChoice;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Function;

public final class ValueMapper
implements Function
{
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        // Only kinds 0 to 9 have cases; any other value, for example 10 or -1, skips the switch
        // and reads a Place id below.
        switch (this.kind) {
            case 0: {
                return ((BasketItem)object).getBasketItemId();
            }
            case 1: {
                return IntermediateModifierSetProperties.createForMenu((ChargedModifierSet)object);
            }
            case 2: {
                return ((IntermediateProductProperties)object).getId();
            }
            case 3: {
                return ((OrderChoice)object).getTitleWithQuantity();
            }
            case 4: {
                return ((City)object).getId();
            }
            case 5: {
                // Returns a Stream of the venue's deliveries rather than a single value, so this
                // kind fits Stream.flatMap.
                return ((Venue)object).getDeliveries().stream();
            }
            case 6: {
                return ((Delivery)object).getType();
            }
            case 7: {
                return ((Venue)object).getId();
            }
            case 8: {
                return ((CardBinding)object).getBindingId();
            }
            case 9: {
                // Wraps the PaymentMethod in a new PaymentOption on every call, so equal inputs
                // still give distinct objects.
                return new PaymentOption((PaymentMethod)object);
            }
        }
        return ((Place)object).getId();
    }
}
