/*
 * Binds one receipt line: a title with the item name and quantity, and a subtitle with the
 * formatted sum, both colored from the check view model. The view model (bit 1, observed through
 * slot 0) supplies the price formatter and the colors. The CheckItem (bit 2, not observed)
 * supplies name, amount and sum, and bit 4 marks a full rebind. executeBindings takes and clears
 * the bits under the lock, then recomputes only the values whose inputs are dirty.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.iiko.CheckItem;
import com.rubeacon.kofekult.R;
import app.common.CurrencyPhoneFormatter;

public final class CheckItemBindingImpl extends CheckItemBinding3 {
    public long mDirtyFlags;

    public CheckItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 are the two text views; slot 0, the ConstraintLayout root, has its tag
        // cleared below but is not kept.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCheckState(BaseCheckinBillViewModel viewModel) {
        updateRegistration(0, viewModel);
        checkState = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setCheckItem(CheckItem checkItem) {
        // The item is not registered for observation, so edits inside it appear only after this
        // setter runs again.
        this.checkItem = checkItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int primaryColor;
		int onBackgroundColor;
        CurrencyPhoneFormatter currencyPhone;
        long lng = 0;
        String str = null;
        String str2 = null;
		String str3 = null;
        double d = 0.0;
        
		synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseCheckinBillViewModel viewModel = checkState;
        CheckItem checkItem = this.checkItem;
        // Mask 7 covers every input, because the subtitle needs both the formatter from the view
        // model and the sum from the item.
        long j2 = j & 7;
        if (j2 != 0) {
            if (viewModel != null) {
                // The view model's formatter field supplies the formatter used for the sum.
                currencyPhone = viewModel.formatter;
            } else {
                currencyPhone = null;
            }
            // With no item the sum stays 0.0, so a present formatter still formats zero.
            if (checkItem != null) {
                str2 = checkItem.getName();
                lng = checkItem.getAmount();
                d = checkItem.getSum();
            }
            // With no formatter the subtitle text stays null.
            if (currencyPhone != null) {
                str = currencyPhone.formatPrice(d);
            }
        }
        // Mask 5 covers the view model or a full rebind, the only inputs the colors depend on.
        if ((j & 5) != 0) {
            ColorModel colorModel;
            if (viewModel != null) {
                colorModel = viewModel.colorModel;
            } else {
                colorModel = null;
            }
            if (colorModel != null) {
                primaryColor = colorModel.getPrimaryColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
            } else {
                primaryColor = 0;
                onBackgroundColor = 0;
            }
        } else {
            onBackgroundColor = 0;
            primaryColor = 0;
        }
        // Mask 6 covers the item or a full rebind, since the title depends only on the item; for
        // example, name "Latte" with amount 2 gives "Latte x2".
        if ((j & 6) != 0) {
            str3 = String.format("%s x%d", str2, lng);
        }
        if ((j & 6) != 0) {
            TextBindingAdapters.setText(titleView, str3);
        }
        if ((j & 5) != 0) {
            titleView.setTextColor(onBackgroundColor);
            subtitleView.setTextColor(primaryColor);
        }
        // The subtitle is set whenever mask 7 is hit, so a change to the view model alone also
        // reformats the sum.
        if (j2 != 0) {
            TextBindingAdapters.setText(subtitleView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies masks 5, 6 and 7, so the first pass fills every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i_field) {
        switch (i) {
            case 0: {
                return onChangeCheckState((BaseCheckinBillViewModel) obj, i_field);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCheckState(BaseCheckinBillViewModel o, int i) {
        // Only field id 0 counts as a change; other single-property notifications from the view
        // model return false and are ignored.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 28 and 105 match the ids the setters pass to notifyPropertyChanged.
        if (28 == variableId) {
            setCheckState((BaseCheckinBillViewModel) variable);
        } else if (105 == variableId) {
            setCheckItem((CheckItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
