/*
 * Abstract data-binding holder for a layout with a primary button, a secondary button, a separator
 * and the constraint layout that wraps them, with one bound CartItem variable set through
 * setPresenter. The static inflate and bind methods create or attach the concrete binding through
 * the data binding library, using the layout resource named in them.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cart.CartItem;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding5 extends ViewDataBinding {
    public final ConstraintLayout buttonsLayout;
    public CartItem presenter;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View separator;

    /**
     * The 1 passed to super is the number of observable local fields the concrete binding may
     * register.
     */
    public ActionButtonsBinding5(final Object o, final View view, final View separator, final MaterialButton primaryButton, final ConstraintLayout buttonsLayout, final MaterialButton secondaryButton) {
        super(o, view, 1);
        this.separator = separator;
        this.primaryButton = primaryButton;
        this.buttonsLayout = buttonsLayout;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setPresenter(final CartItem presenter);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    public static ActionButtonsBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_page_navigator_layout, root, attachToRoot, null);
    }

    public static ActionButtonsBinding5 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_page_navigator_layout, null, false, null);
    }

    /**
     * Attaches to a view already inflated from the same layout and casts the library's result to
     * this type.
     */
    public static ActionButtonsBinding5 bind(View view) {
        return (ActionButtonsBinding5) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_page_navigator_layout);
    }
}
