/*
 * Declares the abstract data binding for the basket_payment_option layout. It keeps the layout's
 * container, three text views and the bound CheckoutViewModel, and a concrete subclass supplies
 * setItem and the binding logic. The static inflate and bind helpers create the binding or attach
 * it through ViewDataBinding, and setViewModel forwards to setItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class AltListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final TextView footerText;

    public CheckoutViewModel item;

    public AltListItemBinding(View _root, LinearLayout container, TextView titleText, TextView subtitleText,
                              TextView detailsText, Object _bindingComponent) {
        // The last argument reserves one local observable field slot for a value the subclass
        // watches.
        super(_bindingComponent, _root, 1);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.footerText = detailsText;
    }

    public abstract void setItem(CheckoutViewModel item);

    public static AltListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_payment_option, root, attachToRoot, null);
    }

    public static AltListItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_payment_option, null, false, null);
    }

    public static AltListItemBinding bind(View view) {
        return (AltListItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_payment_option);
    }

    /**
     * A second setter name for the same item. It stores nothing itself, so any state lives in the
     * subclass's setItem.
     */
    public void setViewModel(CheckoutViewModel value) {
        setItem(value);
    }
}
