/*
 * Wraps a layout whose only bound view is a FrameLayout container and, on each full invalidation,
 * asks InsetsHelper to request window insets for it. There are no variables, so setVariable and
 * onFieldChange return false.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.InsetsHelper;

import com.rubeacon.kofekult.R;

public final class FrameBinding2 extends FrameContainerBinding {

    public long dirtyFlags = -1L;

    public FrameBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns a one-slot array whose slot 0 is the container; its tag is cleared
        // and the root is tagged with this binding.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is set only by invalidateAll, so insets are requested at construction and after
        // each later invalidateAll call, not on other passes.
        if ((dirtyFlags & 0x1L) != 0) {
            InsetsHelper.requestInsets(this.container);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
