/*
 * Binds a product box tile for a two-column grid. The handler, product and quantity go into the
 * binding. The title becomes the free label when the price with added modifiers is exactly zero,
 * and otherwise comes from the handler. A new tag adapter fills the nested tag list, and then
 * bindStepper wires the stepper.
 */
package menuitems;

import app.binding.ChargedProductBinding7;
import app.menu.ChargedProductCallback;
import app.ui.list.ProductTagAdapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter.BindingViewHolder;
import ui.field.ValueBinding;

public final class ProductBoxViewHolder extends BaseProductViewHolder<ChargedProductBinding7> {

	@Override public final void bindProduct(ChargedProductCallback handler, ChargedProduct product, ValueBinding<Integer> quantity) {

		binding.setHandler(handler);
		binding.setItem(product);
		binding.setCount(quantity);
		binding.setTitle(product.getIntermediateProductProperties().getProductWithAddedModifiersPrice() == 0d
								 ? getFreeLabel() : handler.getProductTitle(product));
		binding.stepper.applyValue(quantity.getValue());
		// A fresh adapter is built on every bind, so a recycled tile never keeps the previous
		// product's tag adapter.
		ProductTagAdapter2 tagAdapter = new ProductTagAdapter2(handler);
		tagAdapter.setItems(handler.getProductTags(product));
		binding.recyclerView.setAdapter(tagAdapter);
		// Removes the earlier spacing decoration first, because RecyclerView adds up the offsets
		// of all its decorations. Without this step, each rebind would widen every gap by another
		// 3 dp.
		if(binding.recyclerView.getItemDecorationCount() > 0) binding.recyclerView.removeItemDecorationAt(0);
		// -1 appends the decoration at the end of the list.
		binding.recyclerView.addItemDecoration(new ProductBoxItemSpacingDecoration(), -1);
		bindStepper(binding.stepper, product, handler);
	}

	public ProductBoxViewHolder(View itemView) { super(itemView); }

	public static final class ProductBoxFactory implements ViewHolderFactory {

		@Override public BindingViewHolder createHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
			return new ProductBoxViewHolder(view);
		}

		@Override public int getLayoutId() { return R.layout.product_list_item_box; }

		@Override public int getColumnCount() { return 2; }
	}
}
