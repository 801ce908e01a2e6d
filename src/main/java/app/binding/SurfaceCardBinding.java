/*
 * Tints a card with the surface color of a ColorModel. setColor sets a dirty bit and requests a
 * rebind, and executeBindings applies the tint. The color is not registered as an observable, so
 * only calling setColor again refreshes the card.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

/**
 * Binding for a card tinted with the surface color of the given color model.
 */

public final class SurfaceCardBinding extends ColorBinding2 {

    /**
     * Bits: 0x1 color replaced, 0x2 full refresh. The field starts with every bit set until
     * invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    public final CardView cardView;

    public SurfaceCardBinding(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 2, null, null));
    }

    private SurfaceCardBinding(View view, DataBindingComponent bindings, Object[] views) {
        super(view, bindings);
        ((LinearLayout) views[0]).setTag(null);
        // Slot 0, the root linear layout, only has its tag cleared; slot 1 is the card that gets
        // tinted.
        this.cardView = (CardView) views[1];
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setColor(ColorModel color) {
        // There is no updateRegistration here, so changes inside the color model do not trigger a
        // rebind.
        this.color = color;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorModel color = this.color;
        // read color.surfaceColor
        int colorModelSurfaceColor = (dirtyFlags & 0x3L) != 0L && color != null ? color.getSurfaceColor() : 0;

        // Tint lists exist only from API 21. A null color gives 0, so the card is tinted with the
        // color value 0.
        if ((dirtyFlags & 0x3L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(colorModelSurfaceColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so a full refresh reapplies the tint.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            setColor((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
