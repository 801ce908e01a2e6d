/*
 * Maps one input object to a derived value inside a single Function, with the integer fixed at
 * construction picking the conversion: ids, delivery types, product properties, payment wrappers,
 * list copies, or a card binding parsed from JSON. Because the raw Function type gives no
 * compile-time check of the input, each kind casts to one fixed type, and any other input throws
 * ClassCastException.
 */
package app.di2;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.iiko.IikoCardUpdateOrderPayment;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.module.additionalfields.Group;
import com.talnedor.auto.model.object.module.orderfields.AdditionalOrderFieldsModule;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.promo.AvailablePayment;

import app.checkout.CheckoutGateway;
import app.model.filter.CardBindingStore;
import app.wrapper.PaymentMethodWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ItemMapper
implements Function {
    public final int kind;

    public ItemMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        // Any kind outside 0 to 13, negative included, takes the default branch and reads a
        // ChargedModifierSet id; for example, kind 20 applied to a ChargedModifierSet returns its
        // getID().
        switch (this.kind) {
            default: {
                return ((ChargedModifierSet)object).getID();
            }
            case 13: {
                return new IikoCardUpdateOrderPayment((AvailablePayment)object);
            }
            case 12: {
                return ((Delivery)object).getType();
            }
            case 11: {
                // Returns a shallow copy: later changes to the new list do not touch the input
                // list, but both lists share the same element objects.
                return new ArrayList((List)object);
            }
            case 10: {
                return ((ChargedProduct)object).getIntermediateProductProperties();
            }
            case 9: {
                return ((Venue)object).getId();
            }
            case 8: {
                return ((CheckoutGateway)object).getPaymentState();
            }
            // Kinds 7 and 12 both read the Delivery type and give the same result.
            case 7: {
                return ((Delivery)object).getType();
            }
            case 6: {
                // Expects a JSON string and deserializes it with the shared Gson instance held by
                // CardBindingStore; malformed JSON makes Gson throw instead of returning a value.
                object = (String)object;
                return (CardBinding)CardBindingStore.gson.fromJson((String)object, CardBinding.class);
            }
            case 5: {
                return new PaymentMethodWrapper((PaymentMethod)object);
            }
            case 4: {
                return ((OrderProduct)object).createItem();
            }
            case 3: {
                return AdditionalOrderFieldsModule.streamGroupFields((Group)object);
            }
            case 2: {
                return ((IntermediateProductProperties)object).getId();
            }
            case 1: {
                return ((IntermediateModifierSetProperties)object).getID();
            }
            // Kind 0 has no body and falls out of the switch to the Address id read below.
            case 0: 
        }
        return ((Address)object).getId();
    }
}
