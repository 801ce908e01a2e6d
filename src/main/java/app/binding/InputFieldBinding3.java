/*
 * Binds a search input screen: title, masked input field, status text, submit button and loading
 * indicator. It is fed by a ValidatedBinding<String> for the typed value and a SearchViewModel for
 * colors and request state. The field is two-way: typed text is written back into the hint's value
 * by an inverse listener, and changes to that value or to its valid flag arrive through
 * onFieldChange. Each setter or observable change ORs a dirty bit and requests a rebind;
 * executeBindings takes the bits and updates only the views they cover.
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

import adapters.TextBindingAdapters;
import ui.field.ValidatedBinding;
import checkin.SearchViewModel;
import app.state.SelectionState;
import app.ui.TextFocusUtils;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

public final class InputFieldBinding3 extends SearchInputBinding {

    /**
     * Dirty bits: 0x1 actions error text, 0x2 actions loading, 0x4 actions error visibility, 0x8
     * hint valid flag, 0x10 hint replaced, 0x20 view model, 0x40 hint value (property id 166),
     * 0x80 full rebind.
     */
    public long mDirtyFlags = -1;
    // Inverse Binding Event Handlers
    public final InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the watcher attached on a full rebind. It copies the field's current text into
        // the hint; with no hint bound, the text stays only in the view.
        @Override
        public final void onChange() {
            // Inverse of Hint.value
            String callbackArg_0 = TextBindingAdapters.getTextString(inputField);
            // localize variables for thread safety
            ValidatedBinding<String> hint = InputFieldBinding3.this.hint;
            // Hint != null
            boolean hintJavaLangObjectNull = (hint) != (null);
            if (hintJavaLangObjectNull) {
                hint.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Screen root at index 0; it gets the background tint and the window insets.
     */
    public final FrameLayout mboundView0;
    /**
     * Status line at index 3: shown in the error color while the actions report an error, holding
     * their error text.
     */
    public final TextView statusText;

    public InputFieldBinding3(View root, DataBindingComponent bindingComponent) {
        // 6 bound views: 0 root, 1 title, 2 input, 3 status, 4 submit button, 5 loading indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private InputFieldBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes root first and the binding component last; the casts follow
        // indices 5, 1, 4 and 2.
        super(root, (ProgressBar) bindings[5]
        , (TextView) bindings[1]
        , (MaterialButton) bindings[4]
        , (InputText) bindings[2]
        , bindingComponent
        );
        this.titleView.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.loadingIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x80, so the first pass also attaches the watchers and the insets.
        invalidateAll();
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
            // 0x80 is in every mask tested by executeBindings, so it refreshes all views and also
            // runs the one-time setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the actions' error text, loading and error-visible observables; slot 3
        // is the hint's valid flag, slot 4 the hint and slot 5 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeAutofilledData((ObservableField) object, fieldId);
            case 1 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowsErrorMessage((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeValid((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHint((ValidatedBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutofilledData(ObservableField AutofilledData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsErrorMessage(ObservableBoolean ShowsErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValid(ObservableBoolean Valid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(ValidatedBinding Hint, int fieldId) {
        // Property id 0 from the hint means it changed as a whole (0x10); id 166 means only the
        // value changed (0x40). Both lead to reading the value again, but only 0x10 also reads the
        // valid flag again, because the 0x98 mask lacks 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // the hint's value property changed
        else if (fieldId == 166) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setHint(ValidatedBinding<String> Hint) {
        // Slot 4, so hint notifications reach onChangeHint.
        updateRegistration(4, Hint);
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 61 is the id that setVariable uses for the hint.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SearchViewModel ViewModel) {
        // Slot 5; the actions' observables are registered separately during executeBindings.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 172 is the view model's id in setVariable.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock; changes made during the pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValidatedBinding hint = this.hint;
        SearchViewModel viewModel = this.viewModel;
        String hintValue;
        boolean hintValidGet;

        // 0xd8 covers every bit that involves the hint: value, valid flag, replacement and full
        // rebind.
        if ((dirtyFlags & 0xd8L) != 0) {
            // read Hint.value
            hintValue = (dirtyFlags & 0xd0L) != 0 && hint != null ? (String) hint.getValue() : null;
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableBoolean hintValid;
                if (hint != null) {
                    // read Hint.valid
                    hintValid = hint.validState;
                } else {
                    hintValid = null;
                }
                // Slot 3 follows whatever validState the current hint holds.
                updateRegistration(3, hintValid);
                if (hintValid != null) {
                    // read Hint.valid.get()
                    hintValidGet = hintValid.get();
                } else {
                    // No hint or no valid flag leaves the submit button disabled.
                    hintValidGet = false;
                }
            } else {
                hintValidGet = false;
            }
        } else {
            hintValidGet = false;
            hintValue = null;
        }

        String viewModelActionsMessageGet;
        boolean viewModelActionsIsLoadingGet;
        boolean viewModelActionsShowsErrorGet;
        int viewModelColorModelPrimaryColor;
        int viewModelColorModelBackgroundColor;
        int viewModelColorModelErrorColor;
        int viewModelColorModelOnBackgroundColor;
        int viewModelColorModelOnPrimaryColor;
        ColorModel viewModelColorModel;
        // 0xa7: anything on the view model side, meaning its actions' three observables, the view
        // model itself or a full rebind.
        if ((dirtyFlags & 0xa7L) != 0) {
            // Colors are read only when the view model was replaced or on a full rebind. Without a
            // colorModel every color is 0 and the input gets a null model.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.colorModel
                    viewModelColorModel = viewModel.colorModel;
                } else {
                    viewModelColorModel = null;
                }
                if (viewModelColorModel != null) {
                    viewModelColorModelPrimaryColor = viewModelColorModel.getPrimaryColor();
                    viewModelColorModelBackgroundColor = viewModelColorModel.getBackgroundColor();
                    viewModelColorModelErrorColor = viewModelColorModel.getErrorColor();
                    viewModelColorModelOnBackgroundColor = viewModelColorModel.getOnBackgroundColor();
                    viewModelColorModelOnPrimaryColor = viewModelColorModel.getOnPrimaryColor();
                } else {
                    viewModelColorModelPrimaryColor = 0;
                    viewModelColorModelBackgroundColor = 0;
                    viewModelColorModelErrorColor = 0;
                    viewModelColorModelOnBackgroundColor = 0;
                    viewModelColorModelOnPrimaryColor = 0;
                }
            } else {
                viewModelColorModelPrimaryColor = 0;
                viewModelColorModelBackgroundColor = 0;
                viewModelColorModelErrorColor = 0;
                viewModelColorModelOnBackgroundColor = 0;
                viewModelColorModelOnPrimaryColor = 0;
                viewModelColorModel = null;
            }
            SelectionState viewModelActions;
            if (viewModel != null) {
                // read ViewModel.actions
                viewModelActions = viewModel.actions;
            } else {
                viewModelActions = null;
            }
            // Each actions observable is registered again in its slot, so a new view model moves
            // the listeners with it.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField viewModelActionsMessage;
                if (viewModelActions != null) {
                    viewModelActionsMessage = (ObservableField) viewModelActions.errorText;
                } else {
                    viewModelActionsMessage = null;
                }
                updateRegistration(0, viewModelActionsMessage);
                if (viewModelActionsMessage != null) {
                    viewModelActionsMessageGet = (String) viewModelActionsMessage.get();
                } else {
                    viewModelActionsMessageGet = null;
                }
            } else {
                viewModelActionsMessageGet = null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableBoolean viewModelActionsIsLoading;
                if (viewModelActions != null) {
                    viewModelActionsIsLoading = (ObservableBoolean) viewModelActions.loading;
                } else {
                    viewModelActionsIsLoading = null;
                }
                updateRegistration(1, viewModelActionsIsLoading);
                if (viewModelActionsIsLoading != null) {
                    viewModelActionsIsLoadingGet = viewModelActionsIsLoading.get();
                } else {
                    viewModelActionsIsLoadingGet = false;
                }
            } else {
                viewModelActionsIsLoadingGet = false;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean viewModelActionsShowsError;
                if (viewModelActions != null) {
                    viewModelActionsShowsError = (ObservableBoolean) viewModelActions.errorVisible;
                } else {
                    viewModelActionsShowsError = null;
                }
                updateRegistration(2, viewModelActionsShowsError);
                if (viewModelActionsShowsError != null) {
                    viewModelActionsShowsErrorGet = viewModelActionsShowsError.get();
                } else {
                    viewModelActionsShowsErrorGet = false;
                }
            } else {
                viewModelActionsShowsErrorGet = false;
            }
        } else {
            viewModelActionsIsLoadingGet = false;
            viewModelActionsMessageGet = null;
            viewModelColorModelPrimaryColor = 0;
            viewModelColorModelBackgroundColor = 0;
            viewModelColorModelErrorColor = 0;
            viewModelColorModelOnBackgroundColor = 0;
            viewModelColorModelOnPrimaryColor = 0;
            viewModelColorModel = null;
            viewModelActionsShowsErrorGet = false;
        }
        // The input field takes the whole colorModel, which may be null, rather than single
        // colors.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleView.setTextColor(viewModelColorModelOnBackgroundColor);
            this.inputField.setColor(viewModelColorModel);
            ViewBindings.styleButton(this.submitButton, viewModelColorModelPrimaryColor, viewModelColorModelOnPrimaryColor, viewModelColorModelBackgroundColor);
            this.statusText.setTextColor(viewModelColorModelErrorColor);
            // The tint-list setters exist only from API 21.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(viewModelColorModelBackgroundColor));
                this.loadingIndicator.setIndeterminateTintList(ColorStateList.valueOf(viewModelColorModelPrimaryColor));
            }
        }
        // Pushes the hint's value into the field when the hint or its value changed; with no hint,
        // null is passed.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapters.setText(this.inputField, hintValue);
        }
        // One-time setup: a masking watcher built from the check_mask string, then the inverse
        // listener that copies edits back into the hint, then the root insets.
        if ((dirtyFlags & 0x80L) != 0) {
            InputText inputField = this.inputField;
            TextFocusUtils.attachTextWatcher(inputField, inputField.getResources().getString(R.string.check_mask));
            TextBindingAdapters.setTextWatcher(this.inputField, inputFieldandroidTextAttrChanged);
            InsetsHelper.applyWindowInsets(this.mboundView0, false, false, true, true, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // While the actions are loading, the submit button shows its loading state and the
            // indicator is visible. A missing view model or actions counts as not loading.
            ViewBindings.setLoading(this.submitButton, viewModelActionsIsLoadingGet);
            ViewBindings.setVisible(this.loadingIndicator, viewModelActionsIsLoadingGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Enabled only when the hint's valid flag is true.
            this.submitButton.setEnabled(hintValidGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewBindings.setVisible(this.statusText, viewModelActionsShowsErrorGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextBindingAdapters.setText(this.statusText, viewModelActionsMessageGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 61 sets the hint and 172 the view model; any other id returns false.
        if (61 == variableId) {
            setHint((ValidatedBinding<String>) variable);
        } else if (172 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
