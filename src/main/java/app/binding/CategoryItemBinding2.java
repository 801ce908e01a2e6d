/*
 * Binds one category row: a TextView shows the item's title and takes its background and text
 * colors from the category handler's color model. Each setter ORs its bit into dirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock and writes only the
 * view properties whose bits are set. The handler is also observed, so a whole-object change on it
 * re-runs the color step without another setCategory call.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.CategoryHandler;
import app.viewmodel2.BaseColorViewModel;
import adapters.TextBindingAdapters;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.rubeacon.kofekult.R;

public final class CategoryItemBinding2 extends ChargedCategoryItemBinding {

    /**
     * Bit 0x1 marks the category, 0x2 the item and 0x4 a full refresh; the constructor replaces
     * the all-ones start value with 0x4.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding2(View root, DataBindingComponent sBindings) {
        this(root, sBindings, ViewDataBinding.mapBindings(sBindings, root, 2, null, null));
    }

    private CategoryItemBinding2(View root, DataBindingComponent sBindings, Object[] bindings) {
        // In the two-slot array, slot 1 holds the title TextView and slot 0 the root LinearLayout.
        super(sBindings, root, (TextView) bindings[1]);

        // == nameText (TextView) == //
        nameText.setTag(null);
        // == layoutCategory (LinearLayout) == //
        ((LinearLayout) bindings[0]).setTag(null);

        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void setItem(ChargedCategory item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setCategory(CategoryHandler category) {
        // Slot 0 routes change notifications from this handler to onFieldChange.
        updateRegistration(0, category);
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseColorViewModel category = this.category;
        ChargedCategory item = this.item;
        String itemGetName = null;
        int onBackgroundColor = 0;
        int backgroundColor = 0;
        ColorModel colorModel = null;
        // Mask 0x5 is the category bit or the refresh bit. A null category or color model leaves
        // both colors 0, which is fully transparent. Example: after only setItem the flags are
        // 0x2, so this test and the write below fail and the colors stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (category != null) {
                colorModel = category.colorModel;
            }
            if (colorModel != null) {
                onBackgroundColor = colorModel.getOnBackgroundColor();
                backgroundColor = colorModel.getBackgroundColor();
            }
        }
        // Mask 0x6 is the item bit or the refresh bit; a null item passes a null title to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemGetName = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            nameText.setBackground(new ColorDrawable(backgroundColor));
            nameText.setTextColor(onBackgroundColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapters.setText(nameText, itemGetName);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((CategoryHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(CategoryHandler category, int fieldId) {
        // Only field id 0, a whole-object change, is handled; any other id returns false.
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
        // These ids must match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false and changes nothing.
        if (85 == variableId) {
            setItem((ChargedCategory) variable);
        } else if (100 == variableId) {
            setCategory((CategoryHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
