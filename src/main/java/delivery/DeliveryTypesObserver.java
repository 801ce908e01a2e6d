/*
 * An Rx Consumer that writes one derived flag into the BaseOrderViewModel given as target and then
 * notifies its bindings by a fixed property id, and kind plays no part. The value must be a List,
 * and serviceMode must be set before the first emission or equals is called on null.
 */
package delivery;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;

import java.util.List;

import app.model.ServiceMode;
import app.order.BaseOrderViewModel;

import io.reactivex.functions.Consumer;

/**
 * Recomputes whether delivery is offered when the delivery types change (kind 1, the only one in
 * use): delivery must be among the types and the service mode must be ORDER or TABLEORDER.
 */
public final class DeliveryTypesObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public DeliveryTypesObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        BaseOrderViewModel viewModel = (BaseOrderViewModel) target;
        ServiceMode mode = viewModel.serviceMode;
        // Example: types [DELIVERY] with mode ORDER give true, while an empty list, or any mode
        // but ORDER or TABLEORDER, gives false.
        viewModel.deliveryAvailable = ((List) value).contains(DeliveryTypeId.DELIVERY)
                && (mode.equals(ServiceMode.ORDER) || mode.equals(ServiceMode.TABLEORDER));
        viewModel.notifyPropertyChanged(83);
    }
}
