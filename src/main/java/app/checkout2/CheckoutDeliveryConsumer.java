package app.checkout2;

import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import app.result.ResponseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.functions.Consumer;

/**
 * Handles updates of the charged products total and of the selected delivery time in the checkout.
 *
 * @see		Consumer
 */
public final class CheckoutDeliveryConsumer implements Consumer {

	public final	int						kind;
	public final	CheckoutViewModel target;

	public CheckoutDeliveryConsumer(final CheckoutViewModel target, final int kind) {
		this.kind   = kind;
		this.target = target;
	}

	@Override
	public void accept(final Object valueObject) {
		// kind 0 takes charged products, and kind 1 takes an optional delivery time. Any other
		// kind takes a response.
		switch ( kind ) {
			case 0: final List<ChargedProduct> totalChargedProducts = (List<ChargedProduct>) valueObject; {
				// Two products priced 120.0 and 80.5 give a charged total of 200.5. An empty list
				// gives 0.0.
				final double sum = new ArrayList<>(totalChargedProducts).stream().mapToDouble(ChargedProduct::getProductTotalPrice).sum();
				target.chargedTotal.set(sum);
				return;
			}

			case 1: final Optional<DeliveryTime> deliveryTimeOptional = (Optional<DeliveryTime>) valueObject; {
				// An absent delivery time is stored as null, unlike the client, which falls back
				// to Client.Empty.
				target.deliveryTime = deliveryTimeOptional.orElse(null);
				target.notifyPropertyChanged(46);
				return;
			}

			// OrderResultConsumer uses kind 2 for the order info request made after a successful
			// order.
			default: final ResponseData orderInfoResponse = (ResponseData) valueObject; {
				// the order info result is received but not processed further
			}
		}
	}
}
