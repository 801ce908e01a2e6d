/*
 * Binds the menu_main_fragment screen, an app bar and coordinator with an avatar image, tabs and a
 * FadeRecyclerView, to a MenuViewModel. Besides plain views it holds four child bindings for
 * sections of the layout, whose own classes decide how those sections react to data. Static
 * methods inflate the layout or attach to an existing view, and a concrete subclass implements
 * setModel.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.view.custom.FadeRecyclerView;

import app.menu.MenuViewModel;

public abstract class ShopBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ShapeableImageView avatarView;
    public final FadeRecyclerView recyclerView;
    /**
     * Typed as ButtonCardBinding, the base that ColoredCardBinding extends, so the concrete class
     * supplied here decides how the header is colored and shown.
     */
    public final ButtonCardBinding headerBinding;
    public final ShimmerPlaceholderBinding footerBinding;
    public final ImageItemBinding contentBinding;
    public final PagerItemBindingBase tabBinding;
    public final TabLayout tabLayout;
    public MenuViewModel model;
    public static final int DEFAULT_MODE = 0;

    public ShopBinding(Object component, View root, AppBarLayout appBar, CoordinatorLayout coordinator, ShapeableImageView avatarView, FadeRecyclerView recyclerView, ButtonCardBinding headerBinding, ShimmerPlaceholderBinding footerBinding, ImageItemBinding contentBinding, PagerItemBindingBase tabBinding, TabLayout tabLayout) {
        // Five observable local fields are reserved for the subclass to register.
        super(component, root, 5);

        this.appBar = appBar;
        this.coordinator = coordinator;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.contentBinding = contentBinding;
        this.tabBinding = tabBinding;
        this.tabLayout = tabLayout;
    }

    public abstract void setModel(MenuViewModel model);

    public static ShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the screen is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_main_fragment, root, attachToRoot, null);
    }

    public static ShopBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_main_fragment, null, false, null);
    }

    public static ShopBinding bind(View view) {
        return (ShopBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_main_fragment);
    }
}
