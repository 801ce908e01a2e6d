/*
 * A raw Function whose index, fixed at construction, picks the type the argument is cast to and
 * what is returned. The result is an id in most cases, otherwise a wrapper, a loaded config, a
 * list copy, or the argument itself.
 */
package app.di2;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.module.additionalfields.Group;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.promo.PromoCode;

import app.wrapper.AddressWrapper;
import app.checkout.CheckoutGateway;
import app.status.NamedStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ObjectToIdMapper implements Function {
    public final int index;

    @Override
    public final Object apply(Object argument) {
        Object localResult;

        switch (this.index) {
            case 0:
                final var binding = (CardBinding) argument;
                localResult = binding.getId();
                break;
            case 1:
                final var promo = (PromoCode) argument;
                localResult = promo.getID();
                break;
            case 2:
                final var group = (Group) argument;
                localResult = AdditionalProfileFieldsModule.streamGroupFields(group);
                break;
            case 3:
                final var address = (Address) argument;
                // Wraps the address; ObjectIdMapper case 7 turns such a wrapper back into its
                // address.
                localResult = new AddressWrapper(address);
                break;
            case 4:
                final var city = (City) argument;
                localResult = city.getId();
                break;
            case 5:
                final var config = (CheckoutGateway) argument;
                localResult = config.loadConfig();
                break;
            case 6:
                // Same result as case 4; both read City.getId.
                localResult = ((City) argument).getId();
                break;
            case 7:
                final var item = (BasketItem) argument;
                localResult = item.getProductId();
                break;
            case 8:
                final var list = (List) argument;
                // Copies into a new ArrayList, so later changes to the returned list leave the
                // input list untouched. The elements themselves are shared, and a null list throws
                // NullPointerException.
                localResult = new ArrayList(list);
                break;
            default:
                // Any index above 8, or below 0, returns the argument unchanged after a cast that
                // only checks it is a NamedStatus; null passes through.
                localResult = (NamedStatus) argument;
        }

        return localResult;
    }

    public ObjectToIdMapper(int index) {
        this.index = index;
    }
}
