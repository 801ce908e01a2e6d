/*
 * Declares the binding contract for a modifier-set card: a title, a list, an empty text and a
 * footer, driven by a cart item header, the modifier set and a list state object. A subclass
 * implements the setters for those three variables. Static helpers inflate the card layout or bind
 * an existing view, and return it typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.basket2.ModifierSetState;
import cart.CartItem;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.view.custom.FadeRecyclerView;

public abstract class ChargedModifierSetBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final ConstraintLayout container;

    public final FadeRecyclerView recyclerView;
    /**
     * optionList is the same list view as recyclerView, so either name reaches one widget.
     */
    public final FadeRecyclerView optionList;

    public final TextView emptyText;

    public final TextView footerText;

    public CartItem header;

    public ChargedModifierSet modifierSet;

    public ModifierSetState listModel;

    public static final int EMPTY_MODE = 0;

    public ChargedModifierSetBinding2(Object component, View rootView,
            TextView title,
            ConstraintLayout container,
            FadeRecyclerView listView,
            TextView emptyText,
            TextView footerText) {
        // 3 is the number of observable slots the superclass tracks for this layout. The parameter
        // title is stored as titleText and listView as recyclerView.
        super(component, rootView, 3);
        this.titleText = title;
        this.container = container;
        this.recyclerView = listView;
        this.optionList = this.recyclerView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public abstract void setHeader(CartItem header);

    public abstract void setModifierSet(ChargedModifierSet modifierSet);

    public abstract void setListModel(ModifierSetState listState);

    public static ChargedModifierSetBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_modifier_card, root, attachToRoot, null);
    }

    public static ChargedModifierSetBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_modifier_card, null, false, null);
    }

    public static ChargedModifierSetBinding2 bind(View view) {
        // Casts whatever binding the framework returns for the card layout id to this type.
        return (ChargedModifierSetBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_modifier_card);
    }
}
