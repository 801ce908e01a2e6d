/*
 * Declares the abstract binding for a screen header with title, subtitle, price and date texts, a
 * toolbar and a coordinator root, driven by a contacts view model. The constructor stores the
 * mapped views, the concrete subclass implements setViewModel, and the static methods inflate or
 * bind the layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import contacts.base.BaseContactsViewModel;

public abstract class ScreenHeaderBinding extends ViewDataBinding {
    public ScreenHeaderBinding(View _root, TextView titleView, TextView subtitleView,
                               TextView priceView, TextView dateView, Toolbar toolbar,
                               CoordinatorLayout rootLayout, Object _bindingComponent) {
        // Unlike the constructor's own parameters, super takes the binding component first; one
        // observable slot is reserved for change tracking.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding decides how the view model's values reach the text views.
     */
    public abstract void setViewModel(BaseContactsViewModel viewModel);

    public final TextView titleView;

    public final CoordinatorLayout rootLayout;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView dateView;

    public final Toolbar toolbar;

    public BaseContactsViewModel viewModel;

    public static final int DEFAULT_FLAG = 0;

    public static ScreenHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the default one; attachToRoot follows LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.about_fragment, root, attachToRoot, null);
    }

    public static ScreenHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.about_fragment, null, false, null);
    }

    public static ScreenHeaderBinding bind(View view) {
        // The cast assumes the view was inflated from this layout.
        return (ScreenHeaderBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.about_fragment);
    }
}
