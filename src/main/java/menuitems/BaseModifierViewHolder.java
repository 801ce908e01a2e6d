/*
 * Base for modifier rows. Each holder reads the add label once, and subclasses receive the cart
 * item, modifier, quantity binding and a clickable flag through bindModifier. The inherited
 * generic bind methods are empty and sealed.
 */
package menuitems;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter.BindingViewHolder;
import ui.field.ValueBinding;

import cart.CartItem;

public abstract class BaseModifierViewHolder<B extends ViewDataBinding> extends BindingViewHolder<Object, Object, B> {

	public final String addLabel;

	public BaseModifierViewHolder(View itemView) {
		super(itemView, 0);
		// Read from the item view's context when the holder is constructed.
		addLabel = itemView.getContext().getString(R.string.add);
	}

	public abstract void bindModifier(CartItem cartItem, ChargedModifierItem item, ValueBinding<Integer> quantity, boolean clickable);

	// modifiers are bound through bindModifier only
	@Deprecated @Override public final void bindItem(Object cartItem, Object item) {}

	@Deprecated @Override public final void onBind(Object cartItem, Object item) {}
}
