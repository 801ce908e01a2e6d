/*
 * Binds one radio button to an address: the formatted address as its label, the handler's colour
 * model as button tint and text colour, and an ObservableBoolean as its checked state. The handler
 * and the flag are observed in slots 0 and 1, while the address is stored without observation.
 * Each input has its own dirty bit, and executeBindings refreshes only the properties whose mask
 * includes a set bit.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.addressmodel.AddressViewModel;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

@SuppressWarnings({
    "unchecked","deprecation","rawtypes"
})
public final class RadioAddressBinding extends AddressRadioBinding  {

    // dirty flags: 0x1 handler, 0x2 selected, 0x4 address, 0x8 full rebind
    public long dirtyFlags = -1L;

    public RadioAddressBinding(View view, DataBindingComponent bindingComponent)
    {
        // The single mapped slot is cast to the radio button that every property below is written
        // to.
        super(bindingComponent, view, (MaterialRadioButton)mapBindings(bindingComponent, view, 1, null, null)[0]);
        radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Sets only the full-rebind bit 0x8; each mask in executeBindings (0xc, 0x9, 0xa)
            // includes it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFiledId, Object object, int fieldId)
    {
        // Slot 0 is the handler and slot 1 the selected flag; the address is never registered, so
        // only setAddress refreshes its text.
        switch(localFiledId)
        {
            case 0:
                return onChangeHandler((AddressViewModel) object, fieldId);
            case 1:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHandler(AddressViewModel handler, int fieldId)
    {
        switch(fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeSelected(ObservableBoolean selected, int fieldId)
    {
        // Field 0 of an ObservableBoolean is its value change, which marks the selected bit 0x2.
        switch(fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setHandler(AddressViewModel handler)
    {
        // Moves the slot-0 observer to the new handler before the field is replaced.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized(this)
        {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void setSelected(ObservableBoolean selected)
    {
        // Observes the new flag in slot 1, so later set calls on it reach onChangeSelected.
        updateRegistration(1, selected);
        this.selected = selected;
        synchronized(this)
        {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void setAddress(Address address)
    {
        // Stored without registration, unlike the handler and the flag.
        this.address = address;
        synchronized(this)
        {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long localDirtyFlags = 0;
        synchronized (this)
        {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        Address address = this.address;
        BaseColorViewModel viewModel = this.handler;
        ObservableBoolean selected = this.selected;
        long addressFlags = 0xcL & localDirtyFlags;
        ColorModel viewModelColorModel = null;
        // Computed only for the address or full-rebind bit (0xc); a null address gives a null
        // label.
        String addressGetFormattedAddress = addressFlags != 0 && address != null ? address.getFormattedAddress() : null;
        // Colours need the handler bit or full rebind (0x9); with no handler or no colour model
        // both stay 0.
        long colorFlags = 0x9L & localDirtyFlags;
        boolean selectedGet = false;
        int colorModelOnBackgroundColor = 0;
        int colorModelPrimaryColor = 0;
        if (colorFlags != 0) {
                if (viewModel != null) {
                    viewModelColorModel = viewModel.colorModel;
                }

                if (viewModelColorModel != null) {
                    colorModelOnBackgroundColor = viewModelColorModel.getOnBackgroundColor();
                    colorModelPrimaryColor = viewModelColorModel.getPrimaryColor();
                }
        }
        long selectedFlags = 0xaL & localDirtyFlags;
        // Read for the selected or full-rebind bit (0xa); a null flag leaves the value false, so
        // the button is unchecked.
        if (selectedFlags != 0 && selected != null) {
            selectedGet = selected.get();
        }

        if (colorFlags != 0) {
            // Button tint lists need API 21; older builds only get the text colour.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.radioButton.setButtonTintList(ColorStateList.valueOf(colorModelPrimaryColor));
            }
            this.radioButton.setTextColor(colorModelOnBackgroundColor);
        }
        if (selectedFlags != 0) {
            CompoundButton button = this.radioButton;
            // Writes the checked state only when it differs from the button's current state.
            if (button.isChecked() != selectedGet) {
                button.setChecked(selectedGet);
            }
        }
        if (addressFlags != 0) {
            TextBindingAdapters.setText(this.radioButton, addressGetFormattedAddress);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 172, 149 and 5 to the handler, flag and address setters; a wrong type throws
        // ClassCastException, and other ids return false.
        if (172 == variableId) {
            setHandler((AddressViewModel) variable);
        } else if (149 == variableId) {
            setSelected((ObservableBoolean) variable);
        } else if (5 == variableId) {
            setAddress((Address) variable);
        } else {
            return false;
        }
        return true;
    }
}
