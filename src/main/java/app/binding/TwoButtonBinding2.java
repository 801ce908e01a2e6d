/*
 * Declares the view fields and factory methods for the add_payment_card_error_dialog layout: a
 * header and two buttons. Binding a ScreenAction is left to the subclass's setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.ScreenAction;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for a layout with a title and two buttons.
 */

public abstract class TwoButtonBinding2 extends ViewDataBinding {

    /**
     * The view model that the layout's expressions read from.
     */
    public ScreenAction mViewModel;

    public TwoButtonBinding2(Object _bindingComponent, View _root,
            TextView headerText, MaterialButton firstButton, MaterialButton secondaryButton) {
        // One slot is reserved for an observable registration.
        super(_bindingComponent, _root, 1);
        this.headerText = headerText;
        this.firstButton = firstButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ScreenAction mViewModel);

    public final TextView headerText;
    public final MaterialButton firstButton;
    public final MaterialButton secondaryButton;

    public static TwoButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true; no binding component is
        // passed.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.add_payment_card_error_dialog, root, attachToRoot, null);
    }

    public static TwoButtonBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.add_payment_card_error_dialog, null, false, null);
    }

    public static TwoButtonBinding2 bind(View view) {
        // Binds a view that was already inflated from the same layout.
        return (TwoButtonBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.add_payment_card_error_dialog);
    }
}
