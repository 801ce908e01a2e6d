/*
 * Starts a background venue lookup for the captured address. The resulting Disposable is stored in
 * the repository's venueSubscription field, and later runs overwrite it.
 */
package app.actions;

import app.checkout.ThrowableConsumer;
import app.checkout.VenueAddressMapper;
import app.checkout.VenueRepository;

import com.talnedor.auto.model.object.address.Address;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Kind 4: for delivery, asks the backend which venue delivers to the address and makes that venue,
 * with its delivery time, the current one (VenueAddressMapper). The request is kept in
 * venueSubscription, so a newer venue choice cancels it.
 */
public final class AddressAction implements Action {
    public final int kind;
    public final VenueRepository repository;
    public final Address address;

    public AddressAction(int kind, VenueRepository repository, Address address) {
        this.kind = kind;
        this.repository = repository;
        this.address = address;
    }

    @Override
    public final void run() {
        // Without an address there is no lookup, and venueSubscription keeps whatever it held.
        if (this.address == null) {
            return;
        }
        // The full formatted address is the query, and VenueAddressMapper turns the response into
        // the completable that updates the repository. The request runs on the io scheduler,
        // completion needs no action, and errors go to errorReporter through ThrowableConsumer.
        this.repository.venueSubscription = this.repository.configApi.getVenueByAddress(this.address.getFormattedAddressFull())
                .flatMapCompletable(new VenueAddressMapper(this.repository))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, new ThrowableConsumer(this.repository.errorReporter, 4));
    }
}
