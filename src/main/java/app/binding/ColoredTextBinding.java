/*
 * Colours a single title text from a BaseColorViewModel: the text takes the model's on-background
 * colour and its compound drawables take the primary colour. setViewModel registers the view model
 * as observable slot 0. A whole-object change notification then reaches onChangeLabel, which sets
 * the same dirty bit 1 as the setter; invalidateAll uses bit 2. executeBindings snapshots and
 * clears the bits under the lock. If either bit is set, it reads colorModel as a plain field and
 * applies both colours.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ColoredTextBinding extends SimpleTextBinding {
    public long mDirtyFlags = -1L;

    public ColoredTextBinding(View _root, DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the LinearLayout root, whose tag is cleared but which is not kept,
        // and slot 1 is the title text.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, null));
    }

    private ColoredTextBinding(View _root, DataBindingComponent bindingComponent, Object[] view) {
        super(bindingComponent, _root, (TextView) view[1]);
        ((LinearLayout) view[0]).setTag((Object) null);
        this.titleText.setTag((Object)null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(BaseColorViewModel label) {
        // Moves the slot-0 change listener from the previous view model to this one, so
        // notifications from a replaced model stop setting dirty bits.
        this.updateRegistration(0, label);
        this.label = label;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 172 is the view model's variable id, the same one setVariable accepts.
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int colorModelOnBackgroundColor = 0;
        int colorModelPrimaryColor = 0;
        BaseColorViewModel labelColorModel = this.label;
        if ((dirtyFlags & 3L) != 0L) {
            ColorModel colorModelValue = null;
            if (labelColorModel != null) {
                colorModelValue = labelColorModel.colorModel;
            }

            // A missing view model or a missing colour model leaves both colours at 0.
            if (colorModelValue != null) {
                colorModelOnBackgroundColor = colorModelValue.getOnBackgroundColor();
                colorModelPrimaryColor = colorModelValue.getPrimaryColor();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewBindings.tintCompoundDrawables(this.titleText, colorModelPrimaryColor);
            this.titleText.setTextColor(colorModelOnBackgroundColor);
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
        switch(localFieldId) {
            case 0:
                return this.onChangeLabel((BaseColorViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLabel(BaseColorViewModel label, int fieldId) {
        // Only property 0, the all-properties notification, marks the row dirty; any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setViewModel((BaseColorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
