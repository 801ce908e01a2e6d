/*
 * Applies one action to each accepted value, chosen by the kind fixed at construction and carried
 * out on or with target. The actions are: merge restriction venues, append to a StringJoiner,
 * remove a delivery type through a reactive call, set a venue's city parent, register a field
 * binding, flatten a search header into a list, set an address entrance, or request an address for
 * coordinates. Both fields are final, so an instance keeps one action for its whole life. Values
 * and target must have the types that kind expects, or the casts throw ClassCastException.
 */
package app.callbacks;

import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.menu.Restriction;
import com.talnedor.auto.model.object.menu.search.SearchCategoryHeader;
import com.talnedor.auto.model.object.position.Position;
import com.talnedor.auto.model.object.position.Venue;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import app.checkout.DeliveryController;
import app.checkout.OrderStateResolver;
import app.checkout.ThrowableConsumer;
import app.ui.address.AddressViewModel;
import ui.field.FieldValue;
import registry.ItemRegistry;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Consumer;

/**
 * Consumer whose action on the accepted value is selected by {@code kind}.
 */
public final class DispatchingConsumer implements Consumer {

    /**
     * Kinds 0 to 6 each select their own branch. Any other value, negative ones included, falls to
     * the default branch, which expects an AddressViewModel target.
     */
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                ((Restriction) this.target).addVenuesFromRestriction((Restriction) value);
                break;
            }
            case 1: {
                ((StringJoiner) this.target).add((String) value);
                break;
            }
            case 2: {
                DeliveryController deliver = (DeliveryController) this.target;
                DeliveryTypeId type = ((Delivery) value).getType();
                // The removal is subscribed and observed on the io scheduler. Success goes to an
                // OrderStateResolver built with the controller and 0, and errors go to a
                // ThrowableConsumer built with the controller's resultMapper and 5.
                deliver.deliveryTypeProvider.remove(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new OrderStateResolver(deliver, 0),
                        new ThrowableConsumer(deliver.resultMapper, 5));
                break;
            }
            case 3: {
                ((Venue) value).setCityParentId(((Position) this.target).getId());
                break;
            }
            case 4: {
                ItemRegistry registry = (ItemRegistry) this.target;
                FieldValue fieldValue = (FieldValue) value;
                ((HashMap) registry.items).put(fieldValue.getFieldValueId(), registry.createBinding(fieldValue));
                break;
            }
            case 5: {
                List list = ((List) this.target);
                SearchCategoryHeader header = (SearchCategoryHeader) value;
                // The header is added before its products, so a header H with products p1 and p2
                // appends H, p1, p2.
                list.add(header);
                list.addAll(header.getSearchProducts());
                break;
            }
            case 6: {
                ((AddressData) this.target).setEntrance((String) value);
                break;
            }
            default: {
                ((AddressViewModel) this.target).requestAddressFromCoordinates((Coordinates) value);
                break;
            }
        }
    }

}
