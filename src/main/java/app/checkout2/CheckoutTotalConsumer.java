package app.checkout2;

import pricing.PriceExtractor;

import com.talnedor.auto.model.object.client.Client;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.functions.Consumer;

/**
 * Handles updates related to the total sum of items in the checkout, dealing with client and basket updates.
 *
 * @see		Consumer
 */
public final class CheckoutTotalConsumer implements Consumer {

	public final	int						kind;
	public final	CheckoutViewModel target;

	public CheckoutTotalConsumer(final CheckoutViewModel target, final int kind) {
		this.kind   = kind;
		this.target = target;
	}

	@Override
	public void accept(final Object valueObject) {
		switch ( kind ) {
			case 0: final List orderItems = (List) valueObject; {
				// Sums over a copy of the list, so later changes to the source list do not touch
				// the sum. An empty list gives 0.0.
				final double sum = new ArrayList(orderItems).stream().mapToDouble(new PriceExtractor(1)).sum();
				target.basketTotal.set(sum);
				return;
			}

			default: final Optional<Client> client = (Optional<Client>) valueObject;
			{
				// An absent client is replaced with Client.Empty rather than null, then listeners
				// are notified.
				target.client = client.orElse(Client.Empty);
				target.notifyPropertyChanged(34);
			}
		}
	}
}
