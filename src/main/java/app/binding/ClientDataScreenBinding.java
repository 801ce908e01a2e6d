/*
 * Binds a list screen to an order view model. The recycler is shown only while the model's
 * tipEnabled is true, and the recycler background and text view take colors from the model's color
 * model. An included clientdata_layout binding, emptyState, is carried as a child: it is
 * invalidated, checked for pending work and executed together with this binding. Model changes set
 * dirty bits under the lock, and executeBindings reads and clears them before touching the views.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.BaseOrderViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ClientDataScreenBinding extends ContentListBinding {

    /**
     * The single include sits in root slot 0: clientdata_layout goes into bindings slot 3 and
     * becomes emptyState.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * The bits are 0x1 item, 0x2 emptyState, 0x4 item property 84 and 0x8 full refresh. 0x10 and
     * 0x20 record whether the tip was hidden or shown.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"clientdata_layout"}, new int[]{3}, new int[]{R.layout.clientdata_layout});
    }

    public ClientDataScreenBinding(@NonNull View view, @NonNull DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, null));
    }

    private ClientDataScreenBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[2], (ConstraintTextBinding) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;

        this.recycler.setTag(null);
        // Registers emptyState as a child binding, so it is run by executeBindingsOn and counted
        // in hasPendingBindings.
        setContainedBinding(this.emptyState);
        this.textView.setTag(null);
        this.listLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(BaseOrderViewModel item) {
        // Slot 0 observes the model, and its change events come back through onChangeItem.
        updateRegistration(0, item);

        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int backgroundColor;

        int textColor;
        int visibility = 0;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseOrderViewModel baseOrderViewModel = this.item;
        // 0xd covers the item, property 84 or a full refresh. With no model, showTip is false and
        // the recycler gets 8 (GONE). When tipEnabled is true it gets 0 (VISIBLE).
        if ((j & 0xd) != 0) {
            boolean showTip = baseOrderViewModel != null ? baseOrderViewModel.tipEnabled : false;


            if ((j & 0xd) != 0) {
                j |= showTip ? 0x20L : 0x10L;
            }
            visibility = showTip ? 0 : 8;
            // Colors need the item bit or a full refresh, so property 84 alone changes only the
            // visibility. A missing model or color model gives 0 for both colors.
            if ((j & 9) != 0) {
                ColorModel colorModel = baseOrderViewModel != null ? baseOrderViewModel.colorModel : null;

                if (colorModel != null) {

                    backgroundColor = colorModel.getBackgroundColor();
                    textColor = colorModel.getPrimaryColor();
                } else {
                    backgroundColor = 0;
                    textColor = 0;
                }
            } else {
                backgroundColor = 0;
                textColor = 0;
            }
        } else {

            backgroundColor = 0;
            textColor = 0;
        }
        if ((j & 0xd) != 0) {

            this.recycler.setVisibility(visibility);
        }
        if ((j & 9) != 0) {
            // A new ColorDrawable is created on each color update.
            this.recycler.setBackground(new ColorDrawable(backgroundColor));
            this.textView.setTextColor(textColor);
        }
        // The child binding runs after this binding's own views on every pass, whichever bits were
        // set.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the included binding has work left.
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8;
        }
        // The child is invalidated as well, so both are fully refreshed in the same pass.
        this.emptyState.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int index, @Nullable Object obj, int localFieldId) {


        switch (index) {
            case 0:
                return onChangeItem((BaseOrderViewModel) obj, localFieldId);
            case 1:


                return onChangeEmptyState((ConstraintTextBinding) obj, localFieldId);
            default:
                return false;
        }
    }


    private boolean onChangeItem(BaseOrderViewModel item, int localFieldId) {

        boolean result = false;
        boolean onChangeItem_canSetVars2 = true;
        // Field 0 is a change of the whole model: it sets 0x1, which updates both colors and
        // visibility. Field 84 sets 0x4, which only recomputes the visibility. Other fields return
        // false.
        switch (localFieldId) {
            case 0:
                onChangeItem_canSetVars2 = true;
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return onChangeItem_canSetVars2;
            case 84:


                onChangeItem_canSetVars2 = true;
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                }
                return onChangeItem_canSetVars2;
            default:
                return result;
        }
    }

    private boolean onChangeEmptyState(ConstraintTextBinding listEmptyState, int localFieldId) {


        boolean result = false;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 136 is the id that setItem reports. Any other id returns false.
        if (136 == variableId) {
            setItem((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
