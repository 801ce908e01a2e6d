package app.checkout2;

/**
 * Reports changes of the agreement state message of a {@link CheckoutViewModel} to its analytics.
 *
 * @see CheckoutViewModel
 */
public final class CheckoutObservableListener extends androidx.databinding.Observable.OnPropertyChangedCallback {

	public final	CheckoutViewModel owner;

	public CheckoutObservableListener(final CheckoutViewModel origin) {
		super();

		owner = origin;
	}

	@Override
	public void onPropertyChanged(final androidx.databinding.Observable observable, final int propertyId) {
		// Called for every observed change. Only changes from the agreement state's message
		// object, compared by identity, reach analytics.
		final androidx.databinding.ObservableField observableString = (androidx.databinding.ObservableField) owner.agreementState.errorText;

		if ( observable == observableString ) {
			owner.analytics.statusMessageChanged((String) observableString.get());
		}
	}
}
