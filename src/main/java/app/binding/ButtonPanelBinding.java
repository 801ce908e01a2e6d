/*
 * Declares the view fields and factory methods for the product_amount_layout layout: a constraint
 * root with a title and three buttons. Binding a CartItem is left to the subclass that implements
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cart.CartItem;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for a panel with a title and three buttons.
 */

public abstract class ButtonPanelBinding extends ViewDataBinding {

    /**
     * The view model that the layout's expressions read from.
     */
    public CartItem viewModel;

    public ButtonPanelBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, MaterialButton firstButton, TextView titleText, MaterialButton secondButton, MaterialButton thirdButton) {
        // The third argument reserves one slot for observable registrations.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setViewModel(CartItem viewModel);

    public final ConstraintLayout rootLayout;
    public final MaterialButton firstButton;
    public final TextView titleText;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    public static ButtonPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root and attaches it only when attachToRoot is true; no
        // binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_amount_layout, root, attachToRoot, null);
    }

    public static ButtonPanelBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached to anything.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_amount_layout, null, false, null);
    }

    public static ButtonPanelBinding bind(View view) {
        // Binds a view that was already inflated from the same layout.
        return (ButtonPanelBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_amount_layout);
    }
}
