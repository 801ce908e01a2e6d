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
     * Holds the last model given to setViewModel.
     */
    public ProductBaseViewModel viewModel;

    /**
     * Unlike the other bases here, the root comes first and the binding component last. Subclasses
     * must pass them in this order.
     */
    public ToolbarScreenBinding(View _root, TextView primaryText, TextView secondaryText, TextView tertiaryText,
            TextView footerText, Toolbar toolbar, CoordinatorLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ProductBaseViewModel viewModel);

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView footerText;
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;

}
