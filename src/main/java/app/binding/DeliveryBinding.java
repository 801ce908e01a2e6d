package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.delivery.Delivery;

import app.delivery.select.DeliveryTypeViewModel;

/**
 * Binds one delivery option to a single radio button. Selection is a separate ObservableBoolean
 * rather than part of Delivery, so it is set through setSelected.
 */
public abstract class DeliveryBinding extends ViewDataBinding {
    public Delivery delivery;
    public DeliveryTypeViewModel model;
    public ObservableBoolean selected;

    public final MaterialRadioButton radioButton;

    public DeliveryBinding(Object component, View view, MaterialRadioButton radioButton) {
        super(component, view, 2);
        this.radioButton = radioButton;
    }

    public abstract void setSelected(ObservableBoolean selected);

    public abstract void setModel(DeliveryTypeViewModel model);

    public abstract void setDelivery(Delivery delivery);
}
