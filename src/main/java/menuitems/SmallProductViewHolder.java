/*
 * Compact product row mirroring the full-size one on the product_list_item_small layout:
 * bindProduct sets the stock callback, product and quantity on a ChargedProductItemBinding4, picks
 * the free label or the title, syncs the stepper to the quantity, rebuilds the tag list and
 * attaches the shared stepper interceptor last. SmallProductSpacingDecoration gives each tag after
 * the first a left gap.
 */
package menuitems;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChargedProductItemBinding4;
import app.common.AppUtils;
import app.menu.ChargedProductCallback;
import app.ui.list.ProductTagAdapter2;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter;
import ui.field.ValueBinding;

public final class SmallProductViewHolder extends BaseProductViewHolder<ChargedProductItemBinding4> {

    public static final class SmallProductHolderFactory implements ViewHolderFactory {

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.product_list_item_small;
        }

        @Override
        public BindingAdapter.BindingViewHolder createHolder(ViewGroup parent) {
            View v = android.support.v4.media.a_2.i(parent, R.layout.product_list_item_small, parent, false);
            return new SmallProductViewHolder(v);
        }
    }

    public static final class SmallProductSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter position 0 gets no left offset, positions 1 and on get 3 dp in pixels; e.g.
            // three tags yield two gaps.
            int mdpl = AppUtils.dpToPx(3.0F);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
            } else {
                outRect.left = mdpl;
            }
        }

    }

    public SmallProductViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bindProduct(
            ChargedProductCallback callback, ChargedProduct product, ValueBinding<Integer> quantity
    ) {
        ChargedProductItemBinding4 binding = (ChargedProductItemBinding4) this.binding;
        binding.setStock(callback);
        binding.setChargedProduct(product);
        binding.setQuantity(quantity);

        String name;
        // A zero price with added modifiers selects the free label; any other value, including a
        // negative one, selects the callback's title.
        if (product.getIntermediateProductProperties().getProductWithAddedModifiersPrice() == 0)
            name = getFreeLabel();
        else
            name = callback.getProductTitle(product);

        binding.setProductName(name);

        // The stepper is set to the current quantity before its interceptor is replaced below.
        binding.stepper.applyValue(quantity.getValue());

        BindingAdapter<ProductTag, ChargedProductCallback> adapter = new ProductTagAdapter2(callback);
        adapter.setItems(callback.getProductTags(product));
        binding.recycler.setAdapter(adapter);

        // Only one spacing decoration may stay attached: the one left by an earlier bind is
        // removed first, otherwise offsets would add up on each rebind.
        if (binding.recycler.getItemDecorationCount() > 0) {
            binding.recycler.removeItemDecorationAt(0);
        }
        binding.recycler.addItemDecoration(new SmallProductSpacingDecoration(), -1);

        bindStepper(binding.stepper, product, callback);
    }
}
