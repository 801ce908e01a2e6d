/*
 * Declares the root linear layout and the ViewPager2 of the venues_layout layout, with its factory
 * methods; binding a VenuesViewModel is left to the subclass's setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.venues.VenuesViewModel;

/**
 * Binding base for a layout with a view pager.
 */

public abstract class PagerBinding extends ViewDataBinding {

    public VenuesViewModel viewModel;

    public PagerBinding(Object _bindingComponent, View _root,
            LinearLayout rootLayout, ViewPager2 pager) {
        // Two slots are reserved for observable registrations.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.pager = pager;
    }

    public abstract void setViewModel(VenuesViewModel viewModel);

    public final LinearLayout rootLayout;
    public final ViewPager2 pager;

    public static PagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venues_layout, root, attachToRoot, null);
    }

    public static PagerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venues_layout, null, false, null);
    }

    public static PagerBinding bind(View view) {
        // Binds a view that was already inflated from the same layout.
        return (PagerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venues_layout);
    }
}
