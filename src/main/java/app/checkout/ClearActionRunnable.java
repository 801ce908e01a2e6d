/*
 * An RxJava Action tied to a delivery controller and a kind whose run does no work, so a
 * Completable built from it completes straight away when subscribed.
 */
package app.checkout;



import io.reactivex.functions.Action;

public final class ClearActionRunnable implements Action {
    public final int kind;
    public final DeliveryController target;

    public ClearActionRunnable(DeliveryController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every kind completes without further work.
    }
}
