/*
 * Exposes the bottom navigation view and frame container of the main_fragment layout, together
 * with a HomeViewModel variable whose setter a subclass implements. The static helpers inflate
 * that layout or bind an existing view of it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewmodel2.HomeViewModel;

public abstract class BottomNavBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final BottomNavigationView bottomNav;
    public final FrameLayout container;
    public HomeViewModel viewModel;

    public BottomNavBinding(Object bindingComponent, View root, BottomNavigationView view, FrameLayout container2) {
        // Two observable slots are reserved for a subclass's change tracking.
        super(bindingComponent, root, 2);
        this.bottomNav = view;
        this.container = container2;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public static BottomNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.main_fragment, root, attachToRoot, null);
    }

    public static BottomNavBinding inflate(android.view.LayoutInflater inflater) {
        // Without a parent the returned root is detached and gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.main_fragment, null, false, null);
    }

    public static BottomNavBinding bind(View view) {
        return (BottomNavBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.main_fragment);
    }
}
