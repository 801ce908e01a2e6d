/*
 * An RxJava Action that works on a DeliveryController. Kind 0 clears the controller's selected
 * delivery. Kinds 1 and higher only dereference the controller.
 */
package app.checkout;


import java.util.Optional;

import io.reactivex.functions.Action;

public final class ResultRunnable implements Action {
    public final int kind;
    public final DeliveryController owner;

    public ResultRunnable(DeliveryController deliveryController, int i) {
        this.kind = i;
        this.owner = deliveryController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DeliveryController deliveryController = this.owner;
        switch (i) {
            case 0:
                // Emitting Optional.empty() tells subscribers that no delivery is selected. RxJava
                // subjects reject a null item, so null cannot be used for this.
                deliveryController.selectedDelivery.onNext(Optional.empty());
                return;
            case 1:
                // This dereference throws NullPointerException when the controller is null, and it
                // has no other effect.
                deliveryController.getClass();
                return;
            default:
                deliveryController.getClass();
                return;
        }
    }
}
