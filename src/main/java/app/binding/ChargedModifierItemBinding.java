/*
 * Declares the data-binding contract for a chargeable modifier row. The row has an icon, a title,
 * a description, a price text and a quantity stepper, plus four bound values: colors, quantity,
 * modifier item and note. A concrete subclass implements the abstract setters and rebinds the
 * views when they are called. The static inflate and bind helpers build or attach an instance for
 * the modifier_item_amount layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.view.custom.StepperView;

import ui.field.ValueBinding;

public abstract class ChargedModifierItemBinding extends ViewDataBinding {
    public ColorModel colors;
    public ValueBinding<Integer> quantity;
    public final TextView descriptionText;
    public final ShapeableImageView icon;
    public ChargedModifierItem modifierItem;
    public String note;
    public final TextView titleText;
    public final StepperView stepper;
    public final TextView priceText;


    /**
     * The views arrive already looked up by the subclass; the 3 passed to the base is the number
     * of observable slots it reserves for registrations.
     */
    public ChargedModifierItemBinding(Object _bindingComponent, View _root, ShapeableImageView icon, TextView priceText, StepperView stepper, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, 3);
        this.icon = icon;
        this.priceText = priceText;
        this.stepper = stepper;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setColors(ColorModel colors);

    public abstract void setQuantity(ValueBinding<Integer> quantity);

    public abstract void setModifierItem(ChargedModifierItem modifierItem);

    public abstract void setNote(String note);

    /**
     * Passing attachToRoot as false lets the caller add the root to the parent later while the
     * parent still supplies its layout params.
     */
    public static ChargedModifierItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.modifier_item_amount, root, attachToRoot, null);
    }

    public static ChargedModifierItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.modifier_item_amount, null, false, null);
    }

    /**
     * Works only on a view inflated from modifier_item_amount; the returned binding is cast to
     * this type.
     */
    public static ChargedModifierItemBinding bind(View view) {
        return (ChargedModifierItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.modifier_item_amount);
    }
}
