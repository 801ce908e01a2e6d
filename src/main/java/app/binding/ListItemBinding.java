/*
 * Declares the abstract data binding for the basket_address_option layout. It keeps the container
 * and the title, subtitle and footer text views plus the bound CheckoutViewModel, and a subclass
 * implements setItem. inflate and bind create the binding or attach it, and setViewModel forwards
 * to setItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView footerText;

    public CheckoutViewModel item;

    public ListItemBinding(View _root, LinearLayout container, TextView titleText, TextView subtitleText,
                           TextView footerText, Object _bindingComponent) {
        // One local observable field slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);

        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setItem(CheckoutViewModel item);

    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_address_option, root, attachToRoot, null);
    }

    public static ListItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_address_option, null, false, null);
    }

    public static ListItemBinding bind(View view) {
        return (ListItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_address_option);
    }

    /**
     * A second setter name; it keeps no state and relies entirely on the subclass's setItem.
     */
    public void setViewModel(CheckoutViewModel value) {
        setItem(value);
    }
}
