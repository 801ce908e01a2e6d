/*
 * Declares the binding for the delivery_cost layout: a container with title and subtitle texts,
 * bound to a CheckoutViewModel through the abstract setItem. Static helpers inflate the layout or
 * attach to an existing view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    public CheckoutViewModel item;
    
    /**
     * The parameter order is root, container, subtitle, title, then binding component, which
     * differs from the field order; passing the two texts swapped would store each in the other
     * field.
     */
    public InfoRowBinding(View _root, LinearLayout container, TextView subtitleText, TextView titleText, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(CheckoutViewModel item);

    public static InfoRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_cost, root, attachToRoot, null);
    }

    public static InfoRowBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_cost, null, false, null);
    }

    public static InfoRowBinding bind(View view) {
        return (InfoRowBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.delivery_cost);
    }

    /**
     * Routes the setViewModel name to setItem, so both names reach the same subclass setter.
     */
    public void setViewModel(CheckoutViewModel value) {
        setItem(value);
    }
}
