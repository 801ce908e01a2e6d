/*
 * Binds one discount row of the check-in bill: the name and discount of a ProgramResult go into
 * the title and value text views, coloured from the view model's colour model. The setters and the
 * field-change callback only OR bits into dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and writes only the views the bits concern. The view
 * model is observed in slot 0, so its whole-object changes mark bit 1 again. The result is not
 * observed, so a changed result needs another setResult call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.checkin.CheckInBillViewModel;
import app.common.CurrencyPhoneFormatter;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.promo.ProgramResult;
import com.rubeacon.kofekult.R;

/**
 * One discount row of the check-in bill: the program's name and its discount as a price. Dirty
 * bits: 1 = model, 2 = result, 4 = full rebind.
 */
public final class CheckinBillDiscountItemBinding extends ProgramResultBinding {
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 4.
     */
    public long dirtyFlags = -1L;

    public CheckinBillDiscountItemBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings gathers three tagged views: index 0 is cast to the container, 1 to the title
        // and 2 to the value view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CheckinBillDiscountItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        // Once the views are held in fields, the tags used to find them are cleared.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the binding be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Bit 4 falls inside both masks 7 and 5, so the first executeBindings writes both the
        // colours and the text.
        invalidateAll();
    }

    @Override
    public final void setProgram(CheckInBillViewModel program) {
        // Observing the view model in slot 0 routes its change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, program);
        this.program = program;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 27 is the same variable id that setVariable maps back to setProgram.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setResult(ProgramResult programResult) {
        // The result is stored without an observer registration, so later changes inside it are
        // not seen.
        this.programResult = programResult;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 27 is known here; any other id returns false and leaves the binding untouched.
        if (variableId == 27) {
            setProgram((CheckInBillViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 4 alone already selects every write in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of the view model counts; notices about single
        // properties are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during the pass start a new pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CheckInBillViewModel model = this.program;
        ProgramResult result = this.programResult;
        String name = null;
        String discount = null;
        int textColor = 0;
        // The formatted discount needs the model's formatter and the result's amount.
        if ((flags & 7) != 0) {
            // With no result the amount is 0.0 but the name stays null.
            double amount = result != null ? result.getDiscount() : 0.0;
            CurrencyPhoneFormatter formatter = model != null ? model.formatter : null;
            // Without a formatter the value text is null, even when a result exists.
            discount = formatter != null ? formatter.formatPrice(amount) : null;
            name = result != null ? result.getName() : null;
        }
        // Mask 5 means bit 1 or bit 4, so a new result alone does not recolour anything. For
        // example, flags 2 gives 2 & 5 = 0, which skips this block, and 2 & 7 = 2, which rewrites
        // the text.
        if ((flags & 5) != 0) {
            ColorModel colorModel = model != null ? model.colorModel : null;
            if (colorModel != null) {
                textColor = colorModel.getOnBackgroundColor();
            }
            // With no colour model both views get colour int 0.
            this.titleView.setTextColor(textColor);
            this.valueView.setTextColor(textColor);
        }
        if ((flags & 7) != 0) {
            TextBindingAdapters.setText(this.titleView, name);
            TextBindingAdapters.setText(this.valueView, discount);
        }
    }
}
