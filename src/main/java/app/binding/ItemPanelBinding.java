/*
 * Binds the basket_delivery_option layout, a LinearLayout panel with title, subtitle and footer
 * text views, to a CheckoutViewModel. The inflate overloads create the views, bind attaches to an
 * already inflated view, and a concrete subclass implements setViewModel to fill them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class ItemPanelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final LinearLayout panel;
    public final TextView subtitleView;
    public final TextView footerView;
    public CheckoutViewModel viewModel;

    public ItemPanelBinding(View root, LinearLayout panel, TextView titleView, TextView subtitleView, TextView footerView, Object component) {
        // The component is the last constructor parameter but the first argument to the super
        // constructor; one observable slot is reserved.
        super(component, root, 1);

        this.titleView = titleView;
        this.panel = panel;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);

    public static ItemPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_delivery_option, root, attachToRoot, null);
    }

    public static ItemPanelBinding inflate(android.view.LayoutInflater inflater) {
        // Inflating without a parent leaves the root unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_delivery_option, null, false, null);
    }

    public static ItemPanelBinding bind(View view) {
        return (ItemPanelBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_delivery_option);
    }
}
