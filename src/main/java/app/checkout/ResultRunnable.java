package app.checkout;

import actions.ActionCallback;

import java.util.Optional;

public final class ResultRunnable implements ActionCallback {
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
                // Kind 0 clears the selection by publishing an empty Optional rather than null.
                deliveryController.selectedDelivery.publish(Optional.empty());
                return;
            case 1:
                // Only null-checks the owner; getClass() throws if it is null.
                deliveryController.getClass();
                return;
            default:
                deliveryController.getClass();
                return;
        }
    }
}
