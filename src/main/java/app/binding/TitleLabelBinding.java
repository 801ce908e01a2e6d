/*
 * Binds a title label: the title string fills titleText, and the item's color model gives the
 * label its background and text color. The setters set bit 1 (item) or bit 2 (title), and
 * invalidateAll sets bit 4. executeBindings clears the flags under the lock and redoes only the
 * parts those bits touch.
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

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.viewmodel2.BaseColorViewModel;
import search.SearchMenuViewModel;
import adapters.TextBindingAdapters;

public final class TitleLabelBinding extends TitleTextBinding {
    // Bit 0: item, bit 1: title, bit 2: initial bind
    public long mDirtyFlags;

    public TitleLabelBinding(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, null));
    }

    private TitleLabelBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root, (TextView) bindings[1]);
        // -1 marks all bits dirty until invalidateAll below narrows them to bit 4, which both
        // masks in executeBindings include, so the first pass sets both the text and the colors.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the item registered in setItem, is watched; the title is a plain String and
     * never reports changes.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((SearchMenuViewModel) object, fieldId);
    }

    /**
     * Only fieldId 0, a change of the whole item, marks the colors dirty; other field ids return
     * false.
     */
    private boolean onChangeItem(SearchMenuViewModel item2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        int onBackgroundColor;
        int BackgroundColor;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String Title2 = this.title;
        BaseColorViewModel viewModel1 = this.item;

        // Colors start at 0, which is transparent, and stay 0 when the item or its color model is
        // null.
        onBackgroundColor = BackgroundColor = 0;
        if ((5 & mDirtyFlags) != 0) {
            ColorModel colorModel = viewModel1 != null ? viewModel1.colorModel : null;
            if (colorModel != null) {
                BackgroundColor = colorModel.getBackgroundColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
            }
        }
        // Mask 6 is the title bit plus the initial bit; a change of the item alone (flags 1)
        // leaves the text untouched.
        if ((6 & mDirtyFlags) != 0) {
            TextBindingAdapters.setText(this.titleText, Title2);
        }
        if ((5 & mDirtyFlags) != 0) {
            this.titleText.setBackground(new ColorDrawable(BackgroundColor));
            this.titleText.setTextColor(onBackgroundColor);
        }
    }

    @Override
    public final void setItem(@Nullable SearchMenuViewModel item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    /**
     * Not registered for changes, so a new title reaches the view only through this setter; 159 is
     * the same id setVariable routes here.
     */
    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setItem((SearchMenuViewModel) variable);
        } else if (159 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
