/*
 * Binds a code-verification screen inside a card: a title, subtitles, an icon, a masked code
 * input, an action button with a progress bar, a helper error line and a label that highlights the
 * phone number. Three variables feed it. hint holds the code and its validity; errorState supplies
 * loading, error text and error visibility; state supplies colors, the phone, its formatter and
 * the back action. Each setter and each observed field ORs its bit into dirtyFlags, and
 * executeBindings takes and clears them under the lock, writing only the affected views. The
 * card's click listener is clickHandler, built with this binding as its ClickListener.Listener.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.common.CurrencyPhoneFormatter;
import app.state.SelectionState;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.TextFocusUtils;
import app.ui.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;
import form.FormViewModel;
import listeners.ClickListener;
import ui.field.ValidatedBinding;

public final class ExtendedCodeEntryBinding extends ChargedInputBinding implements ClickListener.Listener {

    // Writes the typed code back into the hint binding
    public final InverseBindingListener textChangeListener = new InverseBindingListener() {

        // Copies the field's current text into the hint; if no hint is set, the edit is dropped.
        // It is attached only in the full-refresh block of executeBindings.
        @Override
        public final void onChange() {

            String newValue = TextBindingAdapters.getText(inputField);
            ValidatedBinding<String> value = hint;
            if ((value != null)) value.setValue(newValue);

        }
    };
    /**
     * Bits are 0x1 loading, 0x2 error text, 0x4 error visibility, 0x8 hint validState, 0x10 hint
     * object, 0x20 state, 0x40 errorState setter, 0x80 hint field 166 and 0x100 full refresh. The
     * constructor replaces the all-ones start value with 0x100.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final TextView labelView;
    public final TextView subtitleView;

    public final ClickListener clickHandler;

    public ExtendedCodeEntryBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    /**
     * Twelve slots: 0 rootLayout, 3 labelView and 4 subtitleView are kept here. Slots 1, 2 and 5
     * to 11 go to the parent class in the order listed.
     */
    private ExtendedCodeEntryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view,
                (ImageView) bindings[2],
                (ProgressBar) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[7],
                (MaterialButton) bindings[9],
                (MaterialCardView) bindings[1],
                (InputText) bindings[8],
                bindingComponent
        );

        // == contentLayout (ConstraintLayout) == //
        root.setTag(null);
        // == titleText (TextView) == //
        titleText.setTag(null);
        // == subtitleText (TextView) == //
        subtitleText.setTag(null);
        // == iconView (ImageView) == //
        iconView.setTag(null);
        // == cardView (MaterialCardView) == //
        cardView.setTag(null);
        // == inputField (InputText) == //
        inputField.setTag(null);
        // == actionButton (MaterialButton) == //
        actionButton.setTag(null);
        // == helperText (TextView) == //
        helperText.setTag(null);

        // == rootLayout (ConstraintLayout) == //
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        rootLayout.setTag(null);
        // == labelView (TextView) == //
        labelView = (TextView) bindings[3];
        labelView.setTag(null);
        // == subtitleView (TextView) == //
        subtitleView = (TextView) bindings[4];
        subtitleView.setTag(null);
        // == progressBar (ProgressBar) == //
        progressBar.setTag(null);

        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        // == click == //
        clickHandler = new ClickListener(this, 1);

        // With only bit 0x100 set, the first pass runs every block, including the setup that needs
        // 0x100 alone.
        invalidateAll();

    }

    @Override
    public final void setHint(ValidatedBinding<String> hint) {
        // Slot 4 watches the hint object itself; its validState is watched separately in slot 3
        // during executeBindings.
        updateRegistration(4, hint);
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setErrorState(SelectionState errorState) {
        // errorState itself is not registered, so only this setter marks 0x40. Its three inner
        // fields are watched in slots 0 to 2.
        this.errorState = errorState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setState(FormViewModel state) {
        // Slot 5 watches the form view model, so a whole-object change re-runs the color and phone
        // block.
        updateRegistration(5, state);
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int position) {
        // The position is ignored. Without a state nothing happens; otherwise analytics records a
        // back click before the form is dismissed.
        FormViewModel state = this.state;
        if (state != null) {
            state.analytics.onBackClicked();
            state.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionState errorState = this.errorState;
        ValidatedBinding<String> hint = this.hint;
        FormViewModel state = this.state;
        boolean errorStateLoading = false;
        String errorStateMessage = null;
        boolean errorStateErrorVisibility = false;
        // Mask 0x147 joins the errorState setter bit, its three observable bits and a full
        // refresh. Each inner block re-points its slot at the current errorState's field and reads
        // it. A null errorState leaves loading and error visibility false and the message null.
        if ((dirtyFlags & 0x147L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean loading = null;
                if (errorState != null) {
                    loading = (ObservableBoolean) errorState.loading;
                }
                updateRegistration(0, loading);
                if ((loading != null)) {
                    errorStateLoading = loading.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField errorMessage = null;
                if (errorState != null) {
                    errorMessage = (ObservableField) errorState.errorText;
                }
                updateRegistration(1, errorMessage);
                if ((errorMessage != null)) {
                    errorStateMessage = (String) errorMessage.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableBoolean secondaryVisibility = null;
                if (errorState != null) {
                    secondaryVisibility = (ObservableBoolean) errorState.errorVisible;
                }
                updateRegistration(2, secondaryVisibility);
                if ((secondaryVisibility != null)) {
                    errorStateErrorVisibility = secondaryVisibility.get();
                }
            }
        }
        String hintGetValue = null;
        boolean hintValid = false;
        // The hint text needs 0x190 (hint object, field 166, full refresh) and validState needs
        // 0x118 (hint object, validState, full refresh). A null hint or validState leaves
        // hintValid false.
        if ((dirtyFlags & 0x198L) != 0) {
            if ((dirtyFlags & 0x190L) != 0) {
                if ((hint != null)) {
                    hintGetValue = hint.getValue();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                ObservableBoolean validState = null;
                if ((hint != null)) {
                    validState = hint.validState;
                }
                updateRegistration(3, validState);
                if ((validState != null)) {
                    hintValid = validState.get();
                }
            }
        }
        ColorModel colorModel = null;
        String phoneText = null;
        String maskedPhone = null;
        int onBackgroundLabelColor = 0;
        int primaryColor = 0;
        int errorColor = 0;
        int onPrimaryColor = 0;
        int onBackgroundColor = 0;
        int backgroundColor = 0;
        // Only a new state or a full refresh reloads colors, the phone and the masked phone. With
        // a null state or color model every color stays 0, which is transparent.
        if ((dirtyFlags & 0x120L) != 0) {
            CurrencyPhoneFormatter formatter = null;
            if (state != null) {
                colorModel = state.colorModel;
                phoneText = state.navigator7.phone;
                formatter = state.formatter;
            }
            if (colorModel != null) {
                onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                primaryColor = colorModel.getPrimaryColor();
                backgroundColor = colorModel.getBackgroundColor();
                errorColor = colorModel.getErrorColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                onPrimaryColor = colorModel.getOnPrimaryColor();
            }
            if (formatter != null) {
                maskedPhone = formatter.maskedPhone;
            }
        }
        // Setup on a full refresh: insets on root and card, the card click listener and focus on
        // the input. Then the mask watcher is built from the code_mask string, and the inverse
        // text listener is added after it.
        if ((dirtyFlags & 0x100L) != 0) {
            InsetsHelper.applyWindowInsets(root, false, false, false, true, false);
            cardView.setOnClickListener(clickHandler);
            InsetsHelper.applyWindowInsets(cardView, false, false, true, false, false);
            TextFocusUtils.setFocusState(this.inputField, true);
            InputText inputField = this.inputField;
            TextFocusUtils.attachTextWatcher(inputField, inputField.getResources().getString(R.string.code_mask));
            TextBindingAdapters.setTextWatcher(this.inputField, textChangeListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            titleText.setTextColor(primaryColor);
            subtitleText.setTextColor(onBackgroundLabelColor);
            ViewBindings.setImageTint(iconView, onBackgroundColor);
            this.inputField.setColor(colorModel);
            ViewBindings.styleButton(actionButton, primaryColor, onPrimaryColor, backgroundColor);
            helperText.setTextColor(errorColor);
            rootLayout.setBackground(new ColorDrawable(backgroundColor));
            labelView.setTextColor(onBackgroundColor);
            subtitleView.setTextColor(primaryColor);
            // Gets both the masked and the plain phone text; either may be null when state or its
            // formatter is missing.
            TextFocusUtils.setHighlightedText(subtitleView, maskedPhone, phoneText);
            // Tint lists on these views need API 21 or later; on older builds this block is
            // skipped.
            if (getBuildSdkInt() >= 21) {
                cardView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBindingAdapters.setText(this.inputField, hintGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            ViewBindings.setInvisible(actionButton, errorStateLoading);
            ViewBindings.setVisible(progressBar, errorStateLoading);
        }
        // The button is enabled only while validState is true. Example: validState flips to true
        // and the flags become 0x8. Masks 0x100, 0x147, 0x120, 0x190, 0x141, 0x144 and 0x142 all
        // fail and 0x118 passes, so this is the only view write of that pass.
        if ((dirtyFlags & 0x118L) != 0) {
            actionButton.setEnabled(hintValid);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ViewBindings.setVisible(helperText, errorStateErrorVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextBindingAdapters.setText(helperText, errorStateMessage);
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
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorStateVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeErrorStateError((ObservableField) object, fieldId);
            case 2:
                return onChangeErrorStateSecondaryVisibility((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeHintValidState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHint((ValidatedBinding) object, fieldId);
            case 5:
                return onChangeState((FormViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorStateVisibility(ObservableBoolean errorStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateError(ObservableField errorStateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateSecondaryVisibility(ObservableBoolean errorStateSecondaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintValidState(ObservableBoolean hintValidState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ValidatedBinding hint, int fieldId) {
        // Field id 0 is a whole-object change and sets 0x10, which also re-reads validState. Id
        // 166 sets 0x80, which only rewrites the input text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(FormViewModel state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids must match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false and changes nothing.
        if (61 == variableId) {
            setHint((ValidatedBinding<String>) variable);
        } else if (144 == variableId) {
            setErrorState((SelectionState) variable);
        } else if (172 == variableId) {
            setState((FormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
