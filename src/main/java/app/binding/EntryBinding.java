/*
 * Colours a row's container and two text views from the bound item's colour model. setItem and the
 * item's change notifications set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under a lock and reapplies the colours whenever either bit is set.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.BR;
import com.rubeacon.kofekult.R;

import app.order.BaseOrderViewModel;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class EntryBinding extends TextRowBinding  {

    /**
     * Bit 0x1 marks a new or changed item and 0x2 the full refresh. The initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public EntryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EntryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.valueText.setTag(null);

        // Tagging the root with this binding lets later lookups for the view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseColorViewModel item = mItem;
        ColorModel itemColorModel = null;
        int itemColorModelColorPrimary = 0;
        int itemColorModelColorMain = 0;
        int itemColorModelColorBg = 0;

        // Both the item bit and the refresh bit lead here: with dirtyFlags 0x1 or 0x2, the 0x3
        // mask is non-zero and the colours are read again.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.colorModel
                    itemColorModel = item.colorModel;
                }


                // With no item or no colour model all three colours stay 0, so the container
                // background and both text colours become transparent.
                if (itemColorModel != null) {
                    itemColorModelColorPrimary = itemColorModel.getBackgroundColor();
                    itemColorModelColorMain = itemColorModel.getOnBackgroundColor();
                    itemColorModelColorBg = itemColorModel.getPrimaryColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title's drawables and the value text share the primary colour, while the title
            // text uses the on-background colour.
            ViewBindings.tintCompoundDrawables(this.titleText, itemColorModelColorBg);
            this.titleText.setTextColor(itemColorModelColorMain);
            this.container.setBackground(new ColorDrawable(itemColorModelColorPrimary));
            this.valueText.setTextColor(itemColorModelColorBg);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BaseOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BaseOrderViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(BaseOrderViewModel item) {
        // Registering slot 0 makes the item's later notifications reach onChangeItem. Variable 172
        // is then announced and a rebind requested.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setItem((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
