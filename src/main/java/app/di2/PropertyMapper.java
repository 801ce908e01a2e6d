/*
 * Picks one of ten conversions by the kind fixed at construction, mapping balances, addresses,
 * products, order lines and modifier properties to a name, id, quantity or title, or passing the
 * input through unchanged. Each kind casts its input to a single type, so a mismatched input
 * throws ClassCastException.
 */
package app.di2;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.order.OrderSingle;
import com.talnedor.auto.model.object.wallet.Balance;

import app.status.Status2;

import java.util.function.Function;

public final class PropertyMapper
implements Function {
    public final int kind;

    public PropertyMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds above 8 or below 0 fall to the default and read an Address id.
        switch (this.kind) {
            default: {
                return ((Address)object).getId();
            }
            // Kinds 7 and 8 return the input itself; the cast only checks its type.
            case 8: {
                return (Status2)object;
            }
            case 7: {
                return (IntermediateModifierItemProperties)object;
            }
            case 6: {
                // The address is cast but never read, so every Address maps to the same
                // Status2.of(true) result.
                object = (Address)object;
                return Status2.of(true);
            }
            case 5: {
                return ((ChargedProduct)object).getProductId();
            }
            case 4: {
                return ((ChargedProduct)object).getProductId();
            }
            case 3: {
                return ((OrderSingle)object).getTitleWithQuantity();
            }
            case 2: {
                return ((IntermediateProductProperties)object).getProductQuantity();
            }
            case 1: {
                return ((IntermediateModifierItemProperties)object).getID();
            }
            // Kind 0 falls through the switch to read the Balance name.
            case 0: 
        }
        return ((Balance)object).getName();
    }
}
