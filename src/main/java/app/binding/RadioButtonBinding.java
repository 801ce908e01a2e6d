/*
 * Binds a label, a colour model and an observable checked flag to one material radio button. The
 * primary colour tints the button, the on-background colour sets the text colour, and the flag
 * sets the checked state. Only the checked flag is observed (slot 0). Colour and label are plain
 * values that must be passed through their setters again to be redrawn. executeBindings snapshots
 * and clears the dirty bits, then applies only the parts whose bits, or the full-rebind bit 8, are
 * set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import adapters.TextBindingAdapters;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class RadioButtonBinding extends ColorRadioBinding {
    // bit 0: checked, bit 1: color, bit 2: label, bit 3: full rebind
    public long dirtyFlags;

    public RadioButtonBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (MaterialRadioButton) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // -1 keeps every bit set until invalidateAll narrows the flags to bit 8.
        this.dirtyFlags = -1;
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask executeBindings tests (10, 9, 12), so it alone rebinds all
            // three parts.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // Slot 0 is the checked flag registered in setChecked; a whole-object change (field 0)
        // marks the checked bit.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                retVal = true;
            }
        }
        return retVal;
    }

    @Override
    public final void setColor(ColorModel color2) {
        this.color = color2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setChecked(ObservableBoolean checked) {
        // Moves the observable listener to the new flag so toggles made elsewhere reach
        // onFieldChange.
        updateRegistration(0, checked);
        this.checkedState = checked;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void setLabel(String label2) {
        this.label = label2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        boolean checkedStateBoolean = false;
        int color1;
        int color0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colorModel = this.color;
        ObservableBoolean checkedState = this.checkedState;
        String str = this.label;
        // Mask 10 is colour or full rebind; with no colour model both colours are 0.
        if ((dirtyFlags2 & 10) == 0 || colorModel == null) {
            color1 = 0;
            color0 = 0;
        } else {
            color1 = colorModel.getOnBackgroundColor();
            color0 = colorModel.getPrimaryColor();
        }
        if ((dirtyFlags2 & 9) != 0) {
            // A null flag binds as unchecked.
            if (checkedState != null) {
                checkedStateBoolean = checkedState.get();
            }
        }
        if ((dirtyFlags2 & 10) != 0) {
            // setButtonTintList needs API 21; older devices only get the text colour.
            if (Build.VERSION.SDK_INT >= 21) {
                this.radioButton.setButtonTintList(ColorStateList.valueOf(color0));
            }
            this.radioButton.setTextColor(color1);
        }
        if ((dirtyFlags2 & 9) != 0) {
            // The widget is changed only when its state differs, so a rebind with the same value
            // makes no setChecked call.
            if (this.radioButton.isChecked() != checkedStateBoolean) {
                this.radioButton.setChecked(checkedStateBoolean);
            }
        }
        // Mask 12 is label or full rebind.
        if ((dirtyFlags2 & 12) != 0) {
            TextBindingAdapters.setText(this.radioButton, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            setColor((ColorModel) variable);
        } else if (149 == variableId) {
            setChecked((ObservableBoolean) variable);
        } else if (167 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
