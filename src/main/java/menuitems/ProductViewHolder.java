/*
 * Full-size product row: the factory creates the holder for product_list_item, and bindProduct
 * fills the ChargedProductItemBinding with callback, product and quantity, chooses the displayed
 * name, syncs the stepper, fills a nested RecyclerView of product tags and finally wires the
 * stepper through the shared bindStepper. ProductSpacingDecoration spaces the tag chips
 * horizontally.
 */
package menuitems;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChargedProductItemBinding;
import app.common.AppUtils;
import app.menu.ChargedProductCallback;
import app.ui.list.ProductTagAdapter2;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter;
import ui.field.ValueBinding;

/**
 * View holder for product list item with RecyclerView for product tags.
 */
public final class ProductViewHolder extends BaseProductViewHolder<ChargedProductItemBinding> {

    public static final class ProductHolderFactory implements ViewHolderFactory {

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.product_list_item;
        }

        @Override
        public BindingAdapter.BindingViewHolder createHolder(ViewGroup parent) {
            View v = android.support.v4.media.a_2.i(parent, R.layout.product_list_item, parent, false);
            return new ProductViewHolder(v);
        }
    }

    public static final class ProductSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first tag sits flush at the left edge; every later tag gets a 3 dp left gap
            // converted to pixels, so spacing appears only between tags.
            int mdpl = AppUtils.dpToPx(3.0F);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
            } else {
                outRect.left = mdpl;
            }
        }

    }

    public ProductViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bindProduct(
            ChargedProductCallback callback, ChargedProduct product, ValueBinding<Integer> quantity
    ) {
        ChargedProductItemBinding binding = (ChargedProductItemBinding) this.binding;
        binding.setCartItem(callback);
        binding.setProduct(product);
        binding.setQuantity(quantity);

        String name;
        // A product whose price with added modifiers is exactly 0 shows the free label instead of
        // its title; e.g. price 0 gives the R.string.free text, price 150 gives
        // callback.getProductTitle.
        if (product.getIntermediateProductProperties().getProductWithAddedModifiersPrice() == 0)
            name = getFreeLabel();
        else
            name = callback.getProductTitle(product);

        binding.setName(name);

        binding.stepper.applyValue(quantity.getValue());

        // A fresh tag adapter is built on every bind, so a recycled holder never keeps the
        // previous product's tags.
        BindingAdapter<ProductTag, ChargedProductCallback> adapter = new ProductTagAdapter2(callback);
        adapter.setItems(callback.getProductTags(product));
        binding.recycler.setAdapter(adapter);

        // RecyclerView adds up the offsets of all its decorations, so without removing the one
        // added by the previous bind each rebind would widen the gaps again.
        if (binding.recycler.getItemDecorationCount() > 0) {
            binding.recycler.removeItemDecorationAt(0);
        }
        binding.recycler.addItemDecoration(new ProductSpacingDecoration(), -1);

        bindStepper(binding.stepper, product, callback);
    }
}
