/*
 * Runs one logout step on the client registration of a BaseOrderViewModel. It reads the synced
 * client id, and when one exists and push channels are present, it hands them a
 * SwitchActionConsumer of kind 3 carrying that id. Otherwise nothing happens.
 */
package app.dispatch;

import app.callbacks.SwitchActionConsumer;
import app.checkout.ClientRegistration;
import app.order.BaseOrderViewModel;

import io.reactivex.functions.Action;

/**
 * The app's merged Action lambdas placed in this package (R8); kind picks the body. Kind 25, the
 * first step of the profile's logout: the device leaves the signed-in client's push topic.
 */
public final class ProfileAction implements Action {
    public final int kind;
    public final Object target;

    public ProfileAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must be a BaseOrderViewModel; any other object fails this cast with a
        // ClassCastException when run is called.
        ClientRegistration registration = ((BaseOrderViewModel) this.target).clientRegistration;
        String clientId = registration.syncer.clientId;
        // A null id means no client is synced, so the push channels are left untouched.
        if (clientId != null) {
            registration.pushChannels.getOptional().ifPresent(new SwitchActionConsumer(3, clientId));
        }
    }
}
