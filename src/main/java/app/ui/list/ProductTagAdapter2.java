/*
 * Shows product tags on a product card as rows inflated from product_card_tag. Each
 * ProductTagBinding2 gets the ChargedProductCallback as listener and one ProductTag.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductTagBinding2;
import app.menu.ChargedProductCallback;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;

public final class ProductTagAdapter2 extends BindingAdapter {
    public ProductTagAdapter2(final ChargedProductCallback model) {
        super(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.product_card_tag, parent, false);
        return new ProductTagViewHolder(view);
    }

    public static final class ProductTagViewHolder extends BindingViewHolder {
        public ProductTagViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            // The controller is cast to ChargedProductCallback and the entry to ProductTag without
            // checks. Other types throw ClassCastException. The listener is set before the tag.
            final ChargedProductCallback listener = (ChargedProductCallback) controllerObject;
            final ProductTag item = (ProductTag) itemObject;
            ((ProductTagBinding2) binding).setListener(listener);
            ((ProductTagBinding2) binding).setProductTag(item);
        }
    }
}
