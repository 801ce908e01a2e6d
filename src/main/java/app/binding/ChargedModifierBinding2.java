/*
 * Binds one priced modifier row: an image, title, note, stop-list label and quantity stepper are
 * refreshed from a color model, a modifier item, a note string and an observable quantity. Setters
 * store a variable, set its bit in dirtyFlags and request a rebind, while observable callbacks set
 * finer bits for single properties. executeBindings takes and clears the flags under the lock and
 * updates only the views whose mask overlaps them. The stepper writes its value back to quantity
 * through valueListener, which is attached only on a full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import adapters.ButtonColorAdapters;
import app.ui.StepperUtils;
import app.ui.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;
import ui.field.ValueBinding;

public final class ChargedModifierBinding2 extends ChargedModifierItemBinding {

    /**
     * A single shared instance, installed on the stepper in executeBindings when bit 512 is set.
     */
    public final InverseBindingListener valueListener = new ValueChangeCallback();
    
    /**
     * Bit map of pending changes: 1 the quantity's enabled flag, 2 the modifier item, 4 the
     * quantity, 8 colors, 16 note, 32/64/128 single item properties, 256 a quantity property, 512
     * a full rebind. It starts with all bits set until invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    public ChargedModifierBinding2(View rootView, DataBindingComponent component) {
        // mapBindings collects the six tagged views once. Index 0 is the root layout, and indices
        // 1 to 5 are passed in the order the superclass constructor expects.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 6, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ChargedModifierBinding2(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, 
                (ShapeableImageView) bindings[1],
                (TextView) bindings[3],
                (StepperView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        // Clearing the tags removes the binding markers from the views. The root then stores this
        // binding under its own id, so bind() can find it later.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.stepper.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Schedules the first full pass with bit 512.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        // The snapshot and the reset happen together under the lock. A change arriving during the
        // pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ColorModel colors = this.colors;
        String note = this.note;
        ChargedModifierItem item = this.modifierItem;
        ValueBinding<Integer> valueState = this.quantity;

        int primaryColor = 0;
        int onProductCardButtonsColor = 0;
        int productCardButtonsColor = 0;
        int onBackgroundColor = 0;
        int errorColor = 0;
        int backgroundColor = 0;

        // 520 is 512 + 8, so colors are read on a full pass or after setColors. A null color model
        // leaves all six colors at 0.
        if ((dirtyFlagsSnapshot & 520L) != 0L && colors != null) {
            primaryColor = colors.getPrimaryColor();
            onProductCardButtonsColor = colors.getOnProductCardButtonsColor();
            productCardButtonsColor = colors.getProductCardButtonsColor();
            onBackgroundColor = colors.getOnBackgroundColor();
            errorColor = colors.getErrorColor();
            backgroundColor = colors.getBackgroundColor();
        }

        boolean showImage = false;
        String imageUrl = null;
        boolean inStopList = false;
        String itemTitle = null;

        // 738 combines 512, 2, 32, 64 and 128, every bit that can change an item-derived value.
        // Each inner test narrows this to one property; for example, 546 = 512 + 32 + 2 for the
        // image.
        if ((dirtyFlagsSnapshot & 738L) != 0L) {
            if ((dirtyFlagsSnapshot & 546L) != 0L && item != null) {
                imageUrl = item.getImage();
                showImage = item.hasImage();
            }
            // 642 = 512 + 128 + 2 and 578 = 512 + 64 + 2. With no item, the row is treated as not
            // stop-listed and has no title.
            inStopList = (dirtyFlagsSnapshot & 642L) != 0L && item != null ? item.isInStopList() : false;
            itemTitle = (dirtyFlagsSnapshot & 578L) != 0L && item != null ? item.getTitle() : null;
        }

        int quantityValue = 0;
        boolean isEnabled = false;

        // 773 = 512 + 256 + 4 + 1. The value is read only for 772, which excludes bit 1, while the
        // enabled flag is read for 517 = 512 + 4 + 1.
        if ((dirtyFlagsSnapshot & 773L) != 0L) {
            // safeUnbox turns a missing quantity, or a null value, into 0.
            quantityValue = (dirtyFlagsSnapshot & 772L) != 0L
                    ? ViewDataBinding.safeUnbox(valueState != null ? (Integer) valueState.getValue() : null)
                    : 0;
            if ((dirtyFlagsSnapshot & 517L) != 0L) {
                ObservableBoolean enabled = valueState != null ? valueState.enabled : null;
                // Re-registers local slot 0 on the current quantity's enabled flag, so replacing
                // the quantity moves the listener to the new flag. With no flag, the stepper ends
                // up disabled.
                updateRegistration(0, enabled);
                isEnabled = enabled != null ? enabled.get() : false;
            }
        }

        // Hides the image entirely when the item reports no image; otherwise it shows the image
        // and loads the URL.
        if ((dirtyFlagsSnapshot & 546L) != 0L) {
            ImageView imageView = this.icon;
            int[][] states = ViewBindings.enabledStates;
            if (showImage) {
                imageView.setVisibility(View.VISIBLE);
                ViewBindings.loadImage(imageView, imageUrl);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        if ((dirtyFlagsSnapshot & 520L) != 0L) {
            this.priceText.setTextColor(primaryColor);
            ButtonColorAdapters.setStepperColors(this.stepper, productCardButtonsColor, onProductCardButtonsColor,
                    backgroundColor, primaryColor);
            this.titleText.setTextColor(onBackgroundColor);
            this.descriptionText.setTextColor(errorColor);
        }

        if ((dirtyFlagsSnapshot & 642L) != 0L) {
            // A stop-listed item hides the stepper and shows the description text in its place.
            ViewBindings.setInvisible(this.stepper, inStopList);
            ViewBindings.setVisible(this.descriptionText, inStopList);
        }

        if ((dirtyFlagsSnapshot & 528L) != 0L) {
            this.stepper.setText(note);
        }

        if ((dirtyFlagsSnapshot & 772L) != 0L) {
            this.stepper.setValue(quantityValue);
        }

        // Only a full pass attaches the write-back listener; partial passes leave the existing one
        // in place.
        if ((dirtyFlagsSnapshot & 512L) != 0L) {
            StepperUtils.setStepListener(this.stepper, this.valueListener);
        }

        if ((dirtyFlagsSnapshot & 517L) != 0L) {
            this.stepper.setEnabled(isEnabled);
        }

        if ((dirtyFlagsSnapshot & 578L) != 0L) {
            TextBindingAdapters.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces all pending bits with 512, which every mask in executeBindings includes, so the
        // next pass refreshes every view.
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction until a pass has consumed the bits.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 the enabled flag, 1 the modifier item, 2
        // the quantity. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeValueEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModifierItem((ChargedModifierItem) object, fieldId);
            case 2:
                return onChangeQuantity((ValueBinding<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValueEnabled(ObservableBoolean object, int fieldId) {
        // Only a whole-object notification, field id 0, counts for the enabled flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantity(ValueBinding<Integer> object, int fieldId) {
        // Field id 0 marks the whole quantity dirty (bit 4). Id 166 sets only bit 256, which
        // reaches the stepper value but not the enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModifierItem(ChargedModifierItem object, int fieldId) {
        // Id 0 marks the whole item (bit 2). Id 89 sets 32, which only the image mask uses; 159
        // sets 64, used only by the title mask; 90 sets 128, used only by the stop-list mask.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setColors(ColorModel Colors) {
        // The color model is never registered as an observable, so its own changes mark no bits;
        // only calling this setter again does.
        this.colors = Colors;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setQuantity(ValueBinding<Integer> Quantity) {
        // Registers the new quantity in slot 2 before storing it, which replaces any listener on
        // the previous quantity.
        updateRegistration(2, Quantity);
        this.quantity = Quantity;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setModifierItem(ChargedModifierItem ModifierItem) {
        updateRegistration(1, ModifierItem);
        this.modifierItem = ModifierItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setNote(String Note) {
        this.note = Note;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    // Writes the stepper's current value back into the quantity state.
    private final class ValueChangeCallback implements InverseBindingListener {
        @Override
        public final void onChange() {
            // If no quantity is bound, the stepper value is dropped.
            ChargedModifierItemBinding ctx = ChargedModifierBinding2.this;
            int stepper = ctx.stepper.getValue();
            ValueBinding<Integer> valueState = ctx.quantity;

            if (valueState != null) {
                valueState.setValue(stepper);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by the same ids each setter passes to notifyPropertyChanged. Unknown ids return
        // false, so the caller knows the variable is not in this layout.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else if (103 == variableId) {
            setModifierItem((ChargedModifierItem) variable);
        } else if (127 == variableId) {
            setNote((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
