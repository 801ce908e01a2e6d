/*
 * Binds a titled stepper row to a ValidatedBinding<Integer> value source, a ColorModel and a title
 * string, with the stepper value bound both ways. Setters and observed field changes OR bits into
 * dirtyFlags and request a rebind; executeBindings takes and clears them and touches only the
 * views whose bits are set. The value source is observed as local field 3 and its enabled,
 * errorVisible and visible ObservableBooleans as fields 0 to 2. Those three are registered during
 * binding, so they always follow whichever source is current. User changes on the stepper flow
 * back through StepperListener into the value source.
 */
package app.binding;

import adapters.TextBindingAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;
import ui.field.ValidatedBinding;

public final class ColorStepperBinding extends StepperBinding {
    /**
     * Maps the fieldLayout id to binding slot 4, so mapBindings locates that view by its id rather
     * than by a tag.
     */
    public static final android.util.SparseIntArray sViewIds;
    public final app.binding.ColorStepperBinding.StepperListener stepperListener;
    public long dirtyFlags;
    /**
     * Slot 0 of the mapped bindings, and its visibility follows valueSource.visible.
     */
    public final android.widget.LinearLayout rootLayout;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.rubeacon.kofekult.R.id.fieldLayout, 4);
    }
    public ColorStepperBinding(View view, DataBindingComponent bindingComponent) {
        // The 5 binding slots are 0 root layout, 1 value text, 2 stepper, 3 title text and 4
        // fieldLayout.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }
    private ColorStepperBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (StepperView) bindings[2]
        );
        // Created before invalidateAll so the initial pass has a listener to attach to the
        // stepper.
        this.stepperListener = new app.binding.ColorStepperBinding.StepperListener();
        // Overwritten with the initial-pass bit alone by invalidateAll at the end of this
        // constructor.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepper.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x80, so this one bit rebinds every
            // view and attaches the step listener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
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
    public final void setColor(com.talnedor.auto.model.object.app_config.ColorModel Color) {
        this.color = Color;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setTitle(java.lang.String Title) {
        this.titleValue = Title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public final void setValueSource(ValidatedBinding<Integer> ValueSource) {
        // Registers the source as local field 3; passing a new source replaces the previous
        // registration.
        updateRegistration(3, ValueSource);
        this.valueSource = ValueSource;
        synchronized(this) {
            // 0x8 is part of the 0xc8, 0x8a, 0x8c and 0x89 masks, so a new source has its value
            // re-read and its three ObservableBooleans re-registered.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the ObservableBooleans registered in executeBindings, and id 3 is the
        // source itself.
        switch (localFieldId) {
            case 0 :
                return onChangeValueSourceOnEditable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeValueSourceOnErrorVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeValueSourceOnVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeValueSource((ValidatedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueSourceOnEditable(ObservableBoolean ValueSourceOnEditable, int fieldId) {
        // Field id 0 is the ObservableBoolean's whole-value change; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueSourceOnErrorVisible(ObservableBoolean ValueSourceOnErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueSourceOnVisible(ObservableBoolean ValueSourceOnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueSource(ValidatedBinding ValueSource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id 166 sets only 0x40, which appears solely in the 0xc8 mask, so only
            // stepper.setValue reruns; colours, title and visibility are skipped.
            case 166: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change that arrives mid-pass set
            // fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorPrimaryColor = 0;
        boolean valueSourceOnEditableGet = false;
        boolean valueSourceOnVisibleGet = false;
        boolean valueSourceOnVisibleGet2 = false;
        ValidatedBinding<Integer> valueSourceGet = this.valueSource;
        int colorOnBackgroundColor = 0;
        com.talnedor.auto.model.object.app_config.ColorModel _s_color = this.color;
        int colorErrorColor = 0;
        int colorBackgroundColor = 0;
        int colorOnPrimaryColor = 0;
        java.lang.String _s_title = this.titleValue;
        int valueSourceValInt = 0;

        // Runs when the colour changed or on the initial pass, and a null colour model leaves
        // every colour at 0.
        if (((dirtyFlags & 0x90L) != 0)) {

                if (_s_color != null) {
                    // read color.primaryColor
                    colorPrimaryColor = _s_color.getPrimaryColor();
                    // read color.onBackgroundColor
                    colorOnBackgroundColor = _s_color.getOnBackgroundColor();
                    // read color.errorColor
                    colorErrorColor = _s_color.getErrorColor();
                    // read color.backgroundColor
                    colorBackgroundColor = _s_color.getBackgroundColor();
                    // read color.onPrimaryColor
                    colorOnPrimaryColor = _s_color.getOnPrimaryColor();
                }
        }
        // 0xCF covers any source-related bit or the initial pass, and the inner masks then pick
        // which parts to re-read.
        if (((dirtyFlags & 0xCFL) != 0)) {

                if ((dirtyFlags & 0xc8L) != 0) {
                        // read valueSource.value
                        valueSourceValInt = ViewDataBinding.safeUnbox(valueSourceGet != null ? valueSourceGet.getValue() : null);
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                        ObservableBoolean valueSourceErrorVisible = null;
                        if (valueSourceGet != null) {
                            // read valueSource.errorVisible
                            valueSourceErrorVisible = valueSourceGet.errorVisible;
                        }
                        // Registering even a null ObservableBoolean drops the listener on the
                        // previous source's field, so only the current source's flag can dirty
                        // this binding.
                        updateRegistration(1, valueSourceErrorVisible);
                        if (valueSourceErrorVisible != null) {
                            valueSourceOnVisibleGet = valueSourceErrorVisible.get();
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                        ObservableBoolean valueSourceVisible = null;
                        if (valueSourceGet != null) {
                            // read valueSource.visible
                            valueSourceVisible = valueSourceGet.visible;
                        }
                        updateRegistration(2, valueSourceVisible);
                        if (valueSourceVisible != null) {
                            valueSourceOnVisibleGet2 = valueSourceVisible.get();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        ObservableBoolean valueSourceEnabled = null;
                        if (valueSourceGet != null) {
                            // read valueSource.enabled
                            valueSourceEnabled = valueSourceGet.enabled;
                        }
                        updateRegistration(0, valueSourceEnabled);
                        if (valueSourceEnabled != null) {
                            valueSourceOnEditableGet = valueSourceEnabled.get();
                        }
                }
        }
        // Here valueSourceOnVisibleGet holds errorVisible and drives titleView's visibility; with
        // no source it is false.
        if ((dirtyFlags & 0x8aL) != 0) {
            app.ui.ViewBindings.setVisible(this.titleView, valueSourceOnVisibleGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.titleView.setTextColor(colorErrorColor);
            app.ui.ViewBindings.tintCompoundDrawables(this.valueView, colorPrimaryColor);
            this.valueView.setTextColor(colorOnBackgroundColor);
            adapters.ButtonColorAdapters.setStepperColors(this.stepper, colorPrimaryColor, colorOnPrimaryColor, colorBackgroundColor, colorPrimaryColor);
        }
        // Runs when the title changed or on the initial pass, and the title string is written into
        // valueView.
        if ((dirtyFlags & 0xA0L) != 0) {
            adapters.TextBindingAdapters.setText(this.valueView, _s_title);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            app.ui.ViewBindings.setVisible(this.rootLayout, valueSourceOnVisibleGet2);
        }
        // Runs only on the initial pass, so the button text and step listener are set once and
        // kept.
        if ((dirtyFlags & 0x80L) != 0) {
            this.stepper.setText(this.stepper.getResources().getString(R.string.add));
            app.ui.StepperUtils.setStepListener(this.stepper, this.stepperListener);
        }
        // Runs for a new source, a value change (0x40) or the initial pass; a source holding 3
        // sets the stepper to 3, and no source sets 0.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.stepper.setValue(valueSourceValInt);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.stepper.setEnabled(valueSourceOnEditableGet);
        }
    }
    // Listener Stub Implementations
    public class StepperListener implements InverseBindingListener {
        /**
         * This is the inverse half of the two-way binding: it copies the stepper's current value
         * into whichever source is bound at the moment of the change.
         */
        @Override
        public void onChange() {
            // valueSource
            ValidatedBinding<Integer> valueSource = ColorStepperBinding.this.valueSource;
            // stepper.getValue()
            int stepperValue = stepper.getValue();



            // With no source bound, the user's change is dropped and the stepper simply keeps
            // showing its own value.
            if (valueSource != null) {
                valueSource.setValue(stepperValue);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): valueSource.enabled
        flag 1 (0x2L): valueSource.errorVisible
        flag 2 (0x4L): valueSource.visible
        flag 3 (0x8L): valueSource
        flag 4 (0x10L): color
        flag 5 (0x20L): title
        flag 6 (0x40L): valueSource value
        flag 7 (0x80L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a matched id casts the value, so an object of the wrong class
        // raises ClassCastException.
        if (35 == variableId) {
            setColor((com.talnedor.auto.model.object.app_config.ColorModel) variable);
        } else if (159 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (61 == variableId) {
            setValueSource((ValidatedBinding<Integer>) variable);
        } else {
            return false;
        }
        return true;
    }
}
