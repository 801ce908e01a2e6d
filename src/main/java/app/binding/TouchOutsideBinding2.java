/*
 * Binds a coordinator layout that holds a frame and a touch-outside view, with no variables. Its
 * only work is asking InsetsHelper to request insets for the frame and the root during a full
 * pass. invalidateAll sets the single bit 1 and requests a rebind; executeBindings clears the bit
 * and acts only if it was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.InsetsHelper;
import com.rubeacon.kofekult.R;

public final class TouchOutsideBinding2 extends CoordinatorFrameBinding {
    /**
     * Puts the touch_outside view id at slot 2 of the three-slot array. The static block fills it
     * when the class is initialized, before any constructor runs, even though it is written after
     * the constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public TouchOutsideBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Slot 1 is the frame and slot 0 the coordinator root.
        super(dataBindingComponent, view,
                (FrameLayout)ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS)[1],
                (CoordinatorLayout)ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS)[0]);
        this.dirtyFlags = -1;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS);
        final View touchOutside = (View)mapBindings[2];
        this.frame.setTag(null);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            InsetsHelper.requestInsets(this.frame);
            InsetsHelper.requestInsets(this.root);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        TouchOutsideBinding2.VIEW_IDS.put(R.id.touch_outside, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
