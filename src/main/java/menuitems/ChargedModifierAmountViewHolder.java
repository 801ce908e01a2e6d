/*
 * Binds a modifier row that uses a quantity stepper. It fills the binding from the cart item and
 * modifier, limits the stepper to the range 1 to the modifier's max, applies the current quantity
 * and shows the price added. Each stepper start, increment or decrement sends an event through the
 * cart item's events, with the product and modifier ids and titles and the new value. It then
 * recomputes the added-price text for that value.
 */
package menuitems;

import app.binding.ChargedModifierItemBinding;
import app.common.CurrencyPhoneFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter.BindingViewHolder;
import ui.field.ValueBinding;

import cart.CartItem;

public final class ChargedModifierAmountViewHolder extends BaseModifierViewHolder<ChargedModifierItemBinding> {

	@Override public final void bindModifier(CartItem c, ChargedModifierItem m, ValueBinding<Integer> q, boolean clickable) {

		// Colors are set once per binding, and later binds reuse them.
		if(binding.colors == null) binding.setColors(c.colorModel);
		binding.setModifierItem(m);
		// A modifier priced at exactly zero shows the add label instead of a formatted zero price.
		binding.setNote(m.getPrice() == 0d ? addLabel : c.currencyFormatter.formatPrice(m.getPrice()));
		binding.setQuantity(q);
		StepperView stepper = binding.stepper;
		// The bounds are written straight to the stepper's fields before the bound quantity is
		// applied.
		stepper.maxValue = m.getMax();
		stepper.minValue = 1;
		binding.stepper.applyValue(q.getValue());
		updateAddedPrice(q.getValue(), m.getPrice(), c.currencyFormatter);
		// Each bind installs a fresh interceptor that captures this bind's c and m, so events name
		// the item now shown.
		binding.stepper.setInterceptor(new StepperView.StepInterceptor() {

			@Override public void onStart(int value) {
				c.events.onModifierAmountAdd(c.product.getProductId(), c.product.getTitle(), m.getID(), m.getTitle(), value);
				updateAddedPrice(value, m.getPrice(), c.currencyFormatter);
			}

			@Override public void onIncrement(int value) {
				c.events.onModifierAmountPlus(c.product.getProductId(), c.product.getTitle(), m.getID(), m.getTitle(), value);
				updateAddedPrice(value, m.getPrice(), c.currencyFormatter);
			}

			@Override public void onDecrement(int value) {
				c.events.onModifierAmountMinus(c.product.getProductId(), c.product.getTitle(), m.getID(), m.getTitle(), value);
				updateAddedPrice(value, m.getPrice(), c.currencyFormatter);
			}
		});
	}

	/**
	 * Writes the total for q units into priceText through added_price_format. For example, q 3 at
	 * price 40.0 formats 120.0. A q of 0 clears the text rather than showing a zero total.
	 */
	public final void updateAddedPrice(int q, double price, CurrencyPhoneFormatter formatter) {

		if(q != 0) {
			Context context = binding.priceText.getContext();
			String pattern = context.getString(R.string.added_price_format);
			binding.priceText.setText(String.format(pattern, formatter.formatPrice(q * price)));
		} else {
			binding.priceText.setText("");
		}
	}

	public ChargedModifierAmountViewHolder(View itemView) { super(itemView); }

	public static final class ModifierAmountFactory implements ViewHolderFactory {

		@Override public BindingViewHolder createHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
			return new ChargedModifierAmountViewHolder(view);
		}

		@Override public int getLayoutId() { return R.layout.modifier_item_amount; }

		@Override public int getColumnCount() { return 1; }
	}
}
