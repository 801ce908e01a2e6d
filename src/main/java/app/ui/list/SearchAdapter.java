/*
 * Shows search suggestions as a mix of product rows and category header rows. getItemViewType
 * picks the product layout for SearchProduct items and the header layout for every other item.
 * Each holder binds the search view model plus either the header's title or the product wrapped in
 * the SearchProduct. Updates are diffed through BaseListAdapter, with items matched by id and
 * rebound when equals reports a change.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.ChargedProductBinding2;
import app.binding.TitleTextBinding;
import search.SearchMenuViewModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.menu.search.SearchCategoryHeader;
import com.talnedor.auto.model.object.menu.search.SearchItem;
import com.talnedor.auto.model.object.menu.search.SearchProduct;
import com.rubeacon.kofekult.R;

public final class SearchAdapter extends BaseListAdapter<SearchItem, SearchMenuViewModel> {
	private static final int VIEW_HEADER  = 1;
	private static final int VIEW_PRODUCT = 2;

	public static final class SearchDiffCallback extends BaseListAdapter.DiffCallback<SearchItem> {
		/**
		 * A null old item never matches; otherwise equalsID decides.
		 */
		@Override public boolean isSameItem(@Nullable SearchItem oldItem, @Nullable SearchItem newItem) { return oldItem == null? false : oldItem.equalsID(newItem); }
		@Override public boolean   isContentSame(@Nullable SearchItem oldItem, @Nullable SearchItem newItem) { return oldItem == null? false : oldItem.equals(newItem); }
	}

	public final static class SearchCategoryViewHolder extends BindingViewHolder {
		public SearchCategoryViewHolder(View itemView) { super(itemView); }
		@Override public void onBind(Object viewModel, Object item) {
			TitleTextBinding binding = (TitleTextBinding) this.binding;
			binding.setItem((SearchMenuViewModel) viewModel);
			// Because of this cast, every item that is not a SearchProduct must be a
			// SearchCategoryHeader, since getItemViewType sends all of them to this holder.
			binding.setTitle(((SearchCategoryHeader) item).getTitle());
		}
	}

	public final static class SearchProductViewHolder extends BindingViewHolder {
		public SearchProductViewHolder(View itemView) { super(itemView); }
		@Override public void onBind(Object viewModel, Object item) {
			ChargedProductBinding2 binding  = (ChargedProductBinding2) this.binding;
			binding.setHolder((SearchMenuViewModel) viewModel);
			// Binds the product inside the search item, not the search item itself.
			binding.setProduct(((SearchProduct) item).getProduct());
		}
	}

	// -- Lifecycle -----------------------------------------------

	public SearchAdapter(@NonNull SearchMenuViewModel listener) { super(listener); }

	@Override public DiffCallback<SearchItem> createDiffCallback() { return new SearchDiffCallback(); }
	/**
	 * Example: a SearchProduct gives 2 and the product row; any other SearchItem gives 1 and the
	 * category row.
	 */
	@Override public int getItemViewType(int position) { return items.get(position) instanceof SearchProduct? VIEW_PRODUCT : VIEW_HEADER; }
	@NonNull
	@Override
	public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		BindingViewHolder vh;

		if (viewType == VIEW_PRODUCT) {
			View drawerView = from(parent.getContext()).inflate(R.layout.product_row_suggestion, parent, false);
			vh = new SearchProductViewHolder(drawerView);
		} else { // category views
			View drawerView = from(parent.getContext()).inflate(R.layout.category_suggestion, parent, false);
			vh = new SearchCategoryViewHolder(drawerView);
		}

		return vh;
	}
}
