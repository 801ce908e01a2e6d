/*
 * Declares the view fields and factory methods for the profile_agreements_fragment layout: four
 * text views and a toolbar inside a coordinator layout. Binding a ProductBaseViewModel is left to
 * the subclass's setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.product.ProductBaseViewModel;

/**
 * Binding base for a screen with a toolbar and several text views.
 */

public abstract class ToolbarScreenBinding extends ViewDataBinding {

    /**
     * The view model that the layout's expressions read from.
     */
    public ProductBaseViewModel mViewModel;

    public ToolbarScreenBinding(View _root, TextView firstOptionText, TextView secondOptionText, TextView thirdOptionText,
            TextView fourthOptionText, Toolbar toolbar, CoordinatorLayout rootLayout, Object _bindingComponent) {
        // Unlike the other constructors here, the binding component comes last; it is passed on
        // with one observable slot reserved.
        super(_bindingComponent, _root, 1);
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.fourthOptionText = fourthOptionText;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ProductBaseViewModel mViewModel);

    public final TextView firstOptionText;
    public final TextView secondOptionText;
    public final TextView thirdOptionText;
    public final TextView fourthOptionText;
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;

    public static ToolbarScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true; no binding component is
        // passed.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_agreements_fragment, root, attachToRoot, null);
    }

    public static ToolbarScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_agreements_fragment, null, false, null);
    }

    public static ToolbarScreenBinding bind(View view) {
        // Binds a view that was already inflated from the same layout.
        return (ToolbarScreenBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_agreements_fragment);
    }
}
