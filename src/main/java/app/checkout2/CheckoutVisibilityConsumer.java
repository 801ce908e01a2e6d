package app.checkout2;

import app.filters.SwitchConsumer;

import java.util.Optional;

import io.reactivex.functions.Consumer;

/**
 * Forwards a count or an optional value to a {@link CheckoutViewModel}, depending on its kind.
 *
 * @see Consumer
 */
public final class CheckoutVisibilityConsumer implements Consumer {

	public final	int						kind;
	public final	CheckoutViewModel target;

	public CheckoutVisibilityConsumer(final CheckoutViewModel target, final int kind) {
		this.kind   = kind;
		this.target = target;
	}

	@Override
	public void accept(final Object valueObject) {
		// kind 0 expects an Integer and any other kind expects an Optional. Any other value type
		// throws ClassCastException.
		switch ( kind ) {
			case 0: final Integer value = (Integer) valueObject; {
				// Any positive count sets agreed, while zero or a negative count clears it. A null
				// count throws when unboxed.
				target.isAgreed.postValue(value > 0);
				target.notifyPropertyChanged(75);
				return;
			}

			default: final Optional optional = (Optional) valueObject; {
				// An empty optional leaves the target unchanged.
				optional.ifPresent(new SwitchConsumer(3, target));
			}
		}
	}
}
