/*
 * Binds an InputText and its title label two ways to a ValidatedBinding<String>. executeBindings
 * writes the source's value, errorVisible and visible state and the colour model's colours into
 * the views, while inputTextListener writes typed text back through setValue. The dirty bits are
 * 0x1 errorVisible, 0x2 source replaced or changed whole, 0x4 visible, 0x8 colour model, 0x10
 * source property 166 and 0x20 full refresh. Each pass takes and clears them under lock and
 * updates only the view blocks whose masks overlap.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import ui.field.ValidatedBinding;
import ui.field.ValueBinding;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

public final class InputFieldBinding extends InputTextBinding {

    /**
     * Runs as the input's text changes and copies the text into textSource; the text is dropped
     * while no source is bound.
     */
    public final InverseBindingListener inputTextListener;
    public long dirtyFlags = -1;
    public final LinearLayout containerLayout;

    public InputFieldBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, null));
    }

    // the views are mapped once and passed on
    private InputFieldBinding(View view, DataBindingComponent bindingComponent, Object[] arr) {
        super(bindingComponent, view,
                (InputText) arr[1],
                (TextView) arr[2]);

        this.inputText.setTag(null);
        this.titleLabel.setTag(null);
        this.containerLayout = (LinearLayout) arr[0];
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.inputTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextBindingAdapters.getText(InputFieldBinding.this.inputText);
                ValidatedBinding<String> validatedBinding = InputFieldBinding.this.textSource;
                if ((validatedBinding != null ? 1 : 0) != 0) {
                    validatedBinding.setValue(text);
                }
            }
        };
        invalidateAll();
    }

    @Override
    public final void setColor(ColorModel colorModel) {
        // No registration is made for the colour model, so changes inside it go unseen; only a new
        // setColor call recolours the views.
        this.color = colorModel;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void setTextSource(ValidatedBinding<String> validatedBinding) {
        // Slot 1 watches the source itself, while its errorVisible and visible observables get
        // slots 0 and 2 during executeBindings.
        updateRegistration(1, validatedBinding);
        this.textSource = validatedBinding;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _bindingDirtyFlags;
        int color = 0;
        int color2 = 0;
        String value = null;
        boolean isDirty = false;
        synchronized (this) {
            _bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colorModel = this.color;
        ValueBinding textSource = this.textSource;
        boolean isError = false;
        ObservableBoolean dirty;
        if ((_bindingDirtyFlags & 0x28L) != 0) {
            if (colorModel != null) {
                color = colorModel.getPrimaryColor();
                color2 = colorModel.getErrorColor();
            }
        }
        if ((_bindingDirtyFlags & 0x37L) != 0) {
            // The value is read again on 0x32, meaning a new source, property 166 or a full
            // refresh; with no source it stays null and the input is cleared.
            if ((_bindingDirtyFlags & 0x32L) != 0 && textSource != null) {
                value = (String) textSource.getValue();
            }
            if ((_bindingDirtyFlags & 0x23L) != 0) {
                // Re-registering whenever the source changes stops the old source's observables
                // from reporting. Example: errorVisible flips, so slot 0 sets 0x1, which overlaps
                // 0x37 and 0x23 but not 0x32 or 0x26, and only titleLabel's visibility is updated.
                dirty = textSource != null ? textSource.errorVisible : null;
                updateRegistration(0, dirty);
                if (dirty != null) {
                    isDirty = dirty.get();
                }
            }
            if ((_bindingDirtyFlags & 0x26L) != 0) {
                dirty = textSource != null ? textSource.visible : null;
                updateRegistration(2, dirty);
                if (dirty != null) {
                    isError = dirty.get();
                }
            }
        }
        if ((_bindingDirtyFlags & 0x32L) != 0) {
            TextBindingAdapters.setText(this.inputText, value);
        }
        // Both colours fall back to 0 when no colour model is set; titleLabel is coloured with the
        // error colour.
        if ((_bindingDirtyFlags & 0x28L) != 0) {
            ViewBindings.tintCompoundDrawables(this.inputText, color);
            this.inputText.setColor(colorModel);
            this.titleLabel.setTextColor(color2);
        }
        // The text watcher is installed only on a full refresh, so it is added once per
        // invalidateAll.
        if ((_bindingDirtyFlags & 0x20L) != 0) {
            TextBindingAdapters.setTextWatcher(this.inputText, this.inputTextListener);
        }
        if ((_bindingDirtyFlags & 0x23L) != 0) {
            ViewBindings.setVisible(this.titleLabel, isDirty);
        }
        // containerLayout, which holds both views, is shown only while the source's visible flag
        // is true.
        if ((_bindingDirtyFlags & 0x26L) != 0) {
            ViewBindings.setVisible(this.containerLayout, isError);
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
            this.dirtyFlags = 0x20;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean isDirty = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            case 1:
                ValidatedBinding textSource = (ValidatedBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    return true;
                } else if (fieldId != 166) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                    }
                    return true;
                }
            case 2:
                ObservableBoolean isError = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            setColor((ColorModel) variable);
        } else if (61 == variableId) {
            setTextSource((ValidatedBinding<String>) variable);
        } else {
            return false;
        }
        return true;
    }
}
