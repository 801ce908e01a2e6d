/*
 * Binds one MaterialRadioButton to a payment option. Its text and left icon come from a
 * PaymentOption, its tint and text colour from the option style's colour model, and its checked
 * state from an ObservableBoolean. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind, and the style and selected state are also registered so that their
 * notifications set the same bits. executeBindings takes and clears the bits under a lock and
 * refreshes only the parts whose mask matches, while bit 0x8 from invalidateAll refreshes
 * everything.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.rubeacon.kofekult.BR;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.common.AppUtils;
import checkout.PaymentViewModel;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class PaymentOptionBinding extends PaymentOptionBinding4  {

    /**
     * Bits: 0x1 is the option style, 0x2 the selected state, 0x4 the payment option and 0x8 the
     * full refresh. The masks 0x9, 0xa and 0xc each pair one of these with 0x8.
     */
    public long mDirtyFlags = -1L;

    public PaymentOptionBinding(View root, DataBindingComponent bindingComponent) {
        // The layout has a single bound view, the radio button at index 0 of the mapped array.
        super(bindingComponent, root, (MaterialRadioButton) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.radioButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentOption paymentOption = this.paymentOption;
        BaseColorViewModel optionStyle = this.optionStyle;
        ObservableBoolean selectedState = this.selectedState;
        ColorModel optionStyleColorModel = null;
        String paymentOptionFormattedName = null;
        int optionStyleColorModelColorMain = 0;
        int optionStyleColorModelColorLight = 0;
        boolean selectedStateGet = false;

        // Only a new payment option or a full refresh rereads the name. The PaymentOption is not
        // registered, so changes inside it are not seen until it is set again.
        if ((dirtyFlags & 0xcL) != 0) {


                if (paymentOption != null) {
                    // read paymentOption.formattedName
                    paymentOptionFormattedName = paymentOption.getFormattedName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                if (optionStyle != null) {
                    // read optionStyle.colorModel
                    optionStyleColorModel = optionStyle.colorModel;
                }
                // Without a style or colour model both colours stay 0, so the text and, on API 21
                // and above, the button tint become transparent.
                if (optionStyleColorModel != null) {
                    optionStyleColorModelColorLight = optionStyleColorModel.getOnBackgroundColor();
                    optionStyleColorModelColorMain = optionStyleColorModel.getPrimaryColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null selected state reads as unchecked.
                if (selectedState != null) {
                    // read selectedState.get()
                    selectedStateGet = selectedState.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setButtonTintList exists only from API 21. Older devices keep the default button
            // tint but still get the text colour.
            if (getBuildSdkInt() >= 21) {
                this.radioButton.setButtonTintList(ColorStateList.valueOf(optionStyleColorModelColorMain));
            }
            this.radioButton.setTextColor(optionStyleColorModelColorLight);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButton checkedButton = this.radioButton;
            // Example: if the button is checked and selectedStateGet is true, no call is made.
            // Only a differing value is written, which avoids a redundant setChecked.
            if (checkedButton.isChecked() != selectedStateGet) {
                checkedButton.setChecked(selectedStateGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextView optionText = this.radioButton;
            // triggers ViewBindings class initialisation
            int[][] states = ViewBindings.enabledStates;
            // Only the left compound drawable is set; 0 for the other sides means no drawable
            // there.
            optionText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.paymentIconRes(paymentOption), 0, 0, 0);
            TextBindingAdapters.setText(this.radioButton, paymentOptionFormattedName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the option style and slot 1 the selected state, matching the
        // updateRegistration calls in their setters.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionStyle((PaymentViewModel) object, fieldId);
            case 1 :
                return onChangeSelectedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionStyle(PaymentViewModel OptionStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedState(ObservableBoolean SelectedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces variable 119, the id setVariable maps to this setter.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public final void setSelectedState(ObservableBoolean selectedState) {
        // Registering slot 1 again moves the listener from any previous ObservableBoolean to this
        // one, so only the current selection flag triggers rebinds.
        updateRegistration(1, selectedState);
        this.selectedState = selectedState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public final void setOptionStyle(PaymentViewModel optionStyle) {
        updateRegistration(0, optionStyle);
        this.optionStyle = optionStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 119, 149 and 172 select the payment option, selected state and option style. Any
        // other id returns false so the caller knows it was not handled.
        if (119 == variableId) {
            setPaymentOption((PaymentOption) variable);
        } else if (149 == variableId) {
            setSelectedState((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setOptionStyle((PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
