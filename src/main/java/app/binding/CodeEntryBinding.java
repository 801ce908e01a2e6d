/*
 * Binds a code-entry screen: a title, an InputText, a submit button, a progress bar and an error
 * message, all colored from the payment view model's color model. Text moves both ways: the hint's
 * value is written into the field, and changeListener copies edits back into the hint. The view
 * model's events object supplies error text, loading and error visibility. Each is registered in
 * its own slot, so a change to one re-runs only the view writes that depend on it. All changes go
 * through dirtyFlags, which executeBindings takes and clears under the lock before applying them.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.payment.PaymentBaseViewModel;
import app.state.SelectionState;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;
import ui.field.ValueBinding;

public final class CodeEntryBinding extends InputButtonBinding2 {

    // Writes the typed text back into the hint binding
    public final InverseBindingListener changeListener = new InverseBindingListener() {

        // Stores the field's current text in the hint; if no hint is set, the edit is dropped. It
        // is attached to inputField only in the full-refresh block of executeBindings.
        @Override
        public final void onChange() {

            String newValue = TextBindingAdapters.getText(inputField);
            ValueBinding<String> value = hint;
            if ((value != null)) value.setValue(newValue);

        }
    };
    /**
     * Bits are 0x1 error text, 0x2 loading, 0x4 error visibility, 0x8 hint object, 0x10 view
     * model, 0x20 hint field 166 and 0x40 full refresh. The constructor replaces the all-ones
     * start value with 0x40.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout containerLayout;
    public final TextView messageView;

    public CodeEntryBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    /**
     * Slots are 0 container, 1 title, 2 input, 3 message, 4 submit button and 5 progress bar.
     * Slots 0 and 3 are kept here and the rest go to the parent class.
     */
    private CodeEntryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view,
                (ProgressBar) bindings[5],
                (TextView) bindings[1],
                (MaterialButton) bindings[4],
                (InputText) bindings[2],
                bindingComponent
        );

        // == titleText (TextView) == //
        titleText.setTag(null);
        // == inputField (InputText) == //
        inputField.setTag(null);
        // == submitButton (MaterialButton) == //
        submitButton.setTag(null);

        // == containerLayout (FrameLayout) == //
        containerLayout = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        containerLayout.setTag(null);

        // == messageView (TextView) == //
        messageView = (TextView) bindings[3];
        messageView.setTag(null);
        // == progressBar (ProgressBar) == //
        progressBar.setTag(null);

        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        // With only 0x40 set, the first executeBindings applies every property and also attaches
        // the text watcher and insets.
        invalidateAll();

    }

    @Override
    public final void setHint(ValueBinding<String> hint) {
        updateRegistration(3, hint);
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setViewModel(PaymentBaseViewModel viewModel) {
        // Slot 4 watches the view model; bit 0x10 reloads the colors and re-reads all three events
        // observables.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ValueBinding<String> hint = this.hint;
        PaymentBaseViewModel viewModel = this.viewModel;
        String hintGetValue = null;
        String eventsMessageActual = null;
        int primaryColor = 0;
        int backgroundColor = 0;
        int errorColor = 0;
        int onBackgroundColor = 0;
        int onPrimaryColor = 0;
        boolean eventsVisible = false;
        SelectionState eventsObj = null;
        ColorModel colorModel = null;
        boolean eventsSecondaryVisible = false;
        // Mask 0x68 covers the hint object, its field 166 and a full refresh; a null hint yields
        // null text.
        if ((dirtyFlags & 0x68L) != 0) {
            if (hint != null) {
                hintGetValue = hint.getValue();
            }
        }
        // Mask 0x57 gathers every bit that depends on the view model: the model itself, the three
        // events observables and a full refresh. events is read whenever any of them is set,
        // because each inner block needs it.
        if ((dirtyFlags & 0x57L) != 0) {
            // Colors reload only for a new view model or a full refresh. Otherwise the locals stay
            // 0, but the 0x50 write block below is skipped too, so they are never applied.
            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    colorModel = viewModel.colorModel;
                }
                if (colorModel != null) {
                    primaryColor = colorModel.getPrimaryColor();
                    backgroundColor = colorModel.getBackgroundColor();
                    errorColor = colorModel.getErrorColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    onPrimaryColor = colorModel.getOnPrimaryColor();
                }
            }
            if (viewModel != null) {
                eventsObj = viewModel.events;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField eventsMessage = null;
                if (eventsObj != null) {
                    eventsMessage = (ObservableField) eventsObj.errorText;
                }
                // Re-registering on each pass moves slot 0 onto the error text of the current
                // events object. Slots 1 and 2 follow the same pattern for loading and error
                // visibility.
                updateRegistration(0, eventsMessage);
                if ((eventsMessage != null)) {
                    eventsMessageActual = (String) eventsMessage.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableBoolean eventsVisibility = null;
                if ((eventsObj != null)) {
                    eventsVisibility = (ObservableBoolean) eventsObj.loading;
                }
                updateRegistration(1, eventsVisibility);
                if ((eventsVisibility != null)) {
                    eventsVisible = eventsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableBoolean eventsSecondaryVisibility = null;
                if ((eventsObj != null)) {
                    eventsSecondaryVisibility = (ObservableBoolean) eventsObj.errorVisible;
                }
                updateRegistration(2, eventsSecondaryVisibility);
                if ((eventsSecondaryVisibility != null)) {
                    eventsSecondaryVisible = eventsSecondaryVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            titleText.setTextColor(onBackgroundColor);
            ViewBindings.setInputColor(inputField, onBackgroundColor);
            inputField.setColor(colorModel);
            ViewBindings.styleButton(submitButton, primaryColor, onPrimaryColor, backgroundColor);
            messageView.setTextColor(errorColor);
            // Tint lists on these views need API 21 or later; on older builds this block is
            // skipped.
            if (getBuildSdkInt() >= 21) {
                containerLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextBindingAdapters.setText(inputField, hintGetValue);
        }
        // Runs only when bit 0x40 is set, not on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {
            TextBindingAdapters.setTextWatcher(inputField, changeListener);
            InsetsHelper.applyWindowInsets(containerLayout, false, false, true, true, false);
        }
        // Example: loading turns true, so onChangeEventsVisible sets 0x2 and the next pass runs
        // with flags 0x2. Only the 0x57 read step and this block run, which hides the submit
        // button and shows the progress bar; false reverses both.
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindings.setInvisible(submitButton, eventsVisible);
            ViewBindings.setVisible(progressBar, eventsVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ViewBindings.setVisible(messageView, eventsSecondaryVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextBindingAdapters.setText(messageView, eventsMessageActual);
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
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEventsMessage((ObservableField) object, fieldId);
            case 1:
                return onChangeEventsVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEventsSecondaryVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeHint((ValueBinding) object, fieldId);
            case 4:
                return onChangeViewModel((PaymentBaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEventsMessage(ObservableField eventsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventsVisible(ObservableBoolean eventsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventsSecondaryVisible(ObservableBoolean eventsSecondaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ValueBinding hint, int fieldId) {
        // Field id 0 is a whole-object change and 166 a single-property change. They set separate
        // bits, but either one rewrites the input text through mask 0x68.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PaymentBaseViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids must match those passed to notifyPropertyChanged in the setters.
        if (61 == variableId) {
            setHint((ValueBinding<String>) variable);
        } else if (172 == variableId) {
            setViewModel((PaymentBaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
