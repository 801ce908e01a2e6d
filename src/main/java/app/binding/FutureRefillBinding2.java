/*
 * Binds a row of two text views to a FutureRefill and a check-in bill model. One view shows the
 * refill's name, the other a formatted amount with the program type, and both take text and tint
 * colors from the model's ColorModel. Bits are 1 model, 2 refill and 4 full rebind; mask 6 drives
 * the texts and mask 5 the colors. Only the model is registered for change notifications, so a
 * changed refill must be passed through setRefill again.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.checkin.CheckInBillViewModel;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.promo.FutureRefill;
import com.rubeacon.kofekult.R;

public final class FutureRefillBinding2 extends FutureRefillBinding {
    public long dirtyFlags;

    public FutureRefillBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Slots 1 and 2 of the three-slot array are the two text views; slot 0 is the LinearLayout
        // root, whose tag is cleared below.
        super(dataBindingComponent, view,
                (TextView)ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null)[1],
                (TextView)ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null)[2]);
        this.dirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        ((LinearLayout)mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setRefill(FutureRefill futureRefill) {
        // The refill is not registered; only this setter marks the refill bit.
        this.refill = futureRefill;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setModel(CheckInBillViewModel checkInBillViewModel) {
        this.updateRegistration(0, checkInBillViewModel);
        this.model = checkInBillViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FutureRefill futureRefill = this.refill;
        // The CheckInBillViewModel is read as a BaseColorViewModel to reach its colorModel field.
        BaseColorViewModel baseColorViewModel = this.model;
        ColorModel colorModel = null;
        int onBackgroundColor = 0;
        String amountLabel = null;
        int primaryColor = 0;
        String name;
        if ((6 & flags) != 0) {
            double sum = 0.0;
            String refillName = null;
            String programType;
            if (futureRefill != null) {
                sum = futureRefill.getSum();
                refillName = futureRefill.getName();
                programType = futureRefill.programTypeStr();
            }
            else {
                programType = null;
            }
            // %.2f rounds to two places using the default locale's decimal separator. A sum of
            // 150.5 with program type X gives 150.50 X, and with no refill the result is 0.00
            // null, because %s prints a null argument as null.
            amountLabel = String.format("%.2f %s", sum, programType);
            name = refillName;
        }
        else {
            name = null;
        }
        if ((5 & flags) != 0) {
            if (baseColorViewModel != null) {
                colorModel = baseColorViewModel.colorModel;
            }
            // Without a ColorModel both colors stay 0.
            if (colorModel != null) {
                primaryColor = colorModel.getPrimaryColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
            }
            else {
                onBackgroundColor = 0;
            }
        }
        if ((5 & flags) != 0) {
            // The compound drawables of dateText are tinted with the primary color, and both texts
            // get the onBackground color.
            ViewBindings.tintCompoundDrawables(this.dateText, primaryColor);
            this.dateText.setTextColor(onBackgroundColor);
            this.amountText.setTextColor(onBackgroundColor);
        }
        if ((flags & 6) != 0) {
            // dateText receives the refill's name and amountText the formatted label.
            TextBindingAdapters.setText(this.dateText, name);
            TextBindingAdapters.setText(this.amountText, amountLabel);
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
            // Bit 4 lies in both masks 5 and 6, so a full pass rewrites both the texts and the
            // colors.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed, and only fieldId 0 marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
        boolean changed = false;
        CheckInBillViewModel checkInBillViewModel = (CheckInBillViewModel)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 27 mirror the setters' notifyPropertyChanged calls; other ids return false.
        if (2 == variableId) {
            setRefill((FutureRefill) variable);
        } else if (27 == variableId) {
            setModel((CheckInBillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
