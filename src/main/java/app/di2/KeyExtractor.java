/*
 * Function that maps a model object to a key or derived value, with the branch fixed by caseIndex
 * at construction; a non-null input of a type other than the one the chosen branch casts to throws
 * ClassCastException.
 */
package app.di2;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.module.address.AddressField;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.validation.ValidatePromo;
import app.model.filter.CardBindingStore;
import app.wrapper.BasketItemIdWrapper;
import ui.field.ValueBinding;

import java.util.function.Function;

public final class KeyExtractor implements Function {
    /**
     * Values 0 to 11 pick explicit branches, and any other value, negative ones included, falls to
     * the AddressField id branch.
     */
    public final int caseIndex;

    @Override
    public final Object apply(Object o) {

        return switch (caseIndex) {
            // Cases 0 and 1 give the same result: the basket item id.
            case 0 -> ((BasketItem) o).getBasketItemId();
            case 1 -> ((BasketItem) o).getBasketItemId();
            case 2 -> IntermediateModifierSetProperties.castToSingleModifier((IntermediateModifierItemProperties) o);
            case 3 -> ((IntermediateProductProperties) o).getId();
            case 4 -> ((ValidatePromo) o).getText();
            case 5 -> new BasketItemIdWrapper((BasketItem) o);
            // Serializes the binding to a JSON string through the serializer held by
            // CardBindingStore.
            case 6 -> CardBindingStore.serializer.toJson(((CardBinding) o), CardBinding.class);
            case 7 -> ((ChargedProduct) o).getCategoryID();
            case 8 -> ((Venue) o).getId();
            case 9 -> ((Venue) o).getId();
            // Returns the binding's observers field itself, not a copy.
            case 10 -> ((ValueBinding) o).observers;
            case 11 -> ((PaymentOption) o).getId();
            default -> ((AddressField) o).getId();
        };
    }

    public KeyExtractor(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
