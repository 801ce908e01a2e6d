/*
 * Keeps a ViewPager2 on the page held by the VenuesViewModel's pageIndex observable. Bit 1 marks a
 * change of that ObservableInt, bit 2 a new or changed view model, and bit 4 the setup pass from
 * invalidateAll. executeBindings reads and clears these bits under the lock before it touches any
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.venues.VenuesViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewPagerUtils;
import com.rubeacon.kofekult.R;

public final class PagerBinding2 extends PagerBinding {

    public long mDirtyFlags = -1L;

    public PagerBinding2(View root, DataBindingComponent viewBinding) {
        this(root, viewBinding, ViewDataBinding.mapBindings(viewBinding, root, 2, null, null));
    }

    private PagerBinding2(View root, DataBindingComponent viewBinding, Object[] bindings) {
        super(viewBinding, root, (LinearLayout) bindings[0], (ViewPager2) bindings[1]);
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(VenuesViewModel checkoutStateKey) {
        // The model is local field 1. Its pageIndex observable is registered separately, as field
        // 0, during executeBindings.
        updateRegistration(1, checkoutStateKey);
        this.viewModel = checkoutStateKey;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VenuesViewModel checkoutStateKey = this.viewModel;
        // Mask 7 covers all three bits, so any change reads the page index again. With no view
        // model, the pager moves to page 0.
        long pageDirty = 7L & dirtyFlags;
        int pageIndex = 0;
        if (pageDirty != 0L) {
            ObservableInt observableInt;
            if (checkoutStateKey != null) {
                observableInt = checkoutStateKey.pageIndex;
            } else {
                observableInt = null;
            }
            // Registering again on each pass moves the listener to the current model's pageIndex,
            // so after the model is replaced, the old observable no longer triggers rebinds.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                pageIndex = observableInt.get();
            }
        }
        // Insets and page spacing are applied only on the setup pass.
        if ((dirtyFlags & 4L) != 0L) {
            InsetsHelper.applyWindowInsets(this.rootLayout, false, false, false, true, false);
            ViewPagerUtils.setPageSpacing(this.pager, 32.0f, 16.0f);
        }
        if (pageDirty != 0L) {
            this.pager.setCurrentItem(Integer.valueOf(pageIndex));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which drops any pending bits. Because 7 & 4 is nonzero, the page is still
            // set on the next pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pageIndex observable and field 1 is the view model. Any other id
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((VenuesViewModel) object, fieldId);
        }
        return onChangePagerBindingListModelPageIndex((ObservableInt) object, fieldId);
    }

    private boolean onChangePagerBindingListModelPageIndex(ObservableInt observableInt, int fieldId) {
        // ObservableInt.set notifies with id 0. Any other id is ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModel(VenuesViewModel checkoutStateKey, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (171 == variableId) {
            setViewModel((VenuesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
