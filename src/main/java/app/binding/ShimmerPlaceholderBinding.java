/*
 * Declares the abstract binding for a loading placeholder: a shimmer frame around three skeleton
 * bindings for the header, list and footer. One MenuViewModel variable drives it, either through
 * setSkeletonState or through setModel, which forwards to that setter. The constructor stores each
 * skeleton binding and the shimmer frame under two names, so each pair of names always refers to
 * one object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.menu.MenuViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
    /**
     * Each skeleton field is a binding object rather than a view, typed by the color binding class
     * of its layout.
     */
    public final ColorOnlyBinding headerSkeleton;
    public final ColorOnlyBinding titleBinding;
    public final ColorThemeBinding listSkeleton;
    public final ColorThemeBinding subtitleBinding;
    public final ColorBinding3 footerSkeleton;
    public final ColorBinding3 actionBinding;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShimmerFrameLayout loadingView;
    public MenuViewModel mSkeletonState;

    public ShimmerPlaceholderBinding(final Object obj, final View view, final ColorOnlyBinding headerSkeleton, final ColorThemeBinding listSkeleton, final ColorBinding3 footerSkeleton, final ShimmerFrameLayout shimmerLayout) {
        // Reserves four observable local field slots in the base class.
        super(obj, view, 4);
        this.headerSkeleton = headerSkeleton;
        this.titleBinding = this.headerSkeleton;
        this.listSkeleton = listSkeleton;
        this.subtitleBinding = this.listSkeleton;
        this.footerSkeleton = footerSkeleton;
        this.actionBinding = this.footerSkeleton;
        this.shimmerLayout = shimmerLayout;
        // loadingView is the shimmerLayout itself, so starting or stopping the shimmer through
        // either name acts on the same frame.
        this.loadingView = this.shimmerLayout;
    }

    public abstract void setSkeletonState(final MenuViewModel p0);

    public static ShimmerPlaceholderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_shimmer_layout, root, attachToRoot, null);
    }

    public static ShimmerPlaceholderBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_shimmer_layout, null, false, null);
    }

    public static ShimmerPlaceholderBinding bind(View view) {
        // The cast assumes the view was inflated from the placeholder layout.
        return (ShimmerPlaceholderBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_shimmer_layout);
    }

    public void setModel(MenuViewModel value) {
        setSkeletonState(value);
    }
}
