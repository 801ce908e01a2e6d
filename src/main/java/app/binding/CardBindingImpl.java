/*
 * Tints a CardView with the surface color of a ColorModel. setColorModel sets dirty bit 1 and
 * invalidateAll sets bit 2, and executeBindings applies the tint when either bit is pending. No
 * observable is registered, so onFieldChange never marks anything dirty. Changes inside the same
 * ColorModel appear only after the model is set again or everything is invalidated.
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

public final class CardBindingImpl extends ColorItemBinding {
    public final CardView cardView;
    public long dirtyFlags;

    public CardBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Collects the 2 tagged views: index 0 is the root LinearLayout and index 1 the card.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CardBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        CardView cardView = (CardView) bindings[1];
        this.cardView = cardView;
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        int surfaceColor;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorModel colorModel = this.colorModel;
        if ((dirty & 3) != 0) {
            // A null model gives color 0, which is fully transparent.
            surfaceColor = colorModel != null ? colorModel.getSurfaceColor() : 0;
        } else {
            surfaceColor = 0;
        }
        // setBackgroundTintList needs API 21; below that the card keeps its layout background.
        if ((dirty & 3) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.cardView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.binding.ColorItemBinding
    public void setColorModel(ColorModel colorModel) {
        this.colorModel = colorModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 is the id that setColorModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
