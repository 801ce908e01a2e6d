/*
 * Binding for a layout holding a single RecyclerView, listView, with a CheckoutViewModel items
 * variable. executeBindings touches no view and only clears dirtyFlags, so after one pass
 * hasPendingBindings reports false until a bit is set again.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;

import com.rubeacon.kofekult.R;

public final class ListContentBinding extends RecyclerListBinding {

    public long dirtyFlags = -1L;

    public ListContentBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; onChangeItems sets 0x1 when the observed items
            // object reports a whole-object change (fieldId 0).
            dirtyFlags = 2L;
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
        // Local field 0 is the slot for the items view model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((CheckoutViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setItems(CheckoutViewModel items) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private boolean onChangeItems(CheckoutViewModel items, int fieldId) {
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
        // No variable ids are accepted, so setting any variable through this generic path returns
        // false.
        return false;
    }
}
