/*
 * Binds an additional field shown as a switch row. The field title appears in the value text, a
 * separate text serves as an error label, and the row's visibility and toggle state follow an
 * observable checked-state object. Setters and observable callbacks set bits in dirtyFlags and
 * request a rebind, and executeBindings consumes the bits and updates only matching views. A click
 * on the container flips the switch through selectIndex, with the handler attached on a full
 * rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import ui.field.ValueBinding;

public final class SwitchFieldBinding extends AbstractSwitchFieldBinding implements ClickListener.IndexCallback {

    public final LinearLayout rootView;

    public final ClickListener clickHandler;
    /**
     * Bits: 1 error flag, 2 checked state, 4 visibility flag, 8 colors, 16 field, 32 a
     * checked-state property, 64 full rebind. All bits are set at start until invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SwitchFieldBinding(View rootView_, DataBindingComponent component) {
        // Maps five tagged views: 0 the root row, 1 the container, 2 the value text, 3 the switch,
        // 4 the label.
        this(rootView_, component, ViewDataBinding.mapBindings(component, rootView_, 5, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SwitchFieldBinding(View rootView_, DataBindingComponent component, Object[] bindings) {
        // The superclass stores bindings[4] as titleText and bindings[2] as valueText.
        super(rootView_, 
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (SwitchMaterial) bindings[3],
                component);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.valueText.setTag(null);
        LinearLayout rootView = (LinearLayout) bindings[0];
        this.rootView = rootView;
        this.rootView.setTag(null);
        this.toggle.setTag(null);
        rootView_.setTag(R.id.dataBinding, this);
        // Passes this binding as the callback with source id 1. executeBindings attaches it to the
        // container.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ColorModel colorModel = this.colorModel;
        ValueBinding<Boolean> checkedState = this.checkedState;
        Field fieldModel = this.fieldModel;

        int primaryColor = 0;
        int onBackgroundColor = 0;
        int errorColor = 0;

        // 72 = 64 + 8, so colors are read on a full pass or after setColorModel. A null color
        // model leaves them at 0.
        if ((dirtyFlagsSnapshot & 72L) != 0L && colorModel != null) {
            primaryColor = colorModel.getPrimaryColor();
            onBackgroundColor = colorModel.getOnBackgroundColor();
            errorColor = colorModel.getErrorColor();
        }

        Boolean checked = null;
        boolean errorVisible = false;
        boolean visible = false;

        // 103 covers 64, 32, 4, 2 and 1, every bit that reaches the checked state or its flags.
        // The inner masks split it; for example, 98 = 64 + 32 + 2 for the value.
        if ((dirtyFlagsSnapshot & 103L) != 0L) {
            if ((dirtyFlagsSnapshot & 98L) != 0L) {
                checked = checkedState != null ? checkedState.getValue() : null;
            }

            if ((dirtyFlagsSnapshot & 67L) != 0L) {
                ObservableBoolean showError = checkedState != null ? checkedState.errorVisible : null;
                // Moves observable slot 0 to the current state's errorVisible flag, so a new
                // checked state also moves the listener. Slot 2 is handled the same way for
                // visible below.
                updateRegistration(0, showError);
                errorVisible = showError != null ? showError.get() : false;
            }

            if ((dirtyFlagsSnapshot & 70L) != 0L) {
                ObservableBoolean visibleState = checkedState != null ? checkedState.visible : null;
                updateRegistration(2, visibleState);
                visible = visibleState != null ? visibleState.get() : false;
            }
        }

        String title = null;

        // 80 = 64 + 16, so the title is refreshed on a full pass or after setField.
        if ((dirtyFlagsSnapshot & 80L) != 0L) {
            title = fieldModel != null ? fieldModel.getTitle() : null;
        }

        if ((dirtyFlagsSnapshot & 67L) != 0L) {
            // The label, colored with the error color, is shown only while errorVisible is true.
            // It stays hidden when no checked state is bound.
            ViewBindings.setVisible(this.titleText, errorVisible);
        }

        if ((dirtyFlagsSnapshot & 72L) != 0L) {
            this.titleText.setTextColor(errorColor);
            ViewBindings.tintCompoundDrawables(this.valueText, primaryColor);
            this.valueText.setTextColor(onBackgroundColor);
            ViewBindings.styleSwitch(this.toggle, colorModel);
        }

        if ((dirtyFlagsSnapshot & 64L) != 0L) {
            this.container.setOnClickListener(this.clickHandler);
        }

        if ((dirtyFlagsSnapshot & 80L) != 0L) {
            TextBindingAdapters.setText(this.valueText, title);
        }

        if ((dirtyFlagsSnapshot & 70L) != 0L) {
            // Without a checked state or its visible flag, the whole row is hidden.
            ViewBindings.setVisible(this.rootView, visible);
        }

        if ((dirtyFlagsSnapshot & 98L) != 0L) {
            this.toggle.setChecked(checked);
        }
    }

    @Override
    public final void invalidateAll() {
        // Bit 64 is in every mask, so the next pass refreshes all views.
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 errorVisible, 1 the checked state, 2 visible.
        switch (localFieldId) {
            case 0:
                return onChangeShowError((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCheckedState((ValueBinding<Boolean>) object, fieldId);
            case 2:
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowError(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckedState(ValueBinding<Boolean> object, int fieldId) {
        // Field id 0 marks the whole state (bit 2), reaching the value, error and visibility. Id
        // 166 sets only 32, which reaches the toggle's checked value alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setColorModel(ColorModel colorModel) {
        // The color model is not registered as an observable, so changes inside it are not
        // tracked; only calling this setter again marks bit 8.
        this.colorModel = colorModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setField(Field fieldModel) {
        this.fieldModel = fieldModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setChecked(ValueBinding<Boolean> checkedState) {
        // Registers the state in slot 1 before storing it, so its notifications reach
        // onChangeCheckedState.
        updateRegistration(1, checkedState);
        this.checkedState = checkedState;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void selectIndex(int sourceId) {
        // Flips the switch whatever sourceId is.
        SwitchCompat toggle = this.toggle;
        if (toggle != null) {
            toggle.toggle();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those each setter passes to notifyPropertyChanged. Any other id returns false.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else if (59 == variableId) {
            setField((Field) variable);
        } else if (61 == variableId) {
            setChecked((ValueBinding<Boolean>) variable);
        } else {
            return false;
        }
        return true;
    }
}
