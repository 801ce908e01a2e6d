/*
 * Colors a card info row from the ColorModel of its BaseOrderViewModel: the container gets the
 * background color, the label gets the on-background color and a primary-colored compound drawable
 * tint, and the value text gets the primary color. setCardInfo and observed changes of the view
 * model set dirty bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock and reapplies the colors when bit 1 or 2 is set. The view fields come from
 * CardInfoBinding and are filled from the array that mapBindings returns.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import app.order.BaseOrderViewModel;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class ColorBinding4 extends CardInfoBinding {
    // dirty bits: 1 = card info, 2 = initial bind
    public long dirtyFlags = -1L;

    public ColorBinding4(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the inflated tree and collects the three tagged views into an array by
        // index, which the private constructor hands on.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ColorBinding4(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], component);
        // Clearing the binding tags that mapBindings used keeps them off the views; the root tag
        // is then reused to link the view back to this binding.
        labelText.setTag(null);
        container.setTag(null);
        valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with bit 2, so the first executeBindings applies the
        // colors once.
        invalidateAll();
    }

    @Override
    public final void setCardInfo(BaseOrderViewModel cardInfo) {
        // Registers the view model as local field 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, cardInfo);
        this.cardInfo = cardInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 172 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseColorViewModel cardInfo = this.cardInfo;
        // Mask 3 covers bit 1, a card info change, and bit 2, the initial bind.
        long colorsDirty = flags & 3L;
        int backgroundColor;
        int onBackgroundColor;
        int primaryColor;
        if (colorsDirty != 0L) {
            ColorModel colorModel;
            if (cardInfo != null) {
                colorModel = cardInfo.colorModel;
            } else {
                colorModel = null;
            }
            if (colorModel != null) {
                backgroundColor = colorModel.getBackgroundColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                primaryColor = colorModel.getPrimaryColor();
            } else {
                // With no view model or no ColorModel every color is 0, which as an ARGB value is
                // fully transparent.
                backgroundColor = 0;
                primaryColor = 0;
                onBackgroundColor = 0;
            }
        } else {
            backgroundColor = 0;
            primaryColor = 0;
            onBackgroundColor = 0;
        }
        if (colorsDirty != 0L) {
            ViewBindings.tintCompoundDrawables(labelText, primaryColor);
            labelText.setTextColor(onBackgroundColor);
            container.setBackground(new ColorDrawable(backgroundColor));
            valueText.setTextColor(primaryColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the only one registered, so any other index is ignored.
        if (localFieldId != 0) {
            return false;
        }
        BaseOrderViewModel viewModel = (BaseOrderViewModel) object;
        // Field id 0 is the data binding id for a change of the whole object; other property ids
        // leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids so the caller can tell that this binding has no such
        // variable.
        if (172 == variableId) {
            setCardInfo((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
