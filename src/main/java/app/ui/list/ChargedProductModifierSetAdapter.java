/*
 * Lists a charged product's modifier sets for one cart item, one row per set, all with a single
 * layout. The adapter binds each row itself: it passes the cart item, the set and that set's state
 * (read from the cart item) to the row binding, and sets a row click listener.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.ChargedModifierBinding;
import app.basket2.ModifierSetState;
import cart.CartItem;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;

public final class ChargedProductModifierSetAdapter extends BindingAdapter<ChargedModifierSet, CartItem> {
	public static final class ModifierSetViewHolder extends BindingViewHolder {
		public static final int DEFAULT_TYPE = 0;

		public ModifierSetViewHolder(@NonNull View itemView) { super(itemView); }

		/**
		 * Left empty because onBindViewHolder below does all the binding.
		 */
		@Override public void onBind(Object viewModel, Object item) { }
	}

	// -- Lifecycle -----------------------------------------------

	public ChargedProductModifierSetAdapter(@NonNull CartItem cartItem, @NonNull ChargedProduct product) {
		super(cartItem);
		this.setItems(product.getModifierSets());
	}

	@NonNull
	@Override public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View  v;
		BindingViewHolder vh;

		v  = from(parent.getContext()).inflate(R.layout.modifier_set_item, parent, false);
		vh = new ModifierSetViewHolder(v);

		return vh;
	}

	@Override public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
		// get models
		final ChargedModifierSet modifierSet = items.get(position);
		ModifierSetViewHolder    viewHolder  = (ModifierSetViewHolder) holder;
		CartItem                 cartItem = (CartItem) this.viewModel;
		// Looked up by set id; a set with no entry in modifierSetStates gives the binding a null
		// handler.
		ModifierSetState         setState = cartItem.modifierSetStates.get(modifierSet.getID());

		ChargedModifierBinding binding = (ChargedModifierBinding) viewHolder.binding;
		binding.setModifier(cartItem);
		binding.setModifierSet(modifierSet);
		binding.setHandler(setState);
		binding.root.setOnClickListener(new ItemClickListener(viewHolder, cartItem, modifierSet, 1));
		// Evaluates the new bindings at once, so a recycled row does not show the previous set for
		// a frame.
		binding.executePendingBindings();
	}
}
