/*
 * Shows an order's products in two layouts: products with a picture get an image row, and the rest
 * get a text-only summary row. getItemViewType makes the choice from the picture value, and
 * onCreateViewHolder maps it back to a layout and holder. Both holders bind the color view model
 * and the product, under different binding variable names. Products match by id and rebind when
 * equals reports a change.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.OrderProductBinding;
import app.binding.OrderProductSummaryBinding;
import app.viewmodel2.BaseColorViewModel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.order.OrderProduct;
import com.rubeacon.kofekult.R;

public final class OrderProductAdapter extends BaseListAdapter<OrderProduct, BaseColorViewModel> {
	private static final int VIEWTYPE_DEFAULT = 0;
    private static final int VIEWTYPE_IMAGE   = 1;

	public static final class OrderProductDiffCallback extends BaseListAdapter.DiffCallback<OrderProduct> {
		/**
		 * A null old product never matches; otherwise equalsID decides identity.
		 */
		@Override public boolean isSameItem(@Nullable OrderProduct oldItem, @Nullable OrderProduct newItem) { return oldItem == null? false : oldItem.equalsID(newItem); }
		/**
		 * Uses the same null guard; equals decides whether a matched row must rebind.
		 */
		@Override public boolean   isContentSame(@Nullable OrderProduct oldItem, @Nullable OrderProduct newItem) { return oldItem == null? false : oldItem.equals(newItem); }
	}

	public static final class PictureProductViewHolder extends BindingViewHolder {
		public PictureProductViewHolder(View itemView) { super(itemView); }

		@Override public void onBind(Object viewModel, Object item) {
            BaseColorViewModel presenter = (BaseColorViewModel) viewModel;
            OrderProduct value = (OrderProduct) item;

			OrderProductBinding binding = (OrderProductBinding) this.binding;
			binding.setHandler(presenter);
			binding.setOrderProduct(value);
		}
	}

	public static final class TextProductViewHolder extends BindingViewHolder {
		public TextProductViewHolder(View itemView) { super(itemView); }

		@Override public void onBind(Object viewModel, Object item) {
            BaseColorViewModel presenter = (BaseColorViewModel) viewModel;
            OrderProduct value = (OrderProduct) item;

			OrderProductSummaryBinding binding = (OrderProductSummaryBinding) this.binding;
			binding.setViewState(presenter);
			binding.setProduct(value);
		}
	}

    // -- Constructor -------------------------------------------------

    public OrderProductAdapter(@NonNull BaseColorViewModel presenter) { super(presenter); }
    @Override public DiffCallback<OrderProduct> createDiffCallback() { return new OrderProductDiffCallback(); }

    // -- ListAdapter Overrides -----------------------------------------

    @Override public int getItemViewType(int position) {
        // TextUtils.isEmpty is true for both null and empty text, so a product with no picture
        // value gets the text row and any non-empty value gets the image row.
        return TextUtils.isEmpty(this.items.get(position).getPic())? VIEWTYPE_DEFAULT : VIEWTYPE_IMAGE;
    }

    @Override public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder;
        LayoutInflater    inflater = from(parent.getContext());

        // Any type other than VIEWTYPE_IMAGE falls back to the text layout.
        if (viewType == VIEWTYPE_IMAGE) {
            View view = inflater.inflate(R.layout.order_product_item, parent, false);
            viewHolder = new PictureProductViewHolder(view);
        } else {
			View view = inflater.inflate(R.layout.order_product_text_item, parent, false);
			viewHolder = new TextProductViewHolder(view);
        }

        return viewHolder;
    }
}
