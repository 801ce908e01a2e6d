/*
 * Binds an extra-field text input. A Field supplies the hint, a Boolean required flag picks the
 * input height and margins, and a ColorModel tints the input, label and FloatLabelLayout. A String
 * ValueBinding carries the text plus two observable flags. Typed text flows back into that
 * ValueBinding through textWatcher, while setters and observer callbacks set dirty bits that
 * executeBindings turns into view updates. The bits are: 1 errorVisible, 2 the value, 4 enabled, 8
 * colors, 16 required, 32 field, 64 property 166 of the value, and 128 a full rebind.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.view.custom.FloatLabelLayout;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import ui.field.ValueBinding;

public final class FloatLabelInputBindingImpl extends InputTextBinding3 {
    public final LinearLayout container;
    public final FloatLabelLayout labelLayout;
    /**
     * Built once per binding and handed to the input by executeBindings.
     */
    public final InverseBindingListener textWatcher;
    public long dirtyFlags;

    public FloatLabelInputBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Collects the 4 tagged views: 0 is the root LinearLayout, 1 the FloatLabelLayout, 2 the
        // InputText and 3 the label TextView.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private FloatLabelInputBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (InputText) bindings[2], (TextView) bindings[3]);
        // Writes the edited text back into the bound value
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                ValueBinding<String> valueBinding;
                InputTextBinding3 binding = FloatLabelInputBindingImpl.this;
                String text = TextBindingAdapters.getTextString(binding.inputText);
                valueBinding = binding.textValue;
                // With no ValueBinding set, typed text is dropped rather than stored.
                if (valueBinding != null) {
                    valueBinding.setValue(text);
                }
            }
        };
        // Every bit starts set; invalidateAll below replaces this with 128 and schedules the first
        // pass.
        this.dirtyFlags = -1;
        this.inputText.setTag(null);
        this.labelView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        FloatLabelLayout floatLabelLayout = (FloatLabelLayout) bindings[1];
        this.labelLayout = floatLabelLayout;
        floatLabelLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        float height;
        boolean labelVisible;
        String text;
        boolean containerVisible;
        int errorColor;
        int primaryColor;
        boolean labeled;
        // Reading and clearing the bits together keeps any change that arrives mid-pass for the
        // next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorModel colorModel = this.colors;
        Boolean bool = this.required;
        ValueBinding<String> valueBinding = this.textValue;
        Field field = this.field;
        String title = null;
        // Mask 136 means colors (8) or a full rebind (128). A null model gives 0 for both colors.
        if ((dirty & 136) != 0 && colorModel != null) {
            primaryColor = colorModel.getPrimaryColor();
            errorColor = colorModel.getErrorColor();
        } else {
            primaryColor = 0;
            errorColor = 0;
        }
        // Mask 144 means required (16) or a full rebind, and a null flag counts as false. For
        // example, setRequired(true) leaves dirty at 16, so only this step and the layout block
        // below run, using text_input_labeled_height.
        if ((dirty & 144) != 0) {
            labeled = bool != null ? bool.booleanValue() : false;
            if ((dirty & 144) != 0) {
                dirty |= labeled ? 512L : 256L;
            }
            height = this.inputText.getResources().getDimension(labeled ? R.dimen.text_input_labeled_height : R.dimen.text_input_height);
        } else {
            height = 0.0f;
            labeled = false;
        }
        // Mask 199 gathers every bit that touches the ValueBinding: 1, 2, 4, 64 and 128.
        if ((199 & dirty) != 0) {
            // The text is re-read for a new ValueBinding, its property 166 change or a full rebind
            // (mask 194), but not for flag-only changes.
            text = (194 & dirty) != 0 && valueBinding != null ? valueBinding.getValue() : null;
            if ((dirty & 131) != 0) {
                ObservableBoolean isDirty = valueBinding != null ? valueBinding.errorVisible : null;
                // Moves the local field 0 listener to the current value's errorVisible flag; a
                // null value drops it.
                updateRegistration(0, isDirty);
                // The label is shown while errorVisible is true, and gets false when the flag or
                // the value is null.
                labelVisible = isDirty != null ? isDirty.get() : false;
            } else {
                labelVisible = false;
            }
            if ((dirty & 134) != 0) {
                ObservableBoolean isEnabled = valueBinding != null ? valueBinding.enabled : null;
                // Local field 2 follows the enabled flag, which drives the visibility of the whole
                // container.
                updateRegistration(2, isEnabled);
                containerVisible = isEnabled != null ? isEnabled.get() : false;
            } else {
                containerVisible = false;
            }
        } else {
            labelVisible = false;
            text = null;
            containerVisible = false;
        }
        // When field is null the hint is set to null, clearing any earlier hint.
        if ((dirty & 160) != 0 && field != null) {
            title = field.getTitle();
        }
        if ((136 & dirty) != 0) {
            ViewBindings.tintCompoundDrawables(this.inputText, primaryColor);
            this.inputText.setColorWithLabel(colorModel);
            this.labelView.setTextColor(errorColor);
            this.labelLayout.setColor(colorModel);
        }
        if ((144 & dirty) != 0) {
            View view = this.inputText;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The height from the required branch is applied first. When labeled, the same labeled
            // height is applied again below together with the margins.
            layoutParams.height = (int) height;
            view.setLayoutParams(layoutParams);
            View input = this.inputText;
            if (labeled) {
                // A labeled input gets the taller height and its own margins
                ViewGroup.LayoutParams inputParams = input.getLayoutParams();
                // Margins change only under a LinearLayout parent, but a labeled input loses its
                // background under any parent.
                if (inputParams instanceof LinearLayout.LayoutParams) {
                    Resources resources = input.getContext().getResources();
                    inputParams.height = (int) resources.getDimension(R.dimen.text_input_labeled_height);
                    int horizontalMargin = (int) resources.getDimension(R.dimen.text_input_margin_horizontal);
                    int topMargin = (int) resources.getDimension(R.dimen.text_input_labeled_margin_top);
                    int bottomMargin = (int) resources.getDimension(R.dimen.text_input_labeled_margin_bottom);
                    ((LinearLayout.LayoutParams) inputParams).setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin);
                }
                input.setLayoutParams(inputParams);
                input.setBackground(null);
            }
        }
        if ((160 & dirty) != 0) {
            this.inputText.setHint(title);
        }
        if ((194 & dirty) != 0) {
            TextBindingAdapters.setText(this.inputText, text);
        }
        // The watcher is attached only on a full rebind (bit 128), not on data changes.
        if ((dirty & 128) != 0) {
            TextBindingAdapters.setTextWatcher(this.inputText, this.textWatcher);
        }
        if ((131 & dirty) != 0) {
            ViewBindings.setVisible(this.labelView, labelVisible);
        }
        if ((dirty & 134) != 0) {
            ViewBindings.setVisible(this.container, containerVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is errorVisible, 1 the ValueBinding and
        // 2 enabled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeTextValueIsEnabled((ObservableBoolean) object, fieldId);
            }
            return onChangeTextValue((ValueBinding) object, fieldId);
        }
        return onChangeTextValueIsDirty((ObservableBoolean) object, fieldId);
    }

    @Override // app.binding.InputTextBinding3
    public void setColors(ColorModel colorModel) {
        this.colors = colorModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override // app.binding.InputTextBinding3
    public void setField(Field field) {
        this.field = field;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // app.binding.InputTextBinding3
    public void setRequired(Boolean bool) {
        this.required = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override // app.binding.InputTextBinding3
    public void setText(ValueBinding<String> valueBinding) {
        // Registers the new ValueBinding as local field 1 so its changes reach onChangeTextValue.
        // The two flag listeners move in the next pass, because bit 2 is in both mask 131 and mask
        // 134.
        updateRegistration(1, valueBinding);
        this.textValue = valueBinding;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    private boolean onChangeTextValue(ValueBinding<String> valueBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        // Property id 166 sets bit 64, which only re-reads and re-sets the text. Any other
        // non-zero id is ignored.
        if (fieldId != 166) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeTextValueIsDirty(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextValueIsEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids mirror the notifyPropertyChanged calls in the four setters; any other id returns
        // false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else if (59 == variableId) {
            setField((Field) variable);
        } else if (94 == variableId) {
            setRequired((Boolean) variable);
        } else if (61 == variableId) {
            setText((ValueBinding<String>) variable);
        } else {
            return false;
        }
        return true;
    }
}
