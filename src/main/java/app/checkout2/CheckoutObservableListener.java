package app.checkout2;

/**
 * Reports changes of the agreement state message of a {@link CheckoutViewModel} to its analytics.
 *
 * @see CheckoutViewModel
 */
public final class CheckoutObservableListener extends androidx.databinding.i_2.a_2 {

	public final	CheckoutViewModel owner;

	public CheckoutObservableListener(final CheckoutViewModel origin) {
		super();

		owner = origin;
	}

	@Override
	public void d(final int propertyId, final androidx.databinding.i_2 observable) {
		// Called for every observed change. Only changes from the agreement state's message
		// object, compared by identity, reach analytics.
		final androidx.databinding.j_2 observableString = (androidx.databinding.j_2) owner.agreementState.message;

		if ( observable == observableString ) {
			owner.analytics.statusMessageChanged((String) observableString.a);
		}
	}
}
