/*
 * Function whose behavior is chosen once, by kind, at construction. Each kind casts its input to
 * one model type and returns an id, a field or a derived value, so callers must pass the type that
 * their kind expects.
 */
package app.serial;

import app.status.Status2;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.module.profilefields.ProfileField;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.talnedor.auto.model.object.order.OrderSingle;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ValueExtractor implements Function {

    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // An input of the wrong type fails with ClassCastException, for example kind 6 given a
        // City.
        switch(kind) {

            case 0:
                TaskRunner context = (TaskRunner) o;
                return context.result();

            case 1:
                return ((Order)o).getOrderId();

            case 2:
                OrderSingle os = (OrderSingle) o;
                return os.createProperties();

            case 3:
                Delivery aDelivery = (Delivery) o;
                return aDelivery.getType();

            case 4:
                ProfileField profileField = (ProfileField) o;
				return profileField.getId();

			case 5:
				// Kind 5 returns the input unchanged once the cast confirms it is a Status2.
				return (Status2) o;

			case 6:
				return ((Venue)o).getId();

			case 7:
				return ((City)o).getId();

			case 8:
				// Returns a new ArrayList with the same elements, so changing the result leaves
				// the source list untouched.
				return new ArrayList<>((List<?>)o);

			case 9:
				return ((City)o).getId();

			case 10:
				return ((City)o).getCity();

			// Any kind below 0 or above 10 lands here and treats its input as an OrderProduct.
			default:
				return ((OrderProduct) o).getId();
		}
	}
}
