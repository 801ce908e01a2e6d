/*
 * Action run when a delivery should be dropped. Kind 0 pushes an empty Optional into the
 * controller's selectedDelivery, and every other kind does nothing.
 */
package app.checkout;


import java.util.Optional;

import io.reactivex.functions.Action;

public final class ClearDeliveryCallback implements Action {
    public final int kind;
    public final DeliveryController controller;

    public ClearDeliveryCallback(DeliveryController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.controller.selectedDelivery.onNext(Optional.empty());
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
