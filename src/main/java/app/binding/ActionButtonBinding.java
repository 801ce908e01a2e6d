/*
 * Binds an input panel's views to two variables: a SelectionState that supplies an error message,
 * an error-visibility flag and a loading flag, and a ButtonColorModel that supplies colors and an
 * enabled state. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs are marked. Observables read during a pass are registered under local ids 0
 * to 3, which onFieldChange maps back to bits, so a later change to one of them refreshes only the
 * views that depend on it.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import codeentry.ButtonColorModel;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;
import app.state.SelectionState;

/**
 * Binding for an input with action buttons, a helper text and a progress indicator.
 */

public final class ActionButtonBinding extends InputButtonBinding {

    /**
     * Bits of pending changes: 0x1 loading flag, 0x2 error text, 0x4 error visibility, 0x8 color
     * model replaced or changed, 0x10 input replaced, 0x20 the color model's field 151, 0x40 full
     * refresh. Higher bits are set only inside executeBindings to record which branch was taken.
     * The field starts with every bit set, and invalidateAll in the constructor then narrows it to
     * 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * Frame from slot 0 of the mapped views; it receives the background tint and the window
     * insets.
     */
    public final FrameLayout backgroundFrame;

    public ActionButtonBinding(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 7, null, null));
    }

    private ActionButtonBinding(View view, DataBindingComponent bindings, Object[] views) {
        super(bindings, view, (MaterialButton) views[4],
                (TextView) views[1],
                (InputText) views[2],
                (MaterialButton) views[5],
                (TextView) views[3],
                (ProgressBar) views[6]);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.inputText.setTag(null);
        this.secondaryButton.setTag(null);
        this.helperText.setTag(null);
        this.backgroundFrame = (FrameLayout) views[0];
        this.backgroundFrame.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so that looking up the binding for that view
        // returns this instance.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind through the 0x40 bit.
        invalidateAll();
    }

    @Override
    public final void setInput(SelectionState input) {
        // The input is not registered as an observable, so only replacing it through this setter
        // marks 0x10; changes inside it arrive through the observables registered in
        // executeBindings.
        this.input = input;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Announces the change under property id 144, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(144);
        requestRebind();
    }
    @Override
    public final void setInputState(ButtonColorModel inputState) {
        // Registering under local id 3 makes onFieldChange route the model's own change
        // notifications to onChangeInputState.
        updateRegistration(3, inputState);
        this.inputState = inputState;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectionState input = this.input;
        ButtonColorModel inputState = this.inputState;
        String inputMessageValue = null;

        // 0x52 covers a full refresh, a new input or a changed message observable; the observable
        // is re-registered even when it is null, which drops the previous registration.
        if ((dirtyFlags & 0x52L) != 0L) {
            ObservableField inputMessage = null;
            if (input != null) {
                // read input.message
                inputMessage = (ObservableField) input.errorText;
            }
            updateRegistration(1, inputMessage);
            if (inputMessage != null) {
                inputMessageValue = (String) inputMessage.get();
            }
        }
        // These branch bits chain the checks below: 0x100 means the error-visibility flag must be
        // read, and 0x1000 together with 0x4000 mean the loading flag must be read for the
        // secondary button and the progress bar.
        if ((dirtyFlags & 0x55L) != 0L) {
            if ((dirtyFlags & 0x54L) != 0L) {
                dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
            }
        }

        ColorModel colorModel = null;
        int colorModelPrimaryColor = 0;
        int colorModelBackgroundColor = 0;
        int colorModelErrorColor = 0;
        int colorModelOnBackgroundColor = 0;
        int colorModelOnPrimaryColor = 0;
        boolean inputStateEnabled = false;
        // 0x79 covers every bit that can change the action button's visibility: a full refresh,
        // either variable, field 151 or the loading flag.
        if ((dirtyFlags & 0x79L) != 0L) {
            // Colors are re-read only for a full refresh or a color model change (0x48); a null
            // model leaves every color at 0.
            if ((dirtyFlags & 0x48L) != 0L) {
                if (inputState != null) {
                    // read inputState.colorModel
                    colorModel = inputState.colorModel;
                }
                if (colorModel != null) {
                    colorModelPrimaryColor = colorModel.getPrimaryColor();
                    colorModelBackgroundColor = colorModel.getBackgroundColor();
                    colorModelErrorColor = colorModel.getErrorColor();
                    colorModelOnBackgroundColor = colorModel.getOnBackgroundColor();
                    colorModelOnPrimaryColor = colorModel.getOnPrimaryColor();
                }
            }
            if (inputState != null) {
                // read inputState.enabled
                inputStateEnabled = inputState.isEnabled();
            }
            // Records the enabled branch: 0x400 when enabled, which also causes the loading flag
            // to be read and negated, or 0x200 when disabled.
            dirtyFlags |= inputStateEnabled ? 0x400L : 0x200L;
        }

        boolean inputSelected = false;
        boolean inputNotSelected = false;
        boolean inputPressed = false;
        if ((dirtyFlags & 0x5500L) != 0L) {
            // The value read here comes from input.loading and is registered under local id 0.
            if ((dirtyFlags & 0x5400L) != 0L) {
                ObservableBoolean selectedState = null;
                if (input != null) {
                    // read input.selectedState
                    selectedState = (ObservableBoolean) input.loading;
                }
                updateRegistration(0, selectedState);
                if (selectedState != null) {
                    inputSelected = selectedState.get();
                }
                // The negation is needed for the action button (0x400) or the secondary button
                // (0x1000).
                if ((dirtyFlags & 0x1400L) != 0L) {
                    inputNotSelected = !inputSelected;
                }
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                ObservableBoolean pressedState = null;
                if (input != null) {
                    // read input.pressedState
                    pressedState = (ObservableBoolean) input.errorVisible;
                }
                // The value read here comes from input.errorVisible and is registered under local
                // id 2.
                updateRegistration(2, pressedState);
                if (pressedState != null) {
                    inputPressed = pressedState.get();
                }
            }
        }
        // Without 0x54 the helper text visibility is not updated, so the value is forced to its
        // default.
        if ((dirtyFlags & 0x54L) == 0L) {
            inputPressed = false;
        }
        // the action button is shown for an enabled state while nothing is selected
        boolean actionButtonVisible = (dirtyFlags & 0x79L) != 0L && inputStateEnabled ? inputNotSelected : false;
        // The secondary button follows inputNotSelected alone, while the action button also needs
        // the model enabled. For example, an enabled model with loading true hides both buttons
        // and shows the progress bar.
        boolean secondaryButtonVisible = false;
        if ((dirtyFlags & 0x51L) != 0L) {
            secondaryButtonVisible = inputNotSelected;
        } else {
            // When 0x51 is clear the progress bar is not updated, so inputSelected falls back to
            // its default.
            inputSelected = false;
        }

        if ((dirtyFlags & 0x79L) != 0L) {
                ViewBindings.setVisible(this.actionButton, actionButtonVisible);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
                // All color updates share the 0x48 condition, so a new model restyles every view
                // in one pass; the input view receives the whole model, which may be null.
                this.actionButton.setStrokeColor(ColorStateList.valueOf(colorModelPrimaryColor));
                ViewBindings.styleButton(this.actionButton, colorModelBackgroundColor, colorModelPrimaryColor, colorModelBackgroundColor);
                this.titleView.setTextColor(colorModelOnBackgroundColor);
                ViewBindings.tintCompoundDrawables(this.inputText, colorModelPrimaryColor);
                this.inputText.setColor(colorModel);
                ViewBindings.styleButton(this.secondaryButton, colorModelPrimaryColor, colorModelOnPrimaryColor, colorModelBackgroundColor);
                this.helperText.setTextColor(colorModelErrorColor);
                // Background and indeterminate tint lists exist only from API 21, so older devices
                // keep the layout's own colors.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.backgroundFrame.setBackgroundTintList(ColorStateList.valueOf(colorModelBackgroundColor));
                    this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(colorModelPrimaryColor));
                }
        }
        if ((dirtyFlags & 0x51L) != 0L) {
                ViewBindings.setVisible(this.secondaryButton, secondaryButtonVisible);
                // The progress bar is visible exactly while input.loading is true.
                ViewBindings.setVisible(this.progressBar, inputSelected);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
                // Visibility comes from input.errorVisible and the text from input.errorText, and
                // each is refreshed under its own bit.
                ViewBindings.setVisible(this.helperText, inputPressed);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
                TextBindingAdapters.setText(this.helperText, inputMessageValue);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
                // Insets are applied only on a full refresh (0x40), not on each variable change.
                InsetsHelper.applyWindowInsets(this.backgroundFrame, false, false, true, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the pending bits; 0x40 alone still triggers
                // every update above, because each mask includes it.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 loading, 1 error text, 2 error
        // visibility, 3 color model. Any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeInputSelectedState((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeInputMessage((ObservableField) object, fieldId);
        case 2 :
            return onChangeInputPressedState((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeInputState((ButtonColorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputSelectedState(ObservableBoolean inputSelectedState, int fieldId) {
        // Field id 0 signals that the observable as a whole changed; returning true makes the
        // caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputMessage(ObservableField inputMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputPressedState(ObservableBoolean inputPressedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputState(ButtonColorModel inputState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 151) {
            // Field 151 of the color model marks 0x20, which re-reads the enabled state and button
            // visibility but not the colors.
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (144 == variableId) {
            setInput((SelectionState) variable);
        } else if (172 == variableId) {
            setInputState((ButtonColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
