/*
 * Binds a Balance and an order view model to a LinearLayout holding two text views. The balance's
 * name and its whole-number amount become text, and the presenter's ColorModel supplies the text
 * colors and the amount's background tint. Setters and field-change callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose inputs changed. Bit 1 marks the presenter, bit 2 the
 * balance, and bit 4 a full refresh.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.wallet.Balance;
import com.rubeacon.kofekult.R;
import app.order.BaseOrderViewModel;
import app.viewmodel2.BaseColorViewModel;

public final class BalanceBinding2 extends BalanceBinding {
    /**
     * Bitmask of pending work. The constructor's call to invalidateAll replaces this starting
     * value with 4 before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public BalanceBinding2(View root, DataBindingComponent bindingComponent) {
        // Asks for three bound views from the root, which the private constructor casts and hands
        // to the superclass in the order it expects.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BalanceBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        // Clearing the view tags and storing this binding on the root under R.id.dataBinding lets
        // the binding be looked up later from its root view.
        this.balanceText.setTag(null);
        this.currencyText.setTag(null);
        this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting with a full refresh makes the first executeBindings fill both the texts and the
        // colors.
        invalidateAll();
    }

    @Override
    public final void setBalance(Balance balance) {
        // The balance is never registered for change notifications, so changes inside the same
        // object show up only after another setBalance or invalidateAll.
        this.balance = balance;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setPresenter(BaseOrderViewModel baseOrderViewModel) {
        // Registering the presenter as observed field 0 routes its change notifications to
        // onFieldChange, which marks bit 1 so the colors are read again.
        updateRegistration(0, baseOrderViewModel);
        this.presenter = baseOrderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String name;
        String amount;
        Balance balance;
        long dirtyFlags;
        double balanceValue;
        BaseColorViewModel presenter;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        balance = this.balance;
        presenter = this.presenter;
        String balanceName = null;
        // Mask 6 (bit 2 or 4): a new balance or a full refresh rebuilds both texts. A null balance
        // gives a null name and an amount of 0.
        if ((dirtyFlags & 6) != 0) {
            if (balance != null) {
                balanceName = balance.getName();
                balanceValue = balance.getBalance();
            } else {
                balanceValue = 0.0;
            }
            // %.0f rounds half up to a whole number in the default locale, e.g. 12.5 becomes "13"
            // and 12.4 becomes "12".
            amount = String.format("%.0f", Double.valueOf(balanceValue));
            name = balanceName;
        } else {
            name = null;
            amount = null;
        }
        // Mask 5 (bit 1 or 4): a new or changed presenter or a full refresh reapplies the colors.
        // With no presenter or ColorModel, all three colors stay 0.
        long colorFlags = dirtyFlags & 5;
        int onBackgroundColor = 0;
        int onPrimaryColor = 0;
        int primaryColor = 0;
        if (colorFlags != 0) {
            ColorModel colorModel = presenter != null ? presenter.colorModel : null;
            if (colorModel != null) {
                int primaryTextColor = colorModel.getOnPrimaryColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                primaryColor = colorModel.getPrimaryColor();
                onPrimaryColor = primaryTextColor;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapters.setText(this.currencyText, name);
            TextBindingAdapters.setText(this.amountText, amount);
        }
        if (colorFlags != 0) {
            this.currencyText.setTextColor(onBackgroundColor);
            this.amountText.setTextColor(onPrimaryColor);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // layout's own background.
            if (getBuildSdkInt() >= 21) {
                this.amountText.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; any other id is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePresenter((BaseOrderViewModel) object, fieldId);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onChangePresenter(BaseOrderViewModel presenter, int fieldId) {
        // fieldId 0 signals a change of the whole object. Specific property ids are ignored and
        // return false.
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
        // 10 and 136 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this binding.
        if (10 == variableId) {
            setBalance((Balance) variable);
        } else if (136 == variableId) {
            setPresenter((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
