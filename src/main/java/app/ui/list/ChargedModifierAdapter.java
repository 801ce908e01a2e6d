/*
 * Lists the modifiers of one charged modifier set for a cart item. Each modifier with a maximum of
 * one gets a picker row and any other gets a quantity row, both created by the factories passed
 * in. The view type is the layout id itself, so onCreateViewHolder maps it straight back to a
 * factory. Binding looks up each modifier's ValueBinding in the set's state, taken from the cart
 * item when the adapter is built, and passes it to the holder with the cart item and the set's
 * required flag.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.basket2.ModifierSetState;
import cart.CartItem;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.rubeacon.kofekult.R;
import menuitems.BaseModifierViewHolder;
import menuitems.ChargedModifierAmountViewHolder;
import menuitems.ModifierPickerViewHolder;
import ui.BindingAdapter;
import ui.field.ValueBinding;

public final class ChargedModifierAdapter extends BindingAdapter<ChargedModifierItem, CartItem> {
    public final ChargedModifierAmountViewHolder.ModifierAmountFactory amountBinder;
    public final ModifierPickerViewHolder.ModifierPickerFactory pickerBinder;
    public final ModifierSetState          setConfig;
    public final ChargedModifierSet modifierSet;

    // -- Lifecycle

    public ChargedModifierAdapter(
            @NonNull CartItem cartItem,
            @NonNull ChargedModifierSet modifierSet,
            @NonNull ChargedModifierAmountViewHolder.ModifierAmountFactory amountBinder,
            @NonNull ModifierPickerViewHolder.ModifierPickerFactory pickerBinder) {
        super(cartItem);

        this.amountBinder = amountBinder;
        this.pickerBinder = pickerBinder;
        // Looked up once by the set's id. The cart item must already hold a state for this set,
        // because every bind calls find on it.
        this.setConfig    = cartItem.modifierSetStates.get(modifierSet.getID());
        this.modifierSet  = modifierSet;
        this.items        = modifierSet.getModifiers();
    }

    @Override public void onBindViewHolder(@NonNull BindingViewHolder h, int i) {
        ChargedModifierItem modifier  = items.get(i);
        ValueBinding binding   = setConfig.find(modifier.getID());

        BaseModifierViewHolder holder = (BaseModifierViewHolder) h;
        boolean required = modifierSet.isRequired();
        // Prepares the holder's binding before bindModifier uses it.
        holder.ensureBinding();
        holder.bindModifier((CartItem) viewModel, modifier, binding, required);
        // Applies the bound values now instead of on the next frame, so the row has its final
        // contents when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    // -- Lifecycle

    @Override public int getItemViewType(int position) {
        // Example: a modifier with max 1 is a single choice and uses the picker layout; one with
        // max 3 uses the amount layout.
        if (items.get(position).getMax() == 1) // single choice
             return R.layout.modifier_item_picker;
        else return R.layout.modifier_item_amount;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder vh = null;

        if (viewType == R.layout.modifier_item_amount)
            vh = amountBinder.createHolder(parent);
        else if (viewType == R.layout.modifier_item_picker)
            vh = pickerBinder.createHolder(parent);

        return vh;
    }
}
