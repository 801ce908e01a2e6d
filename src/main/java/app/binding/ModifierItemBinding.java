/*
 * Declares the binding for the modifier_item_picker layout, one modifier row with a
 * ShapeableImageView, title and price texts and a PickerView. It carries four variables: a label
 * string, the ChargedModifierItem, a ColorModel and a ValueBinding<Integer> quantity. A concrete
 * subclass applies them through the abstract setters, while static helpers inflate or bind the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.view.custom.PickerView;

import ui.field.ValueBinding;

public abstract class ModifierItemBinding extends ViewDataBinding {
    public String label;
    public ChargedModifierItem item;
    public ColorModel colors;
    public ValueBinding<Integer> quantity;

    public final ShapeableImageView image;
    public final TextView titleText;
    public final PickerView picker;
    public final TextView priceText;

    public ModifierItemBinding(Object component, View view, ShapeableImageView image, TextView titleText, PickerView picker, TextView priceText) {
        // Three observable local field slots are reserved for the subclass, fewer than the four
        // variables, so not every variable can be observed.
        super(component, view, 3);
        this.image = image;
        this.titleText = titleText;
        this.picker = picker;
        this.priceText = priceText;
    }

    /**
     * Each variable has its own setter, so a subclass may receive them in any order and has to
     * handle the rest still being null.
     */
    public abstract void setLabel(String label);

    public abstract void setColors(ColorModel colors);

    public abstract void setItem(ChargedModifierItem item);

    /**
     * The quantity is passed as a ValueBinding wrapper rather than a plain Integer.
     */
    public abstract void setQuantity(ValueBinding<Integer> quantity);

    public static ModifierItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use modifier_item_picker; the one-argument form has no parent and
        // never attaches.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.modifier_item_picker, root, attachToRoot, null);
    }

    public static ModifierItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.modifier_item_picker, null, false, null);
    }

    public static ModifierItemBinding bind(View view) {
        return (ModifierItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.modifier_item_picker);
    }
}
