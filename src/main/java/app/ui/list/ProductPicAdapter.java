/*
 * Pages through a product's pictures. The page count and each picture come from the product info's
 * picture list, with a fallback to the single product picture when that list is empty. Each page
 * binds the product, the cart item as picture handler, and its own picture.
 */
package app.ui.list;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChargedProductBinding;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import java.util.List;

import cart.CartItem;

public final class ProductPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CartItem host;
    public final ChargedProduct product;

    public ProductPicAdapter(CartItem host, ChargedProduct product) {
        this.host = host;
        this.product = product;
    }


    @Override
    public final int getItemCount() {
        List<String> pics = product.getInfo().getPics();
        // For example, three pics give 3 pages, an empty list with a main pic gives 1, and an
        // empty list without one gives 0.
        return pics.size() > 0 ? pics.size() : (product.getPic() != null ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<String> pics = product.getInfo().getPics();
        // Uses the list entry when the position falls inside the list, and the product pic
        // otherwise, which covers the one-page fallback at position 0.
        String pic = pics != null && pics.size() > position ? pics.get(position) : product.getPic();
        ChargedProductBinding binding = ((ProductPicViewHolder) holder).binding;
        binding.setProduct(product);
        // The handler is set only once per binding and kept across rebinds.
        if (binding.picHandler == null)
            binding.setPicHandler(host);
        binding.setPic(pic);
        // Applies the values now, so the page shows its picture without waiting a frame.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductPicViewHolder(android.support.v4.media.a_2.i(parent, R.layout.product_pic_item, parent, false));
    }

    public static final class ProductPicViewHolder extends RecyclerView.ViewHolder {
        public final ChargedProductBinding binding;

        public ProductPicViewHolder(View view) {
            super(view);
            binding = (ChargedProductBinding) DataBindingUtil.bind(view);
        }
    }
}
