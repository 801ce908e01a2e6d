/*
 * Binds order totals from a CheckoutViewModel's orderCheck: the actual and total amounts formatted
 * with a currency symbol, the colour scheme, and whether the actual-amount view is shown. setItem
 * registers the view model for observation. A whole-object change or a change of field 115 sets a
 * dirty bit. executeBindings recomputes the texts on any bit but rereads colours only for a
 * whole-object change or a full rebind.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.common.CurrencyPhoneFormatter;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.validation.OrderCheck;
import com.rubeacon.kofekult.R;

@SuppressWarnings({
    "unchecked","deprecation","rawtypes"
})
public final class OrderTotalsBinding extends ItemListBinding  {

    // paymentTypeItem maps to slot 4 and checkItemRecyclerView to slot 5 of six; slot 5 is handed
    // to the superclass as its RecyclerView.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 item, 0x2 order check, 0x4 full rebind
    public long dirtyFlags = -1L;

    static
    {
        viewsWithIds.put(R.id.paymentTypeItem, 4);
        viewsWithIds.put(R.id.checkItemRecyclerView, 5);
    }

    public OrderTotalsBinding(View view, DataBindingComponent bindingComponent)
    {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private OrderTotalsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Slots 1 to 3 are handed to the superclass as text views, and slot 0, the root
        // LinearLayout, only has its tag cleared.
        super(bindingComponent, view, (RecyclerView)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
        titleView.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        countView.setTag(null);
        emptyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after all views are assigned so the first rebind finds them set.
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
            // Sets only the full-rebind bit; the masks 0x5 and 0x7 used in executeBindings both
            // include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFiledId, Object object, int fieldId)
    {
        switch(localFiledId)
        {
            case 0:
                return onChangeItem((CheckoutViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(CheckoutViewModel item, int fieldId)
    {
        // Field 0 (whole item) marks 0x1, field 115 marks the order-check bit 0x2, and any other
        // field is ignored.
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
            case 115:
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
    public final void setItem(CheckoutViewModel item)
    {
        // Moves the slot-0 observer to the new view model before storing it.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this)
        {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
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

        CheckoutViewModel item = this.item;
        // Any of the three bits makes the amounts recompute; colours also need 0x1 or 0x4.
        long checkFlags = 0x7L & localDirtyFlags;
        int itemColorModelOnBackgroundColor;
        int itemColorModelPrimaryColor;
        String itemFormatterPriceWithSymbolTotal;
        String itemFormatterPriceWithSymbolActual;
        boolean itemOrderCheckIsComplex;
        if (checkFlags != 0) {
                OrderCheck itemOrderCheck;
                CurrencyPhoneFormatter itemFormatter;
                if (item != null) {
                    itemOrderCheck = item.orderCheck;
                    itemFormatter = item.formatter;
                } else {
                    itemOrderCheck = null;
                    itemFormatter = null;
                }

                double itemOrderCheckTotal;
                double itemOrderCheckActual;
                // With no order check both amounts are 0.0 and isComplex is false, so a present
                // formatter still yields zero-amount strings.
                if (itemOrderCheck != null) {
                    itemOrderCheckTotal = itemOrderCheck.getTotal();
                    itemOrderCheckActual = itemOrderCheck.getActual();
                    itemOrderCheckIsComplex = itemOrderCheck.isComplex();
                } else {
                    itemOrderCheckTotal = 0.0;
                    itemOrderCheckActual = 0.0;
                    itemOrderCheckIsComplex = false;
                }

                // Both strings come from formatPriceWithSymbol; with no formatter they stay null.
                if (itemFormatter != null) {
                    itemFormatterPriceWithSymbolTotal = itemFormatter.formatPriceWithSymbol(itemOrderCheckTotal);
                    itemFormatterPriceWithSymbolActual = itemFormatter.formatPriceWithSymbol(itemOrderCheckActual);
                } else {
                    itemFormatterPriceWithSymbolActual = null;
                    itemFormatterPriceWithSymbolTotal = null;
                }

                // Always true inside this branch when reached by 0x1 or 0x4; a change to field 115
                // alone leaves the colours at zero, and they are not applied because the apply
                // block uses the same mask.
                if ((localDirtyFlags & 0x5L) != 0) {
                    ColorModel itemColorModel;
                    if (item != null) {
                        itemColorModel = item.colorModel;
                    } else {
                        itemColorModel = null;
                    }
                    if (itemColorModel != null) {
                        itemColorModelOnBackgroundColor = itemColorModel.getOnBackgroundColor();
                        itemColorModelPrimaryColor = itemColorModel.getPrimaryColor();
                    } else {
                        itemColorModelPrimaryColor = 0;
                        itemColorModelOnBackgroundColor = 0;
                    }
                } else {
                    itemColorModelPrimaryColor = 0;
                    itemColorModelOnBackgroundColor = 0;
                }
        } else {
            itemColorModelOnBackgroundColor = 0;
            itemOrderCheckIsComplex = false;
            itemFormatterPriceWithSymbolTotal = null;
            itemFormatterPriceWithSymbolActual = null;
            itemColorModelPrimaryColor = 0;
        }

        if ((localDirtyFlags & 0x5L) != 0) {
            // Background tint lists need API 21; on older builds only the text colours change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleView.setBackgroundTintList(ColorStateList.valueOf(itemColorModelPrimaryColor));
            }
            // The title text takes the on-background colour, the count the primary colour and the
            // empty view the on-background colour.
            this.titleView.setTextColor(itemColorModelOnBackgroundColor);
            this.countView.setTextColor(itemColorModelPrimaryColor);
            this.emptyView.setTextColor(itemColorModelOnBackgroundColor);
        }
        if (checkFlags != 0) {
            // The title is shown only for a complex check and carries the actual amount, while the
            // count carries the total; e.g. a change to field 115 alone refreshes these three
            // without touching colours.
            ViewBindings.setVisible(this.titleView, itemOrderCheckIsComplex);
            TextBindingAdapters.setText(this.titleView, itemFormatterPriceWithSymbolActual);
            TextBindingAdapters.setText(this.countView, itemFormatterPriceWithSymbolTotal);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 172 is accepted; a wrong type throws ClassCastException, and other ids
        // return false.
        if (172 == variableId) {
            setItem((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
