/*
 * Binds the basket_venue_option layout, a LinearLayout with title, subtitle and count texts, to a
 * CheckoutViewModel. The model goes in through setItem, which a subclass implements, or through
 * setViewModel, which only forwards to it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class SectionItemBinding extends ViewDataBinding {
    public CheckoutViewModel item;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    public final LinearLayout container;

    /**
     * The root view comes first and the binding component last; the constructor passes them to
     * ViewDataBinding in its own order, with two observable field slots.
     */
    public SectionItemBinding(View view, LinearLayout linearLayout,
    TextView title, TextView subtitle, TextView countText, final Object dataBindingComponent) {
        super(dataBindingComponent, view, 2);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.container = linearLayout;
        this.countText = countText;
    }

    public abstract void setItem(CheckoutViewModel item);

    public static SectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_venue_option, root, attachToRoot, null);
    }

    public static SectionItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_venue_option, null, false, null);
    }

    public static SectionItemBinding bind(View view) {
        return (SectionItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_venue_option);
    }

    /**
     * Forwards to setItem, so the model can be set under either name.
     */
    public void setViewModel(CheckoutViewModel value) {
        setItem(value);
    }
}
