/*
 * Binds one check line item to a row. The item's name and amount go into nameText, and its
 * modifiers fill optionsList and decide whether it is shown. Its sum, formatted by the item-state
 * view model's formatter, goes into priceText, and text colors come from that view model's color
 * model. Setters and observed changes only set bits in dirtyFlags and request a rebind;
 * executeBindings then reads and clears the bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks itemState, 0x2 marks checkItem and 0x4 marks a full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.iiko.CheckItem;
import com.rubeacon.kofekult.R;

import java.util.List;

public final class CheckItemBinding2 extends CheckItemBinding {

    /**
     * Pending-change bit set, read and written while synchronized on this binding; the constructor
     * replaces the initial -1 with the full-invalidation bit through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CheckItemBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's four tagged views into an array whose slots the
        // private constructor casts: 0 the root ConstraintLayout, 1 nameText, 2 priceText, 3
        // optionsList.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CheckItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        // Layout tags are cleared once the views are mapped, and the root is then tagged with this
        // binding so the binding can be found from the view.
        nameText.setTag(null);
        priceText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        optionsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 0x4 alone satisfies each of the 0x5,
            // 0x6 and 0x7 masks in executeBindings, so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemState((BaseCheckinBillViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setCheckItem(CheckItem checkItem) {
        this.checkItem = checkItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setItemState(BaseCheckinBillViewModel itemState) {
        // Registering in slot 0 makes later change notifications from the view model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, itemState);
        this.itemState = itemState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter running during binding sets
            // fresh bits that lead to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseColorViewModel itemState = this.itemState;
        CheckItem checkItem = this.checkItem;
        int optionListVisibility = 0;
        List<CheckItem> checkItemModifiers = null;
        String checkItemNameAmount = null;
        String itemStateFormattedSum = null;
        int itemStateColorModelPrimaryColor = 0;
        int itemStateColorModelOnBackgroundColor = 0;

        // The formatted price needs both the formatter from itemState and the sum from checkItem,
        // so it is recomputed when either bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x7L) != 0) {
            CurrencyPhoneFormatter itemStateFormatter = null;
            if (itemState != null) {
                itemStateFormatter = itemState.formatter;
            }
            // read checkItem.sum
            double checkItemSum = checkItem != null ? checkItem.getSum() : 0.0;
            // read itemState.formatter.formatPrice(checkItem.sum)
            itemStateFormattedSum = itemStateFormatter != null ?
                    itemStateFormatter.formatPrice(checkItemSum) : null;

            if ((dirtyFlags & 0x5L) != 0) {
                ColorModel itemStateColorModel = null;
                if (itemState != null) {
                    itemStateColorModel = itemState.colorModel;
                }

                // With no color model both colors stay 0, so the texts are set to a fully
                // transparent color.
                if (itemStateColorModel != null) {
                    // read itemState.colorModel.primaryColor
                    itemStateColorModelPrimaryColor = itemStateColorModel.getPrimaryColor();
                    // read itemState.colorModel.onBackgroundColor
                    itemStateColorModelOnBackgroundColor = itemStateColorModel.getOnBackgroundColor();
                }
            }

            // Name, amount and modifiers are read only when checkItem changed or on full
            // invalidation; for example, name "Latte" with amount 2 becomes the label "Latte x2".
            if ((dirtyFlags & 0x6L) != 0) {
                long checkItemAmount = 0L;
                String checkItemName = null;
                if (checkItem != null) {
                    // read checkItem.modifiers
                    checkItemModifiers = checkItem.getModifiers();
                    // read checkItem.amount
                    checkItemAmount = checkItem.getAmount();
                    // read checkItem.name
                    checkItemName = checkItem.getName();
                }

                // A null modifier list counts as not empty, so optionsList stays visible and null
                // is passed to setAdapterItems; only an empty list hides it.
                boolean checkItemModifiersIsEmpty = checkItemModifiers != null ?
                        checkItemModifiers.isEmpty() :
                        false;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (checkItemModifiersIsEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read String.format("%s x%d", checkItem.name, checkItem.amount)
                checkItemNameAmount = String.format("%s x%d", checkItemName, checkItemAmount);

                // an empty modifier list hides the option list
                if (checkItemModifiersIsEmpty) {
                    optionListVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapters.setText(this.nameText, checkItemNameAmount);
            ViewBindings.setAdapterItems(this.optionsList, checkItemModifiers);
            this.optionsList.setVisibility(optionListVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameText.setTextColor(itemStateColorModelOnBackgroundColor);
            this.priceText.setTextColor(itemStateColorModelPrimaryColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.priceText, itemStateFormattedSum);
        }
    }

    /**
     * fieldId 0 means the whole view model reported a change, so every itemState-derived view is
     * marked dirty; specific property ids return false and trigger no rebind.
     */
    private boolean onChangeItemState(BaseCheckinBillViewModel itemState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 26 and 28 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (26 == variableId) {
            setCheckItem((CheckItem) variable);
        } else if (28 == variableId) {
            setItemState((BaseCheckinBillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
