/*
 * Tints five icon images with the primary colour of a ColorModel. setColors stores the model, sets
 * dirty bit 1 and asks for a rebind. executeBindings takes and clears the dirty bits under the
 * lock; when bit 1 or the invalidate bit 2 is set, it reads the primary colour once and applies it
 * to every icon. Only the colors variable is bound, and it is not observed. Changes inside an
 * existing ColorModel are therefore picked up only by calling setColors again or invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindings;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ColoredIconsBinding extends ColorPickerBinding {
    /**
     * Bit 1 marks a new colors value and bit 2 a full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1L;

    public ColoredIconsBinding(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, null));
    }

    private ColoredIconsBinding(View _root, DataBindingComponent bindingComponent, Object[] view) {
        // mapBindings fills six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are
        // the icons in order.
        super(bindingComponent, _root, (ImageView) view[1], (ImageView) view[2], (ImageView) view[3], (ImageView) view[4],
                (ImageView) view[5], (ConstraintLayout) view[0]);
        this.firstIcon.setTag((Object)null);
        this.secondIcon.setTag((Object)null);
        this.thirdIcon.setTag((Object)null);
        this.fourthIcon.setTag((Object)null);
        this.fifthIcon.setTag((Object)null);
        this.root.setTag((Object)null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setColors(ColorModel colors) {
        this.colors = colors;
        // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set while a bind
        // is running is kept for the next pass.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        int colorModelPrimaryColor = 0;
        ColorModel colorsColorModel = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        colorsColorModel = this.colors;
        // Mask 3 covers both bits; with no colors set, the tint passed to every icon stays 0.
        if ((dirtyFlags & 3L) != 0L && colorsColorModel != null) {
            colorModelPrimaryColor = colorsColorModel.getPrimaryColor();
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewBindings.setImageTint(this.firstIcon, colorModelPrimaryColor);
            ViewBindings.setImageTint(this.secondIcon, colorModelPrimaryColor);
            ViewBindings.setImageTint(this.thirdIcon, colorModelPrimaryColor);
            ViewBindings.setImageTint(this.fourthIcon, colorModelPrimaryColor);
            ViewBindings.setImageTint(this.fifthIcon, colorModelPrimaryColor);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a field change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
