/*
 * Adapter for suggested products with a single row layout. Each row binds the view model and the
 * product, and its price button adds the product through ProductAddClickListener. Rows count as
 * the same item by basket ID and as unchanged when equals holds.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ChargedProductBinding4;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;
import app.charged.ChargedProductViewModel;
import ui.BindingAdapter;

public final class SuggestionAdapter extends BaseListAdapter<ChargedProduct, ChargedProductViewModel> {
    public SuggestionAdapter(ChargedProductViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public BaseListAdapter.DiffCallback<ChargedProduct> createDiffCallback() {
        return new ProductDiffCallback();
    }

    @Override
    public BindingAdapter.BindingViewHolder<ChargedProduct, ChargedProductViewModel, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.support.v4.media.a_2.i(parent, R.layout.suggestion_item, parent, false);
        return new SuggestionViewHolder(view);
    }

    public static final class ProductDiffCallback extends BaseListAdapter.DiffCallback<ChargedProduct> {
        @Override
        public boolean isSameItem(ChargedProduct oldItem, ChargedProduct newItem) {
            // A null old item never counts as the same item.
            return oldItem != null && oldItem.equalsBasketID(newItem);
        }

        @Override
        public boolean isContentSame(ChargedProduct oldItem, ChargedProduct newItem) {
            // Content is compared with equals rather than identity, so an equal new instance
            // counts as unchanged.
            return oldItem != null && oldItem.equals(newItem);
        }
    }

    public static final class SuggestionViewHolder extends BindingAdapter.BindingViewHolder<ChargedProduct, ChargedProductViewModel, ChargedProductBinding4> {

        public SuggestionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ChargedProductViewModel presenter, ChargedProduct item) {
            binding.setViewState(presenter);
            binding.setProduct(item);
            // A new listener is created on each bind, so the button of a recycled row always adds
            // the product it currently shows.
            binding.priceButton.setOnClickListener(new ProductAddClickListener(presenter, item));
        }
    }
}
