/*
 * Binds a HomeViewModel to a bottom navigation bar, its FrameLayout container and the root
 * ConstraintLayout. Setters and observer callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes the bits and applies just the affected parts: bar and item
 * colors from the view model's ColorModel, a basket badge driven by the observable progress value,
 * and window insets on a full invalidation. Bit 1 marks the view model, bit 2 its progress field
 * and bit 4 a full rebind.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.HomeViewModel;

public final class BottomNavigationBindingImpl extends BottomNavBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits, touched only under synchronized (this) so that a bit set while a pass
     * runs is not lost.
     */
    public long dirtyFlags;

    public BottomNavigationBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Collects the 3 tagged views: index 0 is the root, 1 the navigation view and 2 the
        // container.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private BottomNavigationBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (BottomNavigationView) bindings[1], (FrameLayout) bindings[2]);
        // Every bit starts set; invalidateAll at the end replaces this with bit 4 and schedules
        // the first pass.
        this.dirtyFlags = -1;
        this.bottomNav.setTag(null);
        this.container.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Lets ViewDataBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        ColorModel colorModel;
        int backgroundColor;
        int badgeCount;
        int barColor;
        int buttonColor;
        // Reading and clearing the bits in one step keeps any change that arrives mid-pass for the
        // next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        // Mask 7 covers any change, so the color model is read whenever the badge block below
        // runs.
        if ((7 & dirty) != 0) {
            ObservableInt progress;
            if (homeViewModel != null) {
                progress = homeViewModel.progress;
                colorModel = homeViewModel.colorModel;
            } else {
                progress = null;
                colorModel = null;
            }
            // Moves the local field 1 listener to the current progress object; passing null drops
            // it.
            updateRegistration(1, progress);
            badgeCount = progress != null ? progress.get() : 0;
            // Colors are re-read only for a view model change or a full rebind (mask 5). A
            // progress-only change (dirty 2) leaves them at 0, but the color block is skipped then
            // too.
            if ((dirty & 5) != 0 && colorModel != null) {
                backgroundColor = colorModel.getBackgroundColor();
                barColor = colorModel.getBottomNavigationBarColor();
                buttonColor = colorModel.getBottomNavigationButtonColor();
            } else {
                backgroundColor = 0;
                barColor = 0;
                buttonColor = 0;
            }
        } else {
            colorModel = null;
            backgroundColor = 0;
            badgeCount = 0;
            barColor = 0;
            buttonColor = 0;
        }
        if ((dirty & 5) != 0) {
            // setBackgroundTintList exists only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.bottomNav.setBackgroundTintList(ColorStateList.valueOf(barColor));
            }
            NavigationBarView navigationBarView = this.bottomNav;
            // Two colors are matched in order to ViewBindings.checkedStates: the full button
            // color, and the same color with alpha 120.
            int[] itemColors = {buttonColor, ColorModel.getWithAlpha(buttonColor, 120)};
            ColorStateList itemColorList = new ColorStateList(ViewBindings.checkedStates, itemColors);
            navigationBarView.setItemIconTintList(itemColorList);
            navigationBarView.setItemTextColor(itemColorList);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirty & 7) != 0) {
            NavigationBarView navigationBarView = this.bottomNav;
            // Runs on any change. For example, dirty 2 with a progress value of 3 resets the badge
            // to 3 without touching the colors.
            if (badgeCount == 0) {
                // Remove the basket badge when there is nothing to show
                navigationBarView.removeBadge(R.id.navigation_basket);
            } else {
                // Show the basket count as a badge
                BadgeDrawable badge = navigationBarView.getOrCreateBadge(R.id.navigation_basket);
                int primaryColor = colorModel.getPrimaryColor();
                badge.setBackgroundColor(primaryColor);
                int onPrimaryColor = colorModel.getOnPrimaryColor();
                badge.setBadgeTextColor(onPrimaryColor);
                // A negative count is clamped, so -2 becomes 0.
                int number = Math.max(0, badgeCount);
                badge.setNumber(number);
            }
        }
        // Insets are set up only on a full rebind (bit 4), not on data changes.
        if ((dirty & 4) != 0) {
            InsetsHelper.applyWindowInsets(this.bottomNav, false, false, false, true, false);
        }
        if ((dirty & 4) != 0) {
            InsetsHelper.requestInsets(this.container);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the view model and 1 its progress
        // field.
        if (localFieldId == 0) {
            return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelProgress((ObservableInt) object, fieldId);
    }

    @Override // app.binding.BottomNavBinding
    public void setViewModel(HomeViewModel homeViewModel) {
        updateRegistration(0, homeViewModel);
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    private boolean onChangeViewModel(HomeViewModel homeViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 97, the id used for the view model in setViewModel.
        if (97 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
