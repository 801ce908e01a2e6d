/*
 * Binds a check-in bill view model to a summary card. The title shows the check's discounted sum,
 * formatted by the model's formatter. The count, empty and title texts take colours from the
 * model's ColorModel, and the discounts list gets the promos' program results. setViewModel and
 * onFieldChange only OR bits into mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs are marked. Bit 1
 * marks a new view model, bit 2 a change with field id 24, and bit 4 a full refresh from
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.iiko.Check;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.checkin.CheckInBillViewModel;
import app.common.CurrencyPhoneFormatter;

public final class CheckSummaryBinding extends ListBinding {
    /**
     * Tells mapBindings which array slot each view id fills: the discounts RecyclerView goes to
     * slot 4 and the payment type item to slot 5, matching the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.discountsRecyclerView, 4);
        sViewsWithIds.put(R.id.paymentTypeItem, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    public CheckSummaryBinding(View view, DataBindingComponent component) {
        // mapBindings walks the view tree into a six-slot array, and the private constructor casts
        // each slot to its view type.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private CheckSummaryBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The payment type item is mapped but not bound here
        LinearLayout paymentTypeItem = (LinearLayout) bindings[5];
        // The mapped views' tags are cleared, and the root is then tagged with this binding under
        // R.id.dataBinding so the binding can be reached from the view.
        this.countView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CheckInBillViewModel checkInBillViewModel) {
        // Registers the model in slot 0 so its property changes arrive in onFieldChange with i ==
        // 0; a new model replaces the earlier registration.
        updateRegistration(0, checkInBillViewModel);
        this.viewModel = checkInBillViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        CheckInBillViewModel checkInBillViewModel = (CheckInBillViewModel) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            if (fieldId != 24) {
                return z;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change flagged while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckInBillViewModel checkInBillViewModel = this.viewModel;
        // Mask 7 covers all three bits, so the price text is refreshed on any change, while
        // colours and the list use mask 5. Example: j = 2 gives 2 & 7 = 2, so the title is
        // rewritten, but 2 & 5 = 0, so colours and the list stay as they were.
        boolean z8 = (j & 7) != 0;
        int primaryColor = 0;
        int onBackgroundColor = 0;
        String formatPrice = null;
        if (z8) {
            CurrencyPhoneFormatter currencyPhoneFormatter;
            Check check;
            if (checkInBillViewModel != null) {
                currencyPhoneFormatter = checkInBillViewModel.formatter;
                check = checkInBillViewModel.checkIn;
            } else {
                currencyPhoneFormatter = null;
                check = null;
            }
            // A missing check counts as a sum of 0, and a missing formatter leaves the title text
            // null.
            long sumAfterDiscount = check != null ? check.getSumAfterDiscount() : 0L;
            formatPrice = currencyPhoneFormatter != null ? currencyPhoneFormatter.formatPrice(sumAfterDiscount) : null;
            if ((j & 5) != 0) {
                ColorModel colorModel = checkInBillViewModel != null ? checkInBillViewModel.colorModel : null;

                // Without a ColorModel both colours stay 0, which as an ARGB value is fully
                // transparent text.
                if (colorModel != null) {
                    primaryColor = colorModel.getPrimaryColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                }
            }
        }

        if ((5 & j) != 0) {
            this.countView.setTextColor(primaryColor);
            this.emptyView.setTextColor(onBackgroundColor);
            this.titleView.setTextColor(primaryColor);
        }
        if (z8) {
            TextBindingAdapters.setText(this.titleView, formatPrice);
        }
        if ((5 & j) != 0) {
            // The discounts list shows the program results of the check-in's promos.
            app.ui.ViewBindings.setAdapterItems(this.recyclerView,
                    checkInBillViewModel != null ? checkInBillViewModel.promos.getProgramResults() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single bit 4 passes masks 7 and 5, so every view is
            // rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view-model variable id is accepted; false tells the caller this binding has no
        // such variable.
        if (27 == variableId) {
            setViewModel((CheckInBillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
