/*
 * Binds a text input form to a text value holder (`ValidatedBinding<String>`), a `SelectionState`
 * for loading and error state, and a form view model. The setters and `onFieldChange` only record
 * what changed as bits in `dirtyFlags` and request a rebind. `executeBindings` later takes and
 * clears those bits under the lock, reads only the sources whose bits are set, and pushes colours,
 * the mask and hint, visibility, the error text and the input text into the views. Text typed by
 * the user flows the other way through `textChangeListener` into the text holder. A click on the
 * card reaches `selectIndex`, which closes the model's messenger and dismisses the model.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

import ui.field.ValidatedBinding;
import app.form.BaseFormViewModel;
import app.common.CurrencyPhoneFormatter;
import listeners.ClickListener;
import app.state.SelectionState;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.TextFocusUtils;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

/**
 * Sole click callback target for the card. It implements the index callback but treats every index
 * the same way.
 */
public final class InputTextBinding2 extends InputFormBinding3 implements ClickListener.IndexCallback {
    public final ClickListener clearCallback;
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` immediately replaces it
     * with the single full-rebind bit 256. Every mask tested in `executeBindings` includes 256, so
     * the first pass runs all branches.
     */
    public long dirtyFlags = -1;
    // pushes text typed by the user back into the bound value
    public final InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            InputFormBinding3 binding = InputTextBinding2.this;
            String value = TextBindingAdapters.getText(binding.inputText);
            ValidatedBinding<String> textBinding = binding.text;
            // A null text holder means nothing is bound yet, so the typed text is dropped rather
            // than stored.
            if ((textBinding != null ? true : false)) {
                textBinding.setValue(value);
            }
        }
    };
    public final ConstraintLayout rootLayout;
    public final TextView titleView3;
    public final TextView hintView;

    public InputTextBinding2(View view, DataBindingComponent bindingComponent) {
        // Asks for 12 view slots with no extra id table; the private constructor reads slots 0 to
        // 11 by fixed position.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    private InputTextBinding2(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        // Slots 1, 2 and 5 to 11 go to the views the parent class holds; slots 0, 3 and 4 are kept
        // by this class.
        super(view, (ImageView) objArr[2], (ProgressBar) objArr[10], (TextView) objArr[11], (TextView) objArr[5], (TextView) objArr[6], (ConstraintLayout) objArr[7], (MaterialButton) objArr[9], (MaterialCardView) objArr[1], (InputText) objArr[8], bindingComponent);
        this.root.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.card.setTag((Object) null);
        this.button.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.titleView3 = (TextView) objArr[3];
        this.titleView3.setTag((Object) null);
        this.hintView = (TextView) objArr[4];
        this.hintView.setTag((Object) null);
        this.inputText.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.errorView.setTag((Object) null);
        // Clearing the layout tags and tagging the root with this binding lets the view be mapped
        // back to its binding later.
        view.setTag(R.id.dataBinding, this);
        // Built with this object as target and index 1; it is attached to the card only during a
        // full rebind.
        this.clearCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setText(ValidatedBinding<String> validatedBinding) {
        // Slot 4 watches the text holder, so its changes arrive in `onFieldChange` with `i == 4`.
        updateRegistration(4, validatedBinding);
        this.text = validatedBinding;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Variable id 61 is the same id that `setVariable` routes to this setter.
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setListener(SelectionState selectionState) {
        // Unlike text and model, the listener is not registered as a watched object here. Its
        // `loading`, `errorText` and `errorVisible` fields are registered one by one inside
        // `executeBindings` (slots 0, 1 and 2).
        this.listener = selectionState;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setModel(BaseFormViewModel baseFormViewModel) {
        // Slot 5 watches the model; a whole-object change from it sets bit 32.
        updateRegistration(5, baseFormViewModel);
        this.model = baseFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        // The index argument is not consulted, so any click routed here closes the messenger first
        // and then dismisses the model. A null model makes the click do nothing.
        BaseFormViewModel baseFormViewModel = this.model;
        if ((baseFormViewModel != null ? true : false)) {
            baseFormViewModel.messenger.close();
            baseFormViewModel.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        boolean z3;
        String str3;
        boolean z2;
        // Copying and zeroing the bits in one locked step means a change flagged while the views
        // are being updated is kept for the next pass rather than lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionState selectionState = this.listener;
        ValidatedBinding<String> validatedBinding = this.text;
        BaseColorViewModel baseColorViewModel = this.model;
        // dirty bits: 1 loading, 2 error text, 4 error visibility, 8 valid state, 16 text,
        // 32 model, 64 listener, 128 text value, 256 full rebind
        if ((327 & j2) != 0) {
            if ((321 & j2) != 0) {
                ObservableBoolean observableBoolean2;
                if (selectionState != null) {
                    observableBoolean2 = (ObservableBoolean) selectionState.loading;
                } else {
                    observableBoolean2 = null;
                }
                // Registering on every pass, including with null, moves slot 0 to whatever
                // `loading` object the current listener holds. A newly set listener therefore
                // starts being watched without any extra call.
                updateRegistration(0, observableBoolean2);
                if (observableBoolean2 != null) {
                    z3 = observableBoolean2.get();
                } else {
                    z3 = false;
                }
            } else {
                z3 = false;
            }
            // 322 is 256+64+2. A missing listener or field leaves the error text null, which is
            // then written to the error view.
            if ((322 & j2) != 0) {
                ObservableField observableField;
                if (selectionState != null) {
                    observableField = (ObservableField) selectionState.errorText;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str3 = (String) observableField.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // 324 is 256+64+4. A missing source reads as false, so the error view is hidden.
            if ((324 & j2) != 0) {
                ObservableBoolean observableBoolean;
                if (selectionState != null) {
                    observableBoolean = (ObservableBoolean) selectionState.errorVisible;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    z2 = observableBoolean.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
            z3 = false;
            str3 = null;
        }
        String str;
        boolean z;
        if ((408 & j2) != 0) {
            // 400 is 256+128+16: a full rebind, a new text holder, or property 166 of the holder.
            // Only then is the current value read.
            str = (400 & j2) != 0 && validatedBinding != null ? (String) validatedBinding.getValue() : null;
            // 280 is 256+16+8. The valid-state flag is watched in slot 3, so validity changes
            // re-enable or disable the button without touching the text.
            if ((280 & j2) != 0) {
                ObservableBoolean validState;
                if (validatedBinding != null) {
                    validState = validatedBinding.validState;
                } else {
                    validState = null;
                }
                updateRegistration(3, validState);
                if (validState != null) {
                    z = validState.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            str = null;
            z = false;
        }
        // 288 is 256+32. Colours, mask and hint are recomputed only on a full rebind or a new
        // model, never on text or listener changes.
        long j3 = 288 & j2;
        ColorModel colorModel;
        String hint;
        String mask;
        int errorColor;
        int onBackgroundColor;
        int onPrimaryColor;
        int backgroundColor;
        int primaryColor;
        int onBackgroundLabelColor;
        if (j3 != 0) {
            CurrencyPhoneFormatter currencyPhoneFormatter;
            if (baseColorViewModel != null) {
                colorModel = baseColorViewModel.colorModel;
                currencyPhoneFormatter = baseColorViewModel.formatter;
            } else {
                currencyPhoneFormatter = null;
                colorModel = null;
            }
            if (colorModel != null) {
                onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                primaryColor = colorModel.getPrimaryColor();
                backgroundColor = colorModel.getBackgroundColor();
                errorColor = colorModel.getErrorColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                onPrimaryColor = colorModel.getOnPrimaryColor();
            } else {
                // Without a colour model every colour is 0, so views get fully transparent colours
                // rather than being left unchanged.
                onBackgroundLabelColor = 0;
                primaryColor = 0;
                backgroundColor = 0;
                errorColor = 0;
                onBackgroundColor = 0;
                onPrimaryColor = 0;
            }
            // For a mask of " [12] [34] " the hint becomes "12 34" after trimming and removing the
            // brackets, while the untrimmed mask is what the text watcher receives.
            if (currencyPhoneFormatter != null) {
                // the hint is the mask without its bracket markers
                hint = currencyPhoneFormatter.maskedPhone.trim().replaceAll("[\\[\\]]", "");
                mask = currencyPhoneFormatter.maskedPhone;
            } else {
                mask = null;
                hint = null;
            }
        } else {
            mask = null;
            hint = null;
            onBackgroundColor = 0;
            onPrimaryColor = 0;
            colorModel = null;
            backgroundColor = 0;
            primaryColor = 0;
            errorColor = 0;
            onBackgroundLabelColor = 0;
        }
        // One-time wiring done only on a full rebind: window insets, the card click callback,
        // input focus, and the inverse text listener.
        if ((256 & j2) != 0) {
            InsetsHelper.applyWindowInsets(this.root, false, false, false, true, false);
            this.card.setOnClickListener(this.clearCallback);
            InsetsHelper.applyWindowInsets(this.card, false, false, true, false, false);
            TextFocusUtils.setFocusState(this.inputText, true);
            // Attaches `textChangeListener` so user edits are written back into the bound text
            // holder.
            TextBindingAdapters.setTextWatcher(this.inputText, this.textChangeListener);
        }
        if (j3 != 0) {
            ViewBindings.setImageTint(this.icon, onBackgroundColor);
            ViewBindings.styleButton(this.button, primaryColor, onPrimaryColor, backgroundColor);
            this.titleView.setTextColor(errorColor);
            this.subtitleView.setTextColor(primaryColor);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.titleView3.setTextColor(onBackgroundColor);
            this.hintView.setTextColor(onBackgroundLabelColor);
            // Rerun whenever the model changes, so the input follows the current formatter's mask;
            // a null formatter passes a null mask.
            TextFocusUtils.attachTextWatcher(this.inputText, mask);
            this.inputText.setHint(hint);
            this.inputText.setColor(colorModel);
            this.errorView.setTextColor(onBackgroundLabelColor);
            // Tint lists are applied only when the build SDK is 21 or above; older devices keep
            // their default card and progress tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        // While loading is true the button is made invisible and the progress bar visible. False
        // reverses both, including when there is no listener.
        if ((321 & j2) != 0) {
            ViewBindings.setInvisible(this.button, z3);
            ViewBindings.setVisible(this.progressBar, z3);
        }
        // The button is enabled only while the valid-state flag is true; a missing holder or flag
        // disables it.
        if ((280 & j2) != 0) {
            this.button.setEnabled(z);
        }
        if ((324 & j2) != 0) {
            ViewBindings.setVisible(this.titleView, z2);
        }
        if ((322 & j2) != 0) {
            TextBindingAdapters.setText(this.titleView, str3);
        }
        // Runs on bit 128 as well, so when the holder reports property 166 its value is written
        // back into the input view.
        if ((j2 & 400) != 0) {
            TextBindingAdapters.setText(this.inputText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass started, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 256 alone is enough because every branch mask in
            // `executeBindings` includes it.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            BaseFormViewModel baseFormViewModel = (BaseFormViewModel) obj;
                            if (i2 == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 32;
                                }
                                return true;
                            }
                        } else {
                            ValidatedBinding validatedBinding = (ValidatedBinding) obj;
                            if (i2 == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16;
                                }
                                return true;
                            } else if (i2 != 166) {
                                return false;
                            } else {
                                synchronized (this) {
                                    this.dirtyFlags |= 128;
                                }
                                return true;
                            }
                        }
                    } else {
                        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            setText((ValidatedBinding<String>) variable);
        } else if (144 == variableId) {
            setListener((SelectionState) variable);
        } else if (172 == variableId) {
            setModel((BaseFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
