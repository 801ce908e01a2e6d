/*
 * Binds a modifier row that uses an on/off picker. The picker shows 1 when the bound quantity is
 * positive and 0 otherwise, any running animation is cancelled, the view is redrawn and the
 * added-price text is set. The interceptor sends a selected or unselected event through the cart
 * item's events, then shows one unit's price or clears it.
 */
package menuitems;

import app.binding.ModifierItemBinding;
import app.common.CurrencyPhoneFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.view.custom.PickerView;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter.BindingViewHolder;
import ui.field.ValueBinding;

import cart.CartItem;

public final class ModifierPickerViewHolder extends BaseModifierViewHolder<ModifierItemBinding> {

	@Override public final void bindModifier(CartItem c, ChargedModifierItem m, ValueBinding<Integer> q, boolean clickable) {

		if(binding.colors == null) binding.setColors(c.colorModel);
		binding.setItem(m);
		binding.setLabel(m.getPrice() == 0d ? addLabel : c.currencyFormatter.formatPrice(m.getPrice()));
		binding.setQuantity(q);
		// When clickable is false the picker is made unclickable, but the row is still fully
		// bound.
		binding.picker.setUnclickable(!clickable);
		PickerView picker = binding.picker;
		// Any positive quantity collapses to 1. For example, 3 shows as selected, while 0 or a
		// negative value shows as not selected.
		picker.amount = q.getValue() <= 0 ? 0 : 1;
		// A recycled picker may still hold an animator set; it is cancelled before the redraw of
		// the amount just set.
		if(picker.animatorSet != null) picker.animatorSet.cancel();
		picker.invalidate();
		updateAddedPrice(q.getValue(), m.getPrice(), c.currencyFormatter);
		binding.picker.setInterceptor(new MenuItemBinder.PickerInterceptor() {

			@Override public void onAdded() {
				c.events.onModifierSelected(c.product.getProductId(), c.product.getTitle(), m.getID(), m.getTitle());
				updateAddedPrice(1, m.getPrice(), c.currencyFormatter);
			}

			@Override public void onRemoved() {
				c.events.onModifierUnselected(c.product.getProductId(), c.product.getTitle(), m.getID(), m.getTitle());
				updateAddedPrice(0, m.getPrice(), c.currencyFormatter);
			}
		});
	}

	/**
	 * Same formatting as the stepper row, but written into titleText. The interceptor passes only
	 * 1 or 0, while the initial bind passes the raw quantity.
	 */
	public final void updateAddedPrice(int q, double price, CurrencyPhoneFormatter formatter) {

		if(q != 0) {
			Context context = binding.titleText.getContext();
			String pattern = context.getString(R.string.added_price_format);
			binding.titleText.setText(String.format(pattern, formatter.formatPrice(q * price)));
		} else {
			binding.titleText.setText("");
		}
	}

	public ModifierPickerViewHolder(View itemView) { super(itemView); }

	public static final class ModifierPickerFactory implements ViewHolderFactory {

		@Override public BindingViewHolder createHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
			return new ModifierPickerViewHolder(view);
		}

		@Override public int getLayoutId() { return R.layout.modifier_item_picker; }

		@Override public int getColumnCount() { return 1; }
	}
}
