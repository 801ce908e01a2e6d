/*
 * Data binding for a layout whose only mapped view is a LinearLayout root and which declares no
 * variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test one
 * dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rubeacon.kofekult.R;

public final class ContainerBinding2 extends ViewGroupBinding {
    public long dirtyFlags;

    public ContainerBinding2(View view, DataBindingComponent dataBindingComponent) {
        // With one slot and no id map, mapBindings yields the root LinearLayout at index 0.
        super(dataBindingComponent, view, (LinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.viewGroup.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
