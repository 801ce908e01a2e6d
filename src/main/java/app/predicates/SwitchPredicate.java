/*
 * Bundles four different checks into one Predicate class, chosen by kind, so each can be passed
 * wherever a Predicate is expected.
 */
package app.predicates;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.module.profilefields.ProfileField;
import com.talnedor.auto.model.object.position.Venue;

import java.util.Objects;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
	// Selects which check test() performs
	public final int kind;

	public SwitchPredicate(int i) {
		kind = i;
	}

	@Override
	public final boolean test(Object obj) {
		switch (kind) {
			case 0:
				return ((ProfileField) obj).isRequired();
			case 1:
				return Venue.isDeliveryType((Delivery) obj);
			case 2:
				return ((DeliveryTypeId) obj).isDefault();
			// Every kind other than 0, 1 and 2 lands here and tests that the product is non-null.
			// An object of the wrong type for the kind throws ClassCastException.
			default:
				return Objects.nonNull((Product) obj);
		}
	}
}
