/*
 * Declares the binding for the delivery_type_item layout, whose only view is a
 * MaterialRadioButton. It carries a Delivery, a DeliveryTypeViewModel and an ObservableBoolean
 * selection flag. A concrete subclass applies these through the abstract setters, and static
 * helpers inflate or bind the layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.delivery.Delivery;

import app.delivery.select.DeliveryTypeViewModel;

public abstract class DeliveryBinding extends ViewDataBinding {
    public Delivery delivery;
    public DeliveryTypeViewModel model;
    public ObservableBoolean selected;

    public final MaterialRadioButton radioButton;

    public DeliveryBinding(Object component, View view, MaterialRadioButton radioButton) {
        // Two observable local field slots are reserved, so the subclass can watch up to two
        // objects, such as the ObservableBoolean passed to setSelected.
        super(component, view, 2);
        this.radioButton = radioButton;
    }

    /**
     * The selection state is an ObservableBoolean, so it can change without the setter being
     * called again.
     */
    public abstract void setSelected(ObservableBoolean selected);

    public abstract void setModel(DeliveryTypeViewModel model);

    public abstract void setDelivery(Delivery delivery);

    public static DeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use delivery_type_item; the one-argument form has no parent and
        // never attaches.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_type_item, root, attachToRoot, null);
    }

    public static DeliveryBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_type_item, null, false, null);
    }

    public static DeliveryBinding bind(View view) {
        return (DeliveryBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.delivery_type_item);
    }
}
