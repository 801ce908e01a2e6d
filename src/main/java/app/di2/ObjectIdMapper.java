/*
 * Maps a domain object to a value derived from it, with the mapping chosen by the index given to
 * the constructor. It is a raw java.util.function.Function, so the input type is not checked until
 * the cast in the selected case. A mismatched argument throws ClassCastException. Most cases
 * return an id or a title, some wrap or transform the input, and case 7 also changes its input.
 */
package app.di2;

import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.module.additionalfields.Group;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.order.CancelReason;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import app.wrapper.AddressWrapper;
import app.wrapper.CityWrapper;

import java.util.function.Function;

public final class ObjectIdMapper implements Function {
    public final int index;

    @SuppressWarnings("rawtypes")
    @Override
    public final Object apply(Object argObj) {
        Object archivedIdentityValue;

        // Indexes 0 to 11 each pick a fixed type; every other index, negative ones included, falls
        // to the ChargedProduct case. Cases 3, 6 and 8 hand the argument on without calling a
        // method on it. The rest call a method on it, so a null argument throws
        // NullPointerException there.
        switch (this.index) {
        case 0:
            final var product = (Product) argObj;
            archivedIdentityValue = product.getId();
            break;
        case 1:
            final var news = (News) argObj;
            archivedIdentityValue = news.getId();
            break;
        case 2:
            final var modifierProperties = (IntermediateModifierItemProperties) argObj;
            archivedIdentityValue = modifierProperties.getTitleWithQuantity();
            break;
        case 3:
            archivedIdentityValue = IntermediateModifierSetProperties.castToChoiceModifier(
                    (IntermediateModifierItemProperties) argObj
            );
            break;
        case 4:
            final var setProperties = (IntermediateModifierSetProperties) argObj;
            archivedIdentityValue = setProperties.getTitleWithQuantity();
            break;
        case 5:
            final var modifierSet = (IntermediateModifierSetProperties) argObj;
            archivedIdentityValue = modifierSet.getID();
            break;
        case 6:
            final var category = (Group) argObj;
            archivedIdentityValue = AdditionalProfileFieldsModule.streamFieldsOfGroup(category);
            break;
        case 7:
            // Copies the wrapper's id onto the wrapped address
            final var addressWrapper = (AddressWrapper) argObj;
            addressWrapper.address.setId(addressWrapper.id);
            // The address itself is returned, not the wrapper, undoing the wrapping done by
            // ObjectToIdMapper case 3. The returned address now carries the wrapper's id.
            archivedIdentityValue = addressWrapper.address;
            break;
        case 8:
            archivedIdentityValue = new CityWrapper((City) argObj);
            break;
        case 9:
            final var venue = (Venue) argObj;
            archivedIdentityValue = venue.getId();
            break;
        case 10:
            final var city = (City) argObj;
            archivedIdentityValue = city.getId();
            break;
        case 11:
            final var cancelReason = (CancelReason) argObj;
            archivedIdentityValue = cancelReason.getId();
            break;
        default:
            final var productLookupResult = (ChargedProduct) argObj;
            archivedIdentityValue = productLookupResult.getProductId();
            break;
        }

        return archivedIdentityValue;
    }

    /**
     * The index is final, so one instance always applies the same case.
     */
    public ObjectIdMapper(int typeIndicator) {
        this.index = typeIndicator;
    }
}
