/*
 * Tints the two cards of a layout with the surface color of a ColorModel. setColors stores the
 * model and sets bit 0x1, invalidateAll sets 0x2, and executeBindings applies the color whenever
 * either bit is set. The model is not registered as an observable, so onFieldChange has nothing to
 * handle and always returns false.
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

public final class CardPairBinding extends ColorBinding {

    public final CardView firstCard;
    public final CardView secondCard;

    public CardPairBinding(View view, DataBindingComponent bindingComponent) {
        // There are three slots: the root LinearLayout and the two cards.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, null));
    }

    private CardPairBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstCard = (CardView) bindings[1];
        this.firstCard.setTag(null);
        this.secondCard = (CardView) bindings[2];
        this.secondCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setColors(ColorModel colors) {
        // This is a plain store with no registration, so later edits inside the ColorModel are not
        // picked up until setColors or invalidateAll runs again.
        this.colors = colors;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colors = this.colors;
        int surfaceColor = 0;

        // A null ColorModel leaves the tint at 0.
        if (( dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                surfaceColor = colors.getSurfaceColor();
            }
        }
        if (( dirtyFlags & 0x3L) != 0) {
            // Background tint lists need API 21. Below that, the cards keep the tint from the
            // layout.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstCard.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
                this.secondCard.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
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
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted. Any other id returns false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
