/*
 * Clears the client state of a BaseOrderViewModel's client registration. The resulting completable
 * is moved to the io scheduler and subscribed without callbacks.
 */
package app.handlers;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's merged Action lambdas placed in this package (R8); kind picks the body. Kind 28, the
 * last step of the profile's logout: the stored client is cleared, so the screens that follow it
 * show a guest.
 */
public final class SwitchAction implements Action {
    public final int kind;
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * onErrorComplete turns a failed clear into normal completion, so a storage error never
     * reaches an error callback. The disposable is not kept, so nothing here can cancel the
     * deletion.
     */
    @Override
    public final void run() {
        // The held state empties at once; the stored copy is deleted in the background.
        ((BaseOrderViewModel) this.target).clientRegistration.clientState.clear()
                .subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
    }
}
