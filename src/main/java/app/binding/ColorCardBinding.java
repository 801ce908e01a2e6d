/*
 * Binds a card with a title, a subtitle and an action button to the color scheme of a
 * BaseColorViewModel. setItem and item change notifications set bit 1, and invalidateAll sets bit
 * 2. executeBindings clears the bits and recolors every view when either bit is pending.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class ColorCardBinding extends ActionRowBinding {
    public final MaterialCardView cardView;
    public long dirtyFlags;

    public ColorCardBinding(View view, DataBindingComponent dataBindingComponent) {
        // Collects the four tagged views: slot 0 is the card, slot 2 the title, slot 1 the
        // subtitle and slot 3 the button.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ColorCardBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(view, (TextView) mapBindings[2], (TextView) mapBindings[1], (MaterialButton) mapBindings[3], dataBindingComponent);
        this.dirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.cardView = (MaterialCardView) mapBindings[0];
        this.cardView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(BaseColorViewModel baseColorViewModel) {
        // Listens to the item under local field id 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, baseColorViewModel);
        this.item = baseColorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces variable id 172, the one setVariable maps to setItem.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        ColorModel colorModel;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseColorViewModel baseColorViewModel = this.item;
        // Both bits lead to the same work, so either a new item or a full refresh reads all six
        // colors; with no item or no color model they all stay 0, a transparent color.
        long j2 = j & 3;
        if (j2 != 0) {
            if (baseColorViewModel != null) {
                colorModel = baseColorViewModel.colorModel;
            } else {
                colorModel = null;
            }
            if (colorModel != null) {
                i3 = colorModel.getBackgroundColor();
                int i7 = colorModel.getOnPrimaryColor();
                int i8 = colorModel.getOnSurfaceColor();
                int i9 = colorModel.getOnSurfaceLabelColor();
                int i10 = colorModel.getPrimaryColor();
                i2 = colorModel.getSurfaceColor();
                i = i9;
                i6 = i10;
                i5 = i7;
                i4 = i8;
            } else {
                i = 0;
                i2 = 0;
                i3 = 0;
                i4 = 0;
                i5 = 0;
                i6 = 0;
            }
        } else {
            i6 = 0;
            i5 = 0;
            i4 = 0;
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        if (j2 != 0) {
            // The title gets the on-surface label color and the subtitle the on-surface color.
            this.titleView.setTextColor(i);
            this.subtitleView.setTextColor(i4);
            // The button is styled from the primary, on-primary and background colors.
            ViewBindings.styleButton(this.actionButton, i6, i5, i3);
            // Background tint lists need API 21; below it the card keeps its layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(i2));
            }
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
            // Leaves only bit 2, which still falls inside mask 3.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    // Marks the bindings dirty when the observed item changes.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field id 0, the item, is registered; other ids are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeItem((BaseColorViewModel) obj, i2);
    }

    private boolean onChangeItem(BaseColorViewModel baseColorViewModel, int i) {
        // Only whole-object changes (property id 0) trigger a rebind; notifications for single
        // item properties are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setItem((BaseColorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
