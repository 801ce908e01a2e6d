/*
 * Binds an additional-field row built around a StepperWithEditTextView. The amount, the enabled
 * state, the error visibility and the row visibility come from a ValueBinding<Integer>. The value
 * text comes from a Field and the paints and text colors from a ColorModel. Setters and observed
 * booleans set dirty bits under the lock, and executeBindings takes and clears them, then updates
 * only the matching view groups. amountListener writes the stepper's amount back into the
 * quantity.
 */
package app.binding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.common.AppUtils;
import app.ui.ViewBindings;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import ui.field.ValueBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.view.custom.StepperWithEditTextView;
import com.rubeacon.kofekult.R;

public final class FieldStepperBinding extends AdditionalFieldBinding {

    /**
     * fieldLayout has no binding expression. It is mapped to slot 4 of the 5-slot bindings array
     * but not kept in a field.
     */
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final InverseBindingListener amountListener;
    /**
     * The bits are 0x1 quantity.enabled, 0x2 quantity.errorVisible, 0x4 quantity.visible, 0x8
     * quantity, 0x10 colorModel, 0x20 field, 0x40 quantity property 166 and 0x80 full refresh.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.fieldLayout, 4);
    }

    public FieldStepperBinding(@NonNull View view, @NonNull DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private FieldStepperBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (StepperWithEditTextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // invalidateAll at the end of the constructor replaces this value with 0x80.
        this.dirtyFlags = -1;

        this.amountListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                int amount = FieldStepperBinding.this.stepper.getAmount();
                ValueBinding<Integer> viewModel = FieldStepperBinding.this.quantity;
                boolean z = viewModel != null;
                if (z) {

                    viewModel.setValue(amount);
                }
            }
        };

        this.stepper.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setColorModel(ColorModel colorModel) {


        // colorModel is not observed, so only this setter or invalidateAll repaints the colors.
        this.colorModel = colorModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setField(Field field) {


        this.field = field;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setQuantity(ValueBinding<Integer> quantity) {
        // Slot 3 observes the quantity. Bit 0x8 is part of the enabled, errorVisible and visible
        // tests, so a new quantity also moves registrations 0 to 2 onto its own booleans.
        updateRegistration(3, quantity);

        this.quantity = quantity;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int primaryColor;
        int onBackgroundColor;
        int errorColor;
        int backgroundColor;
        int onPrimaryColor;
        int amount;
        boolean enabled;
        boolean errorVisible;
        boolean visible;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colorModel = this.colorModel;
        ValueBinding<Integer> viewModel = this.quantity;
        Field field = this.field;
        // Colors are read only for bit 0x10 or a full refresh, and only when a color model exists.
        // Otherwise all five are 0, and the color group paints with 0 if it runs.
        if ((j & 0x90) != 0 && colorModel != null) {

            primaryColor = colorModel.getPrimaryColor();
            onBackgroundColor = colorModel.getOnBackgroundColor();
            errorColor = colorModel.getErrorColor();
            backgroundColor = colorModel.getBackgroundColor();
            onPrimaryColor = colorModel.getOnPrimaryColor();
        } else {
            onPrimaryColor = 0;
            primaryColor = 0;
            onBackgroundColor = 0;
            errorColor = 0;
            backgroundColor = 0;
        }
        // 0xcf gathers every quantity-related bit, and each value below has its own narrower test.
        if ((j & 0xcf) != 0) {


            if ((j & 0xc8) != 0) {
                Integer value = viewModel != null ? viewModel.getValue() : null;

                // A null quantity or a null value becomes 0.
                amount = ViewDataBinding.safeUnbox(value);
            } else {

                amount = 0;
            }

            if ((j & 0x89) != 0) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.enabled : null;
                // Each of slots 0 to 2 follows one ObservableBoolean of the current quantity, so a
                // flip of that boolean alone sets only its bit: 0x1, 0x2 or 0x4.
                updateRegistration(0, observableBoolean);

                enabled = observableBoolean != null && observableBoolean.get();
            } else {
                enabled = false;
            }

            if ((j & 0x8a) != 0) {
                ObservableBoolean observableBoolean2 = viewModel != null ? viewModel.errorVisible : null;
                updateRegistration(1, observableBoolean2);

                errorVisible = observableBoolean2 != null && observableBoolean2.get();
            } else {
                errorVisible = false;
            }

            if ((j & 0x8c) != 0) {
                ObservableBoolean observableBoolean3 = viewModel != null ? viewModel.visible : null;
                updateRegistration(2, observableBoolean3);

                visible = observableBoolean3 != null && observableBoolean3.get();
            } else {
                visible = false;
            }
        } else {

            errorVisible = false;
            visible = false;
            amount = 0;
            enabled = false;
        }

        // The value text is the field's title, or null when no field is set or the field bit is
        // clear.
        String title = ((j & 0xa0) == 0 || field == null) ? null : field.getTitle();
        if ((j & 0x80) != 0) {


            // This runs only on a full refresh: the label becomes the add string and the stepper
            // forwards to amountListener.
            this.stepper.setText(this.stepper.getResources().getString(R.string.add));
            InverseBindingListener listener = this.amountListener;
            if (listener != null) {
                this.stepper.setListener(listener::onChange);
            }
        }
        if ((j & 0xc8) != 0) {


            // Bit 0x8, bit 0x40 or a full refresh pushes the amount into the stepper.
            this.stepper.setAmount(amount);
        }
        if ((j & 0x89) != 0) {

            this.stepper.setEnabled(enabled);
        }
        if ((j & 0x90) != 0) {
            // Apply the color scheme to the stepper's paints, text and icons
            StepperWithEditTextView stepper = this.stepper;
            // Enabled controls draw in primaryColor, while the disabled paint uses
            // ColorModel.getLayer on the primary and background colors with 0.5.
            int layer = ColorModel.getLayer(primaryColor, backgroundColor, 0.5F);
            stepper.textColor = primaryColor;
            stepper.tintColor = onPrimaryColor;
            stepper.controlPaint.setColor(primaryColor);
            stepper.controlPaint.setAntiAlias(true);
            stepper.disabledPaint.setColor(layer);
            stepper.disabledPaint.setAntiAlias(true);
            stepper.amountEdit.setTextColor(primaryColor);
            // 4 is View.TEXT_ALIGNMENT_CENTER. The 16.0F passed to the EditText is in scaled
            // pixels, whereas the paint size below is converted from dp to pixels by
            // AppUtils.dpToPx.
            stepper.amountEdit.setTextAlignment(4);
            stepper.amountEdit.setTextSize(16.0F);
            stepper.textPaint.setColor(onPrimaryColor);
            stepper.textPaint.setAntiAlias(true);
            stepper.textPaint.setTextAlign(Paint.Align.CENTER);
            stepper.textPaint.setTextSize(AppUtils.dpToPx(16.0F));
            VectorDrawableCompat minusIcon = stepper.minusIcon;
            // mutate() gives each icon its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            minusIcon.mutate();
            minusIcon.setTint(onPrimaryColor);
            VectorDrawableCompat plusIcon = stepper.plusIcon;
            plusIcon.mutate();
            plusIcon.setTint(onPrimaryColor);
            // Requests a redraw so the new paint colors and icon tints show.
            stepper.invalidate();
            // titleView takes errorColor and is shown below only while errorVisible is true.
            this.titleView.setTextColor(errorColor);
            ViewBindings.tintCompoundDrawables(this.valueView, primaryColor);
            this.valueView.setTextColor(onBackgroundColor);
        }
        if ((j & 0x8a) != 0) {


            // With no quantity set, errorVisible is false and titleView is hidden.
            ViewBindings.setVisible(this.titleView, errorVisible);
        }
        if ((j & 0xa0) != 0) {


            TextBindingAdapters.setText(this.valueView, title);
        }
        if ((j & 0x8c) != 0) {


            // With no quantity set, visible is false and the whole row is hidden.
            ViewBindings.setVisible(this.rootLayout, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone passes every gate, including the one-time label and listener setup.
            this.dirtyFlags = 0x80;
        }
        requestRebind();
    }


    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int index, @Nullable Object obj, int localFieldId) {

        // index is the registration slot: 0 enabled, 1 errorVisible, 2 visible and 3 quantity.
        switch (index) {
            case 0:


                return onChangeQuantityEnabled((ObservableBoolean) obj, localFieldId);
            case 1:


                return onChangeQuantityErrorVisible((ObservableBoolean) obj, localFieldId);
            case 2:


                return onChangeQuantityVisible((ObservableBoolean) obj, localFieldId);
            case 3:


                return onChangeQuantity((ValueBinding<Integer>) obj, localFieldId);
            default:
                return false;
        }
    }

    private boolean onChangeQuantityEnabled(ObservableBoolean quantityEnabled, int localFieldId) {

        boolean result = false;
        // Only field 0, a change of the boolean itself, counts as a change.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeQuantityErrorVisible(ObservableBoolean quantityErrorVisible, int localFieldId) {

        boolean result = false;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeQuantityVisible(ObservableBoolean quantityVisible, int localFieldId) {

        boolean result = false;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeQuantity(ValueBinding<Integer> quantity, int localFieldId) {

        // Field 0 sets 0x8, which refreshes everything tied to the quantity and re-registers its
        // booleans. Property 166 sets 0x40, which updates only the amount. Other properties return
        // false.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        } else if (localFieldId != 166) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 35, 59 and 61 match the ids the setters report. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else if (59 == variableId) {
            setField((Field) variable);
        } else if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else {
            return false;
        }
        return true;
    }
}
