/*
 * Wraps a layout whose only bound view is a RecyclerView, exposed as list. invalidateAll sets
 * dirtyFlags to 0x2, and executeBindings clears them without writing to any view, so
 * hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;
import com.rubeacon.kofekult.R;

public final class CategoryListBinding extends RecyclerListBinding2 {

    public long dirtyFlags = -1L;

    public CategoryListBinding(View root, DataBindingComponent sBindings) {
        // mapBindings returns a one-slot array; slot 0 is the RecyclerView handed to the parent
        // class.
        super(sBindings, root, (RecyclerView) ViewDataBinding.mapBindings(sBindings, root, 1, null, null)[0]);

        // == list (RecyclerView) == //
        list.setTag(null);

        // Lets the data binding library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void setItems(CheckoutViewModel viewModel) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((CheckoutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(CheckoutViewModel items, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here, so every call reports false.
        return false;
    }
}
