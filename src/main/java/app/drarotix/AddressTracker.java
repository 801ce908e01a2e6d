package app.drarotix;

import com.talnedor.auto.model.object.address.Address;

/**
 * Implementations log the same screen under their own event name prefix.
 */
public interface AddressTracker {
	void trackBackClicked();

	void trackSaveClicked(Address address);

	void trackScreenClosed();

	void trackScreenOpened();

	/** The form's save button reports under this name. */
	default void submit(Address address) {
		trackSaveClicked(address);
	}
}
