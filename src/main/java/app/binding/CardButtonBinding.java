/*
 * Binds a card with a title, a subtitle and a button to the colors of a BaseColorViewModel held as
 * the action state. setActionState stores the model, subscribes to it through slot 0 and marks bit
 * 1 dirty, while invalidateAll marks bit 2. When the requested rebind runs, executeBindings takes
 * and clears the dirty bits under the object lock and then paints every view from the model's
 * ColorModel. Changes the model reports come back through onFieldChange and set bit 1 again, so
 * the next pass repaints.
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

public final class CardButtonBinding extends ActionButtonBinding2 {
    public long mDirtyFlags;
    public final MaterialCardView cardView;

    public CardButtonBinding(View root, DataBindingComponent bindingComponent) {
        // The four-slot array holds the views of this layout, indexed by their binding tags; the
        // card is slot 0 and the button is slot 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], (MaterialButton) bindings[3], bindingComponent);
        this.mDirtyFlags = -1L;
        this.button.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag((Object) null);
        // Registering under R.id.dataBinding lets the data binding library find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value with bit 2 only, so the first pass binds everything
        // covered by mask 3.
        invalidateAll();
    }

    @Override
    public void setActionState(BaseColorViewModel baseColorViewModel) {
        // Slot 0 ties the model's change notifications to onFieldChange with i == 0, and passing a
        // new model moves the subscription to it.
        updateRegistration(0, baseColorViewModel);
        this.actionState = baseColorViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // 13 is the same id that setVariable accepts for this property.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int primary = 0;
        int onPrimary;
        int background;
        ColorModel colorModel;
        int surface;
        int onSurface;
        int onSurfaceLabel;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseColorViewModel baseColorViewModel = this.actionState;
        // Mask 3 covers a new or changed state (bit 1) and a full rebind (bit 2); with neither
        // set, nothing is painted and the zero defaults are never used.
        if ((j & 3) != 0) {
            if (baseColorViewModel != null) {
                colorModel = baseColorViewModel.colorModel;
            } else {
                colorModel = null;
            }
            // A null state or a null ColorModel leaves every color at 0, a fully transparent ARGB
            // value.
            if (colorModel != null) {
                surface = colorModel.getSurfaceColor();
                onSurfaceLabel = colorModel.getOnSurfaceLabelColor();
                onPrimary = colorModel.getOnPrimaryColor();
                primary = colorModel.getPrimaryColor();
                background = colorModel.getBackgroundColor();
                onSurface = colorModel.getOnSurfaceColor();
            } else {
                onSurface = 0;
                onSurfaceLabel = 0;
                onPrimary = 0;
                surface = 0;
                background = 0;
            }
        } else {
            onSurface = 0;
            onSurfaceLabel = 0;
            onPrimary = 0;
            surface = 0;
            background = 0;
        }
        if ((j & 3) != 0) {
            ViewBindings.styleButton(this.button, primary, onPrimary, background);
            this.titleView.setTextColor(onSurfaceLabel);
            this.subtitleView.setTextColor(onSurface);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // card's own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(surface));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags rather than ORing them, which drops a pending bit 1; mask 3 still
            // repaints everything, so nothing is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only slot 0, the action state, is observed here.
        if (i != 0) {
            return false;
        }
        return onChangeActionState((BaseColorViewModel) obj, fieldId);
    }

    private boolean onChangeActionState(BaseColorViewModel colorModel, int fieldId) {
        // Only field id 0 marks the state dirty; a change to any other single property returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setActionState((BaseColorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
