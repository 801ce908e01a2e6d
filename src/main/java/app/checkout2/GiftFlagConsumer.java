package app.checkout2;

import com.talnedor.auto.model.object.order.OrderProduct;

import java.util.function.Consumer;

/**
 * Marks each consumed order product as a gift.
 */
public final class GiftFlagConsumer implements Consumer {

	/**
	 * Changes the product in place. A value that is not an OrderProduct throws ClassCastException.
	 */
	@Override
	public void accept(Object valueObject) {
		((OrderProduct) valueObject).setGift(true);
	}
}
