/*
 * Binds a layout whose root is a single shaped image and which has no variables. The only work is
 * enabling outline clipping on the first pass after invalidateAll; every variable or field change
 * is refused.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.rubeacon.kofekult.R;

public final class ShapedImageBinding2 extends ShapedImageBinding {

    public long dirtyFlags = -1L;
    
    public ShapedImageBinding2(View rootView, DataBindingComponent component) {
        // mapBindings with one slot returns the root itself at index 0, so the image is the root
        // view.
        super(component, rootView, 
                (ShapeableImageView) ViewDataBinding.mapBindings(component, rootView, 1, null, null)[0]);
        this.image.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so clipping is reapplied only on a full rebind.
        if ((dirtyFlagsSnapshot & 1L) != 0L) {
            View image = this.image;
            int[][] states = ViewBindings.enabledStates;
            image.setClipToOutline(true);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
