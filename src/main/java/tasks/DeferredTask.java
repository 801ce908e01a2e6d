/*
 * Action that, when run, pushes the held payload as the new zone list into the address
 * repository's zones subject.
 */
package tasks;

import java.util.List;

import app.checkout.AddressRepository;
import io.reactivex.functions.Action;

/**
 * The app's merged lambda class of deferred store writes (R8, (kind, owner, payload)): kind 2
 * publishes a freshly loaded zone list on the address repository (the zones of the current
 * city, run through Completable.fromAction by app.dispatch.ActionDispatcher kind 2).
 */
public final class DeferredTask implements Action {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DeferredTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The write happens only when run is called, here when the wrapping Completable is subscribed;
     * owner must be an AddressRepository and payload a List, or the casts throw.
     */
    @Override
    public final void run() {
        ((AddressRepository) this.owner).zones.onNext((List) this.payload);
    }
}
