/*
 * Binds one radio button to a delivery option. Its text comes from the Delivery's name, its tint
 * and text color from the model's ColorModel, and its checked state from an observable selected
 * flag. Setters raise bits in dirtyFlags (1 model, 2 selected, 4 delivery, 8 full rebind) and
 * request a rebind; executeBindings applies only the parts whose masks match. The model and the
 * selected flag are registered for change notifications, but the delivery is not, so its name is
 * refreshed only through setDelivery.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.delivery.select.DeliveryTypeViewModel;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.rubeacon.kofekult.R;

public final class DeliveryRadioBinding extends DeliveryBinding {
    public long dirtyFlags;

    public DeliveryRadioBinding(View view, DataBindingComponent dataBindingComponent) {
        // With one slot and no id map, the radio button is both the root and the only mapped view.
        super(dataBindingComponent, view, (MaterialRadioButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Overwritten by invalidateAll's bit 8 before any pass reads it.
        this.dirtyFlags = -1;
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setDelivery(Delivery delivery) {
        // There is no updateRegistration here, so later changes inside the Delivery object are not
        // observed.
        this.delivery = delivery;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void setSelected(ObservableBoolean observableBoolean) {
        // The slot 1 registration routes the flag's changes to onFieldChange, which sets bit 2.
        this.updateRegistration(1, observableBoolean);
        this.selected = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(149);
        this.requestRebind();
    }

    @Override
    public final void setModel(DeliveryTypeViewModel deliveryTypeViewModel) {
        this.updateRegistration(0, deliveryTypeViewModel);
        this.model = deliveryTypeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change made during the pass
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Delivery delivery = this.delivery;
        BaseColorViewModel baseColorViewModel = this.model;
        ObservableBoolean observableBoolean = this.selected;
        String name = null;
        // Mask 12 is delivery or full rebind; a null delivery yields a null name.
        if ((12 & flags) != 0) {
            if (delivery != null) {
                name = delivery.getName();
            }
        }
        ColorModel colorModel = null;
        int onBackgroundColor = 0;
        int primaryColor = 0;
        // Mask 9 is model or full rebind; with no model or no ColorModel, both colors stay 0.
        if ((9 & flags) != 0) {
            if (baseColorViewModel != null) {
                colorModel = baseColorViewModel.colorModel;
            }
            if (colorModel != null) {
                onBackgroundColor = colorModel.getOnBackgroundColor();
                primaryColor = colorModel.getPrimaryColor();
            }
        }
        boolean checked = false;
        // Mask 10 is selected or full rebind; a null flag unchecks the button.
        if ((flags & 10) != 0) {
            if (observableBoolean != null) {
                checked = observableBoolean.get();
            }
            else {
                checked = false;
            }
        }
        if((9 & flags) != 0){
            // setButtonTintList exists only from API 21, so older devices keep the default tint
            // but still get the text color. ColorStateList.valueOf applies one color to every
            // state.
            if(ViewDataBinding.getBuildSdkInt() >= 21){
                this.radioButton.setButtonTintList(ColorStateList.valueOf(primaryColor));
            }
            this.radioButton.setTextColor(onBackgroundColor);
        }
        if((flags & 10) != 0){
            CompoundButton compoundButton = this.radioButton;
            // setChecked is called only when the wanted state differs from what the button already
            // shows.
            if(compoundButton.isChecked() != checked){
                compoundButton.setChecked(checked);
            }
        }
        if((12 & flags) != 0){
            TextBindingAdapters.setText(this.radioButton, name);
        }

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
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 the selected flag. Only fieldId 0 marks either dirty;
        // other property ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;

            }
            return true;
        }
        DeliveryTypeViewModel deliveryTypeViewModel = (DeliveryTypeViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 47, 149 and 172 are the ones the setters announce; unknown ids return false.
        if (47 == variableId) {
            setDelivery((Delivery) variable);
        } else if (149 == variableId) {
            setSelected((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setModel((DeliveryTypeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
