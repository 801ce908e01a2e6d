/*
 * Colors and shows a card with a label, a value and an action button from a MenuViewModel, and
 * sends clicks on the button back into that view model. Changes arrive through setViewModel or
 * through onFieldChange from the two registered observables, and they set bits in dirtyFlags.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the lock and
 * updates only the views whose inputs changed. Local field 0 is the view model and local field 1
 * is the observable flag that drives the card's visibility.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import listeners.ClickListener;
import app.menu.MenuViewModel;
import app.state.SelectionState;
import app.ui.ViewBindings;

public final class ColoredCardBinding extends ButtonCardBinding implements ClickListener.IndexCallback {

    // 1: view model, 2: selection flag, 4: initial bind
    public long dirtyFlags = -1L;
    public final TextView labelView;
    public final TextView valueView;
    public final ClickListener clickHandler;

    public ColoredCardBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects four views in the order the private constructor reads them: card 0,
        // label 1, value 2, button 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private ColoredCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (MaterialButton) views[3], (MaterialCardView) views[0]);
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.labelView = (TextView) views[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) views[2];
        this.valueView.setTag(null);
        // Storing the binding as a tag on the root lets later lookups for this view find this
        // binding.
        view.setTag(R.id.dataBinding, this);
        // The handler calls selectIndex with source id 1; it is created once here and attached to
        // the button only on the initial bind.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(MenuViewModel menuViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; notices about other
        // properties are reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewModel(MenuViewModel menuViewModel) {
        // Registers the new view model as local field 0 so its change notices reach onFieldChange,
        // replacing whatever was registered before.
        updateRegistration(0, menuViewModel);
        this.viewModel = menuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void selectIndex(int sourceId) {
        MenuViewModel menuViewModel = this.viewModel;
        // With no view model set, a click does nothing.
        if (menuViewModel != null) {
            menuViewModel.analytics.logActionClick();
            menuViewModel.menuRepository.subscribeAll();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits inside the lock keeps any change that arrives during
            // this pass for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel menuViewModel = this.viewModel;
        // Mask 7 covers view model, flag and initial bind; any of them means the flag is read
        // again and the visibility reapplied.
        long selectionDirty = dirty & 7;
        int primaryColor = 0;
        boolean selected;
        int surfaceColor;
        int onPrimaryColor;
        int backgroundColor;
        int onSurfaceLabelColor;
        int onSurfaceColor;
        // When a ColorModel is found, break skips the zeroing below so the six colors keep their
        // values; otherwise every color falls back to 0. For example dirty = 2 (only the flag
        // changed) reaches the zeroing, but the colors are not applied because 2 & 5 is 0.
        colors:
        {
            if (selectionDirty != 0) {
                ColorModel colorModel = null;
                SelectionState selectionState = menuViewModel != null ? menuViewModel.loadingState : null;
                ObservableBoolean observableBoolean = selectionState != null ? (ObservableBoolean) selectionState.errorVisible : null;
                // Registering on every pass follows a swapped view model to its new observable, so
                // later flips of that flag arrive as local field 1.
                updateRegistration(1, observableBoolean);
                selected = observableBoolean != null ? observableBoolean.get() : false;
                // Colors depend only on the view model and the initial bind (mask 5), not on the
                // flag.
                if ((dirty & 5) != 0) {
                    if (menuViewModel != null) {
                        colorModel = menuViewModel.colorModel;
                    }
                    if (colorModel != null) {
                        onSurfaceColor = colorModel.getOnSurfaceColor();
                        primaryColor = colorModel.getPrimaryColor();
                        surfaceColor = colorModel.getSurfaceColor();
                        onPrimaryColor = colorModel.getOnPrimaryColor();
                        backgroundColor = colorModel.getBackgroundColor();
                        onSurfaceLabelColor = colorModel.getOnSurfaceLabelColor();
                        break colors;
                    }
                }
            } else {
                selected = false;
            }
            onSurfaceColor = 0;
            onSurfaceLabelColor = 0;
            surfaceColor = 0;
            onPrimaryColor = 0;
            backgroundColor = 0;
        }
        // The click listener is attached once, on the initial bind.
        if ((4 & dirty) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
        if ((5 & dirty) != 0) {
            ViewBindings.styleButton(this.actionButton, primaryColor, onPrimaryColor, backgroundColor);
            this.labelView.setTextColor(onSurfaceColor);
            this.valueView.setTextColor(onSurfaceLabelColor);
            // View.setBackgroundTintList exists from API 21, so on older builds the card keeps its
            // default background.
            if (getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }
        if (selectionDirty != 0) {
            ViewBindings.setVisible(this.cardView, selected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 4, which lies inside both the color
            // mask 5 and the selection mask 7, so the next pass refreshes every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 the flag; any other id is left unhandled.
        if (localFieldId == 0) {
            return onChangeViewModel((MenuViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 100 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (100 == variableId) {
            setViewModel((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
