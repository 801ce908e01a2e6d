/*
 * Binds a form card with a single input. A ValidatedBinding supplies the field's text and valid
 * state, and a SelectionState supplies loading, error text and error visibility. The client view
 * model supplies colors, the input mask and the close action. Each source sets its own bit in
 * mDirtyFlags, and executeBindings re-reads and re-applies only the views whose bits, or the
 * initial-bind bit 0x100, are set. The observables nested in the state and the text are registered
 * inside executeBindings, so their change notices start only after a pass has read them. Typed
 * text flows back through textWatcher into the bound field.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

import app.ui.TextFocusUtils;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import ui.field.ValidatedBinding;
import app.viewmodel2.BaseColorViewModel;
import app.common.CurrencyPhoneFormatter;
import listeners.ClickListener;
import app.state.SelectionState;
import adapters.TextBindingAdapters;
import viewmodel.client.ClientViewModelBase;

public final class InputFieldBinding4 extends CardFormBinding implements ClickListener.IndexCallback {
    /**
     * Reads the current text of inputText and writes it into text1; it is attached to the input
     * once, on the initial-bind pass.
     */
    public final InverseBindingListener textWatcher;
    /**
     * Has this object as its callback with id 1 and is set on the card during the initial-bind
     * pass.
     */
    public final ClickListener clearClickListener;
    /**
     * Bits: 0x1 state loading, 0x2 state error text, 0x4 state error visibility, 0x8 text valid
     * state, 0x10 text object, 0x20 view model, 0x40 state object, 0x80 text property 166, 0x100
     * initial bind.
     */
    public long mDirtyFlags;
    /**
     * Views the parent does not hold, taken from slots 4, 3 and 0 of the mapped array in the
     * constructor.
     */
    public final TextView hintView;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;

    public InputFieldBinding4(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, null));
    }

    private InputFieldBinding4(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root,
                (ConstraintLayout) bindings[8], (ImageView) bindings[2], (MaterialCardView) bindings[1],
                (MaterialButton) bindings[10], (TextView) bindings[12], (TextView) bindings[5], (InputText) bindings[9],
                (ProgressBar) bindings[11], (TextView) bindings[6], (TextView) bindings[7]);
        // Pushes the typed text back into the bound field
        this.textWatcher = new InverseBindingListener() {

            @Override
            public final void onChange() {
                String text = TextBindingAdapters.getTextString(InputFieldBinding4.this.inputText);
                ValidatedBinding<String> field = text1;

                // With no field bound, the typed text is dropped.
                boolean hasField = false;
                if (field != null) hasField = true;
                if (hasField) {
                    field.setValue(text);
                }
            }
        };
        // -1 dirties every bit until invalidateAll below replaces the flags with 0x100, which
        // every mask in executeBindings includes, so the first pass runs every branch.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.icon.setTag(null);
        this.card.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.hintView = (TextView) bindings[4];
        this.hintView.setTag(null);
        this.inputText.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clearClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setText(@Nullable ValidatedBinding<String> Text2) {
        // Slot 4 watches the field object itself; its validState is registered separately under
        // slot 3 when executeBindings reads it.
        updateRegistration(4, Text2);
        this.text1 = Text2;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setState(@Nullable SelectionState State2) {
        // The state object is not registered, so only a new state set here raises 0x40. Its
        // loading, errorText and errorVisible observables are registered under slots 0 to 2 when
        // executeBindings reads them.
        this.state = State2;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ClientViewModelBase viewModel) {
        // Registers the view model under slot 5; its colors and formatter are read under mask
        // 0x120.
        updateRegistration(5, viewModel);
        ((CardFormBinding) this).viewModel1 = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(172);
        requestRebind();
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
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Dispatches by the slot given to updateRegistration: slots 0 to 2 are the state's
     * observables, 3 the text's valid state, 4 the text field and 5 the view model.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateUseful((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeState((ObservableField) object, fieldId);
            case 2:
                return onChangeState1Active((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeText1InProgress((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeText((ValidatedBinding) object, fieldId);
            case 5:
                return onChangeViewModel((ClientViewModelBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStateUseful(ObservableBoolean state12, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeState(ObservableField state13, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeState1Active(ObservableBoolean state14, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeText1InProgress(ObservableBoolean text12, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * fieldId 0 marks the whole field (0x10) and property 166 sets 0x80. Both fall under mask
     * 0x190, so either one makes executeBindings push the value into inputText again, but only
     * 0x10 also re-reads validity through 0x118.
     */
    private boolean onChangeText(ValidatedBinding<String> text3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId != 166) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
            }
            return true;
        }
    }

    private boolean onChangeViewModel(ClientViewModelBase viewModel2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so changes made during the pass are kept
        // for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectionState state1 = this.state;
        ValidatedBinding<String> text13 = this.text1;
        BaseColorViewModel viewModel = this.viewModel1;

        boolean stateLoading;
        String stateErrorText;
        boolean stateErrorVisible;
        // 0x147 is the union of the three state masks below. Each adds the initial bit 0x100 and
        // the state bit 0x40 to its own observable's bit, so a new state re-reads all three, while
        // a change in one observable re-reads only that one.
        if ((0x147L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean loading = state1 != null ? (ObservableBoolean) state1.loading : null;
                // Points slot 0 at the current state's loading flag; a null state registers null
                // and reads false.
                updateRegistration(0, loading);
                stateLoading = loading != null ? loading.get() : false;
            } else {
                stateLoading = false;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField errorTextField = state1 != null ? (ObservableField) state1.errorText : null;
                updateRegistration(1, errorTextField);
                stateErrorText = errorTextField != null ? (String) errorTextField.get() : null;
            } else {
                stateErrorText = null;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableBoolean errorVisible = state1 != null ? (ObservableBoolean) state1.errorVisible : null;
                updateRegistration(2, errorVisible);
                stateErrorVisible = errorVisible != null ? errorVisible.get() : false;
            } else {
                stateErrorVisible = false;
            }
        } else {
            stateErrorVisible = false;
            stateLoading = false;
            stateErrorText = null;
        }

        String textValue;
        boolean textValid;
        // 0x198 joins the value mask 0x190 and the validity mask 0x118. For example, a change of
        // validState alone (0x8) re-reads validity but leaves textValue null, and that null is
        // never written because the step that sets inputText also tests 0x190.
        if ((dirtyFlags & 0x198L) != 0) {
            textValue = (dirtyFlags & 0x190L) != 0 && text13 != null ? text13.getValue() : null;
            if ((dirtyFlags & 0x118L) != 0) {
                ObservableBoolean valid = text13 != null ? text13.validState : null;
                updateRegistration(3, valid);
                textValid = valid != null ? valid.get() : false;
            } else {
                textValid = false;
            }
        } else {
            textValue = null;
            textValid = false;
        }

        // 0x120 is the view model bit plus the initial bit; the result is kept so the apply step
        // below tests the same condition.
        long colorFlags = 0x120L & dirtyFlags;
        ColorModel colorModel;
        String _cardFormHintCurrencyApply;
        String _cardFormHintApply;
        int errorColor;
        int onBackgroundColor;
        int onPrimaryColor;
        int BackgroundColor;
        int primaryColor;
        int onBackgroundLabelColor;
        if (colorFlags != 0) {
            CurrencyPhoneFormatter inputFormat;
            if (viewModel != null) {
                colorModel = viewModel.colorModel;
                inputFormat = viewModel.formatter;
            } else {
                inputFormat = null;
                colorModel = null;
            }
            // Without a color model every color falls back to 0, which draws transparent.
            if (colorModel != null) {
                onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                primaryColor = colorModel.getPrimaryColor();
                BackgroundColor = colorModel.getBackgroundColor();
                errorColor = colorModel.getErrorColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                onPrimaryColor = colorModel.getOnPrimaryColor();
            } else {
                onBackgroundLabelColor = 0;
                primaryColor = 0;
                BackgroundColor = 0;
                errorColor = 0;
                onBackgroundColor = 0;
                onPrimaryColor = 0;
            }
            // For example, a mask of " [00] 00 " becomes the hint "00 00" after trimming and
            // removing the brackets, while the raw mask is passed on unchanged.
            if (inputFormat != null) {
                // The hint is the mask without its bracket markers
                _cardFormHintCurrencyApply = inputFormat.maskedPhone.trim().replaceAll("[\\[\\]]", "");
                _cardFormHintApply = inputFormat.maskedPhone;
            } else {
                _cardFormHintApply = null;
                _cardFormHintCurrencyApply = null;
            }
        } else {
            _cardFormHintApply = null;
            _cardFormHintCurrencyApply = null;
            onBackgroundColor = 0;
            onPrimaryColor = 0;
            colorModel = null;
            BackgroundColor = 0;
            primaryColor = 0;
            errorColor = 0;
            onBackgroundLabelColor = 0;
        }

        // Runs only on the first pass or after invalidateAll, so insets, the card listener, the
        // focus state and the inverse text watcher are attached once rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            InsetsHelper.applyWindowInsets(this.root, false, false, false, true, false);
            this.card.setOnClickListener(this.clearClickListener);
            InsetsHelper.applyWindowInsets(this.card, false, false, true, false, false);
            TextFocusUtils.setFocusState(this.inputText, true);
            TextBindingAdapters.setTextWatcher(this.inputText, this.textWatcher);
        }
        if (colorFlags != 0) {
            ViewBindings.setImageTint(this.icon, onBackgroundColor);
            ViewBindings.styleButton(this.submitButton, primaryColor, onPrimaryColor, BackgroundColor);
            this.errorText.setTextColor(errorColor);
            this.subtitleText.setTextColor(primaryColor);
            this.rootLayout.setBackground(new ColorDrawable(BackgroundColor));
            this.labelView.setTextColor(onBackgroundColor);
            this.hintView.setTextColor(onBackgroundLabelColor);
            // The raw mask goes to the text watcher, while the version without brackets becomes
            // the visible hint.
            TextFocusUtils.attachTextWatcher(this.inputText, _cardFormHintApply);
            this.inputText.setHint(_cardFormHintCurrencyApply);
            this.inputText.setColor(colorModel);
            this.titleText.setTextColor(onBackgroundLabelColor);
            this.hintText.setTextColor(onBackgroundLabelColor);
            // Tint lists need API 21, so older builds skip the card tint and the progress bar
            // color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setBackgroundTintList(ColorStateList.valueOf(BackgroundColor));
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        // Each apply step repeats the mask of its read, so the false or null defaults from skipped
        // reads are never written to a view.
        if ((0x141L & dirtyFlags) != 0) {
            ViewBindings.setLoading(this.submitButton, stateLoading);
            ViewBindings.setVisible(this.progressBar, stateLoading);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            this.submitButton.setEnabled(textValid);
        }
        if ((0x144L & dirtyFlags) != 0) {
            ViewBindings.setVisible(this.errorText, stateErrorVisible);
        }
        if ((0x142L & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.errorText, stateErrorText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBindingAdapters.setText(this.inputText, textValue);
        }
    }

    /**
     * Ignores the id. When a view model is bound, it calls the error handler's onBackClicked first
     * and then dismisses the view model; with no view model the tap does nothing.
     */
    @Override
    public final void selectIndex(int sourceId) {
        ClientViewModelBase viewModel1 = this.viewModel1;
        if (viewModel1 != null) {
            viewModel1.errorHandler.onBackClicked();
            viewModel1.dismiss();
        }
    }

    /**
     * Ids 61, 144 and 172 select the text, state and view model setters; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            setText((ValidatedBinding<String>) variable);
        } else if (144 == variableId) {
            setState((SelectionState) variable);
        } else if (172 == variableId) {
            setViewModel((ClientViewModelBase) variable);
        } else {
            return false;
        }
        return true;
    }
}
