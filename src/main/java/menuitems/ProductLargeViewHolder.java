/*
 * Binds a one-column large product row. It mirrors the box tile: listener, product and quantity go
 * into the binding, a zero price with added modifiers swaps in the free label, and a fresh tag
 * adapter fills the nested list before bindStepper wires the stepper.
 */
package menuitems;

import app.binding.ChargedProductBinding8;
import app.menu.ChargedProductCallback;
import app.ui.list.ProductTagAdapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter.BindingViewHolder;
import ui.field.ValueBinding;

public final class ProductLargeViewHolder extends BaseProductViewHolder<ChargedProductBinding8> {

	@Override public final void bindProduct(ChargedProductCallback handler, ChargedProduct product, ValueBinding<Integer> q) {

		binding.setListener(handler);
		binding.setProduct(product);
		binding.setQuantity(q);
		binding.setText(product.getIntermediateProductProperties().getProductWithAddedModifiersPrice() == 0d
								? getFreeLabel() : handler.getProductTitle(product));
		binding.stepper.applyValue(q.getValue());
		// A new adapter is created per bind, so tags never carry over from the previous product in
		// a recycled row.
		ProductTagAdapter2 tagAdapter = new ProductTagAdapter2(handler);
		tagAdapter.setItems(handler.getProductTags(product));
		binding.recyclerView.setAdapter(tagAdapter);
		// Only one spacing decoration is kept. Without removing the old one, each rebind would
		// stack another 3 dp onto the left offset of every tag after the first.
		if(binding.recyclerView.getItemDecorationCount() > 0) binding.recyclerView.removeItemDecorationAt(0);
		binding.recyclerView.addItemDecoration(new ProductLargeItemSpacingDecoration(), -1);
		bindStepper(binding.stepper, product, handler);
	}

	public ProductLargeViewHolder(View itemView) { super(itemView); }

	public static final class ProductLargeFactory implements ViewHolderFactory {

		@Override public BindingViewHolder createHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
			return new ProductLargeViewHolder(view);
		}

		@Override public int getLayoutId() { return R.layout.product_list_item_large; }

		@Override public int getColumnCount() { return 1; }
	}
}
