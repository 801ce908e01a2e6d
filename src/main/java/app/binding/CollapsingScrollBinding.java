/*
 * Collects the parts of the checkin_fragment layout: an app bar, a coordinator, a nested scroll
 * view, an image, a divider view and five fields of other classes from this package. It also holds
 * an ImageItem view model that a subclass applies through setViewModel. The static helpers inflate
 * the layout or bind an existing one.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.checkin.ImageItem;

/**
 * Five members (bannerView, footerView, headerView, toolbar, tabs) are typed with other classes
 * from this package rather than with views.
 */
public abstract class CollapsingScrollBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppBarLayout appBar;
    public final DialogButtonsBinding bannerView;
    public final CoordinatorLayout coordinator;
    public final PagerItemBindingBase footerView;
    public final ShapeableImageView imageView;
    public final ActionButtonItemBinding headerView;
    public final ActionButtonBinding2 toolbar;
    public final ImageCardBinding tabs;
    public final NestedScrollView scrollView;
    public ImageItem viewModel;
    public final View divider;

    /**
     * Argument names do not match the fields: collapsingToolbarLayout fills toolbar, tabLayout
     * fills tabs, textView fills headerView, the plain View appBarLayout2 fills divider,
     * linearLayout fills bannerView and linearLayout2 fills footerView.
     */
    public CollapsingScrollBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, ActionButtonBinding2 collapsingToolbarLayout, ImageCardBinding tabLayout, ActionButtonItemBinding textView, CoordinatorLayout coordinatorLayout, View appBarLayout2, DialogButtonsBinding linearLayout, ShapeableImageView shapeableImageView, PagerItemBindingBase linearLayout2, NestedScrollView nestedScrollView) {
        // Seven observable slots are reserved for a subclass's change tracking.
        super(bindingComponent, root, 7);
        this.appBar = appBarLayout;
        this.toolbar = collapsingToolbarLayout;
        this.tabs = tabLayout;
        this.headerView = textView;
        this.coordinator = coordinatorLayout;
        this.divider = appBarLayout2;
        this.bannerView = linearLayout;
        this.imageView = shapeableImageView;
        this.footerView = linearLayout2;
        this.scrollView = nestedScrollView;
    }

    public abstract void setViewModel(ImageItem viewModel);

    public static CollapsingScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_fragment, root, attachToRoot, null);
    }

    public static CollapsingScrollBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_fragment, null, false, null);
    }

    public static CollapsingScrollBinding bind(View view) {
        return (CollapsingScrollBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_fragment);
    }
}
