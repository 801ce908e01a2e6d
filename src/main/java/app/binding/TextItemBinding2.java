/*
 * Binds one text row: the text string goes into titleView, and the text color and
 * compound-drawable tint come from the item's color model. Bit 0x1 marks the item, 0x2 the text
 * and 0x4 a full invalidation. executeBindings snapshots and clears the bits under the lock and
 * updates the text and the colors separately.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import venuemodel.ItemModel;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class TextItemBinding2 extends TextItemBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 0x4, so the first
     * pass writes both text and colors.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;

    public TextItemBinding2(@NonNull final View root, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
        // Only one view is mapped: the root itself, held as titleView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextItemBinding2(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root, bindingComponent);

        titleView = (TextView) bindings[0];
        titleView.setTag(null);

        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable final ItemModel item) {
        // Slot 0 watches the item; its whole-object change sets 0x1 through onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public final void setText(@Nullable String text) {
        // The text is a plain string with no observer, so only this setter marks it dirty.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemModel Item_, int fieldId) {
        // Other property ids from the item are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemModel item = this.item;
        String text = this.text;
        int itemColorModelOnBackgroundColor = 0;
        int itemColorModelPrimaryColor = 0;
        ColorModel itemColorModel = null;

        boolean dirtyFlagsAndBR_item1 = ((dirtyFlags & 0x5L) != 0);
        if (dirtyFlagsAndBR_item1) {
            if (item != null) {
                itemColorModel = item.colorModel;
            }
            // Without an item or color model both colors stay 0 and are still applied.
            if (itemColorModel != null) {
                itemColorModelOnBackgroundColor = itemColorModel.getOnBackgroundColor();
                itemColorModelPrimaryColor = itemColorModel.getPrimaryColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapters.setText(this.titleView, text);
        }
        if (dirtyFlagsAndBR_item1) {
            // The primary color tints the drawables, while the on-background color becomes the
            // text color.
            ViewBindings.tintCompoundDrawables(this.titleView, itemColorModelPrimaryColor);
            this.titleView.setTextColor(itemColorModelOnBackgroundColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (125 == variableId) {
            setItem((ItemModel) variable);
        } else if (174 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
