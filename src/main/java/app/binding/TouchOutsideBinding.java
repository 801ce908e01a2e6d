/*
 * Binding for a coordinator layout that holds a container and a touch-outside view. It has no
 * variables; its only work is to request window insets for the container and the root once per
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.rubeacon.kofekult.R;

import app.ui.InsetsHelper;

public final class TouchOutsideBinding extends ContainerBinding {

    /**
     * Puts the touch_outside view, found by its id, into slot 2 of the three-slot bindings array.
     */
    public static final SparseIntArray touchIds;

    static {
        touchIds = new SparseIntArray();

        touchIds.put(R.id.touch_outside, 2);
    }

    public TouchOutsideBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, touchIds));
    }

    private TouchOutsideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root coordinator, 1 the container and 2 the touch-outside view.
        super(bindingComponent, view, (FrameLayout) bindings[1], (CoordinatorLayout) bindings[0], (View) bindings[2]);
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, so insets are requested on the first bind and again
        // after each full invalidation.
        if ((dirtyFlags & 0x1) != 0) {
            InsetsHelper.requestInsets(this.container);
            InsetsHelper.requestInsets(this.rootLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to handle.
        return false;
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }
}
