/*
 * Declares the abstract data binding for the modifier_set_item layout. It keeps the name, price
 * and description text views and a root ConstraintLayout, plus three bound variables: a
 * ChargedModifierSet, a ModifierSetState handler and a CartItem. A subclass implements the three
 * setters and the binding logic, and inflate and bind create the binding from the layout or attach
 * it to an existing view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.basket2.ModifierSetState;

import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;

import cart.CartItem;

public abstract class ChargedModifierBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView priceText;
    public final ConstraintLayout root;
    public final TextView descriptionText;

    public ChargedModifierSet mModifierSet;
    public ModifierSetState handler;
    public CartItem mModifier;

    public ChargedModifierBinding(Object _bindingComponent, View _root, TextView nameText, TextView priceText,
                                  ConstraintLayout root, TextView descriptionText) {
        // Four local observable field slots are reserved for values the subclass watches.
        super(_bindingComponent, _root, 4);

        this.nameText = nameText;
        this.priceText = priceText;
        this.root = root;
        this.descriptionText = descriptionText;
    }

    public abstract void setModifierSet(ChargedModifierSet modifierSet);

    public abstract void setHandler(ModifierSetState handler);

    public abstract void setModifier(CartItem modifier);

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * view later.
     */
    public static ChargedModifierBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.modifier_set_item, root, attachToRoot, null);
    }

    public static ChargedModifierBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.modifier_set_item, null, false, null);
    }

    public static ChargedModifierBinding bind(View view) {
        return (ChargedModifierBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.modifier_set_item);
    }
}
